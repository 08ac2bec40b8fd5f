/*
 * Flat timesheet summary with dates kept as strings and state as a raw int rather than the State
 * enum.
 */
package com.velralin.network.responses;

public class TimesheetIssuesResponse {
    public String id;
    public String from;
    public String until;
    public int state;
}
