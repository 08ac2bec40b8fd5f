/*
 * Holds an immutable snapshot of a company's configuration built from a ConfigurationResponse. The
 * constructor is private, so fromResponse is the only way to create one. It copies the localized
 * cost center and ledger unit labels, the project level, the attachment extensions and the
 * travel-type flag. It converts field options through ConfigurationFieldsOptions and picks the
 * localized project title that matches the project level.
 */
package com.velralin.modules.configuration.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.common.data.ConfigurationFieldsOptions;
import com.velralin.network.responses.ConfigurationResponse;

import java.util.List;

/**
 * <p>Company configuration.</p>
 */
public class Configuration {
    /**
     * Ledger unit for company
     */
    @Nullable
    public final String legerUnit;
    /**
     * Cost center for company
     */
    @Nullable
    public final String costCenter;
    /**
     * Project title for company
     */
    @Nullable
    public final String projectTitle;
    /**
     * Project level
     */
    @Nullable
    public final Integer projectLevel;
    /**
     * Settings for client fields
     */
    @NonNull
    public final ConfigurationFieldsOptions fieldsOptions;
    /**
     * Supported attachment file extensions.
     */
    @NonNull
    public final List<String> attachmentExtensions;
    /**
     * Defines whether a travel type can be changed.
     */
    public final boolean isTravelTypeEditable;

    /**
     * Parameter order differs from field declaration order, and fromResponse passes arguments by
     * position, so any reordering here must be matched there.
     */
    private Configuration(@Nullable String costCenter,
                          @Nullable String projectTitle,
                          @Nullable Integer projectLevel,
                          @NonNull List<String> attachmentExtensions,
                          @NonNull ConfigurationFieldsOptions fieldsOptions,
                          @Nullable String legerUnit,
                          boolean isTravelTypeEditable) {
        this.costCenter = costCenter;
        this.projectTitle = projectTitle;
        this.projectLevel = projectLevel;
        this.attachmentExtensions = attachmentExtensions;
        this.fieldsOptions = fieldsOptions;
        this.legerUnit = legerUnit;
        this.isTravelTypeEditable = isTravelTypeEditable;
    }

    /**
     * Reads localizations, attachmentExtensions and fieldsOptions straight from the response and
     * passes them to the constructor without checking them first.
     */
    @NonNull
    public static Configuration fromResponse(@NonNull ConfigurationResponse configurationResponse) {
        String projectTitle;
        // A missing level gives no title. This null check must come first because the comparisons
        // below unbox the Integer and would throw NullPointerException on null.
        if (configurationResponse.projectLevelId == null){
            projectTitle = null;
        }
        else if (configurationResponse.projectLevelId == 1) {
            projectTitle = configurationResponse.localizations.project1;
        }
        else if (configurationResponse.projectLevelId == 2) {
            projectTitle = configurationResponse.localizations.project2;
        }
        else if (configurationResponse.projectLevelId == 3) {
            projectTitle = configurationResponse.localizations.project3;
        }
        else if (configurationResponse.projectLevelId == 4) {
            projectTitle = configurationResponse.localizations.project4;
        }
        else if (configurationResponse.projectLevelId == 5) {
            projectTitle = configurationResponse.localizations.project5;
        }
        else {
            projectTitle = null;
        }
        // Cost center and ledger unit both come from the localizations block of the response.
        return new Configuration(configurationResponse.localizations.costCenter,
                projectTitle,
                configurationResponse.projectLevelId,
                configurationResponse.attachmentExtensions,
                ConfigurationFieldsOptions.fromResponse(configurationResponse.fieldsOptions),
                configurationResponse.localizations.ledgerUnit,
                configurationResponse.isTravelTypeEditable);
    }
}
