/*
 * A mutable day-detail entry that marks an issue, with an icon flag and a severity, and always
 * reports Type.ISSUE. Until the setters run, hasIcon is false and severity is null.
 */
package com.velralin.modules.time.day.data;

import com.velralin.modules.time.timesheet.TimesheetBase;

public class Issue extends BaseDayItem implements DayItem {
    private boolean hasIcon;
    private TimesheetBase.Issue.Severity severity;

    public boolean isHasIcon() {
        return hasIcon;
    }

    public void setHasIcon(boolean hasIcon) {
        this.hasIcon = hasIcon;
    }

    public TimesheetBase.Issue.Severity getSeverity() {
        return severity;
    }

    public void setSeverity(TimesheetBase.Issue.Severity severity) {
        this.severity = severity;
    }

    @Override
    public @Type
    int getType() {
        return Type.ISSUE;
    }
}
