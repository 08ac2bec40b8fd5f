/*
 * Wraps the list of profile field changes sent together in one update.
 */
package com.velralin.network.requests;

import java.util.List;

public class UpdateProfileRequest {
    public List<UpdateProfileField> fieldValues;

    public UpdateProfileRequest(List<UpdateProfileField> fieldValues) {
        this.fieldValues = fieldValues;
    }
}
