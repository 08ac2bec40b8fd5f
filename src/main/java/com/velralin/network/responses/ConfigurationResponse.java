/*
 * Holds configuration: allowed attachment extensions, per-field options and label localizations
 * for posting fields, whether the travel type is editable, and an optional project level.
 * FieldsOptions and Localizations pair up field by field across budget account, cost center,
 * department and project1 to project5.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import java.util.List;

public class ConfigurationResponse {
    public List<String> attachmentExtensions;

    public FieldsOptions fieldsOptions;

    public boolean isTravelTypeEditable;

    public Localizations localizations;

    public @Nullable Integer projectLevelId;

    public static class FieldsOptions {
        public int budgetAccount;

        public int costCenter;

        public int department;

        public int project1;

        public int project2;

        public int project3;

        public int project4;

        public int project5;
    }

    public static class Localizations {
        public @Nullable String budgetAccount;

        public @Nullable String costCenter;

        public @Nullable String department;

        /**
         * ledgerUnit has no FieldsOptions counterpart and, unlike the other labels, is not marked
         * nullable.
         */
        public String ledgerUnit;

        public @Nullable String project1;

        public @Nullable String project2;

        public @Nullable String project3;

        public @Nullable String project4;

        public @Nullable String project5;
    }
}
