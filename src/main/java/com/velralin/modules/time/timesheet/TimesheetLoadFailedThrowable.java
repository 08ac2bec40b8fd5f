/*
 * Signals that loading a timesheet failed.
 */
package com.velralin.modules.time.timesheet;

/**
 * Extends Throwable rather than Exception, so catch (Exception e) does not catch it.
 */
public class TimesheetLoadFailedThrowable extends Throwable {
    public TimesheetLoadFailedThrowable() {
    }

    public TimesheetLoadFailedThrowable(String s) {
        super(s);
    }

    public TimesheetLoadFailedThrowable(String s, Throwable throwable) {
        super(s, throwable);
    }
}
