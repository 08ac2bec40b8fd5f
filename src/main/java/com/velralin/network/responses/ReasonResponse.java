/*
 * Describes one reason: its text and type, how its time is given, date options, validity periods
 * and extra event fields. The nested classes declared here are Serializable like the outer class,
 * so Java serialization of a reason does not fail on them.
 */
package com.velralin.network.responses;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ReasonResponse implements Serializable {

    public static class ValidityPeriod implements Serializable {
        public Date validFrom;
        public Date validUntil;
    }

    public static class FieldDefinition implements Serializable {

        public static class LookupValue implements Serializable {
            public String value;
            public String displayValue;
        }

        public String name;
        public String systemName;
        public String displayName;
        /**
         * Boxed so null means not given, distinct from 0.
         */
        public Integer decimals;
        public Double minValue;
        public Double maxValue;
        public FieldDisplayType displayType;
        public boolean isLookup;
        public boolean isRequired;
        /**
         * Pairs each stored value with the text to display for it.
         */
        public List<LookupValue> lookupValues;
    }

    public String id;
    public String text;
    public String description;
    public String type;
    /**
     * One of the three ReasonTimeSettings modes; ReasonTimeSettings.fromString converts the text
     * form.
     */
    public ReasonTimeSettings reasonTimeSetting;
    public boolean allowMultipleDays;
    public boolean requiresTime;
    public boolean allowOpenEndDate;
    public boolean showAccountDate;
    public boolean isRegistration;
    public String roundingRule;
    /**
     * A list, so one reason may have several separate periods, each with its own from and until
     * date.
     */
    public List<ValidityPeriod> validityPeriods;
    public List<FieldDefinition> eventFields;
}
