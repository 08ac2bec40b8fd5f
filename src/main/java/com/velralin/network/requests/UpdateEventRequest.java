/*
 * Create payload extended with reasonText and approvalState for updating an event.
 */
package com.velralin.network.requests;

public class UpdateEventRequest extends CreateEventRequest {
    public String reasonText;
    public String approvalState;
}
