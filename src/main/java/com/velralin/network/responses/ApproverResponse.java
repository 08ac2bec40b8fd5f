/*
 * Describes one approver by employment, person and name, with a flag marking the default choice.
 */
package com.velralin.network.responses;

public class ApproverResponse {

    public String employmentId;

    public boolean isDefault;

    public String name;

    public String personId;
}
