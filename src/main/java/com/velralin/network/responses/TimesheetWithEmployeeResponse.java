/*
 * A full timesheet tagged with the employee and person it belongs to.
 */
package com.velralin.network.responses;

public class TimesheetWithEmployeeResponse extends TimesheetResponse {
    public String employeeId;
    public String personId;
}
