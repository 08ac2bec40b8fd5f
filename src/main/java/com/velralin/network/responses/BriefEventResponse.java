/*
 * Holds an event summary: reason, states, cost centre, time span, hours and percent. It implements
 * Serializable, as does its nested cost centre type, and EventResponse extends it with full
 * details.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Date;

public class BriefEventResponse implements Serializable {
    public @Nullable Date accountEndDate;

    public @Nullable Date accountStartDate;

    public @Nullable String approvalState;

    public @Nullable CostCenterResponse costCentre;

    public @Nullable String employmentId;

    public @Nullable Date end;

    public @Nullable Double hours;

    public String id;

    public boolean isCostCentreChange;

    public boolean isRegistration;

    public int openEndDate;

    public @Nullable Double percent;

    public @Nullable String reasonId;

    public String reasonText;

    public @Nullable ReasonTimeSettings reasonTimeSetting;

    public String reasonType;

    public @Nullable Date start;

    public @Nullable String state;

    /**
     * Unlike the top-level CostCenterResponse, this type implements Serializable and carries only
     * a nullable id and name.
     */
    public static class CostCenterResponse implements Serializable {
        public @Nullable String id;

        public @Nullable String name;
    }
}
