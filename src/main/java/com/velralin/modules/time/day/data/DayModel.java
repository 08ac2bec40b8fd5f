/*
 * Holds an immutable snapshot of everything loaded for one day window. That covers issues, the
 * planned schedule, registrations, requests, cost centres, calc results, an optional holiday, the
 * period state and two mode flags. It can only be created through the nested Builder:
 * createBuilder(), any with* setters in any order, then build(). The model copies field references
 * from the builder. Lists are not copied, so a list changed after build() also changes in the
 * model.
 */
package com.velralin.modules.time.day.data;

import com.velralin.common.ListUtil;
import com.velralin.modules.time.timesheet.TimesheetBase;

import java.util.List;

import org.joda.time.LocalDateTime;

public class DayModel {
    public final LocalDateTime since;
    public final LocalDateTime until;
    public final List<Issue> issues;
    public final List<WorkDayShift> plannedSchedule;
    public final List<DayEvent> registrations;
    public final List<DayEvent> requests;
    public final List<DayEvent> costCenters;
    public final List<CalcResult> calcResults;
    public final Holiday holiday;
    public final TimesheetBase.State periodState;
    public final boolean isCalcMode;
    public final boolean isEditable;

    /**
     * The constructor is public but takes a Builder. Any field the builder never set arrives as
     * null, or false for the flags.
     */
    public DayModel(Builder builder) {
        since = builder.since;
        until = builder.until;
        issues = builder.issues;
        plannedSchedule = builder.plannedSchedule;
        registrations = builder.registrations;
        requests = builder.requests;
        costCenters = builder.costCenters;
        calcResults = builder.calcResults;
        holiday = builder.holiday;
        periodState = builder.periodState;
        isCalcMode = builder.isCalcMode;
        isEditable = builder.isEditable;
    }

    /**
     * costCenters and holiday are not consulted. A day holding only cost-centre entries or only a
     * holiday therefore still counts as having no events.
     */
    public boolean hasNoEvents() {
        return ListUtil.isEmpty(plannedSchedule)
                && ListUtil.isEmpty(registrations)
                && ListUtil.isEmpty(requests)
                && ListUtil.isEmpty(calcResults)
                && ListUtil.isEmpty(issues);
    }

    /**
     * The private constructor forces use of createBuilder(). Each setter returns this, so calls
     * chain.
     */
    public static final class Builder {
        private LocalDateTime since;
        private LocalDateTime until;
        private List<Issue> issues;
        private List<WorkDayShift> plannedSchedule;
        private List<DayEvent> registrations;
        private List<DayEvent> requests;
        private List<DayEvent> costCenters;
        private List<CalcResult> calcResults;
        private Holiday holiday;
        private TimesheetBase.State periodState;
        private boolean isCalcMode;
        private boolean isEditable;

        private Builder() {
        }

        public static Builder createBuilder() {
            return new Builder();
        }

        public Builder withSince(LocalDateTime since) {
            this.since = since;
            return this;
        }

        public Builder withUntil(LocalDateTime until) {
            this.until = until;
            return this;
        }

        public Builder withIssues(List<Issue> issues) {
            this.issues = issues;
            return this;
        }

        public Builder withPlannedSchedule(List<WorkDayShift> plannedSchedule) {
            this.plannedSchedule = plannedSchedule;
            return this;
        }

        public Builder withRegistrations(List<DayEvent> registrations) {
            this.registrations = registrations;
            return this;
        }

        public Builder withRequests(List<DayEvent> requests) {
            this.requests = requests;
            return this;
        }

        public Builder withCostCenters(List<DayEvent> costCenters) {
            this.costCenters = costCenters;
            return this;
        }

        public Builder withCalcResults(List<CalcResult> calcResults) {
            this.calcResults = calcResults;
            return this;
        }

        public Builder withHoliday(Holiday holiday) {
            this.holiday = holiday;
            return this;
        }

        public Builder withPeriodState(TimesheetBase.State periodState) {
            this.periodState = periodState;
            return this;
        }

        public Builder withIsCalcMode(boolean isCalcMode) {
            this.isCalcMode = isCalcMode;
            return this;
        }

        public Builder withIsEditable(boolean isEditable) {
            this.isEditable = isEditable;
            return this;
        }

        /**
         * The builder is not reset. Calling build() twice yields two models that share the same
         * list instances.
         */
        public DayModel build() {
            return new DayModel(this);
        }
    }
}
