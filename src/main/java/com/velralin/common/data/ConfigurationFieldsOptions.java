/*
 * Immutable, serializable holder of one int option value per accounting field, copied from a
 * configuration response. A project field can also be read by its number through reflection, which
 * falls back to the NONE option value when the lookup fails.
 */
package com.velralin.common.data;

import com.velralin.network.responses.ConfigurationResponse;

import java.io.Serializable;
import java.lang.reflect.Field;

import timber.log.Timber;

public class ConfigurationFieldsOptions implements Serializable {
    public final int costCenter;
    public final int department;
    public final int budgetAccount;
    public final int project1;
    public final int project2;
    public final int project3;
    public final int project4;
    public final int project5;

    public ConfigurationFieldsOptions(int costCenter, int department, int budgetAccount,
                                      int project1, int project2, int project3, int project4, int project5) {

        this.costCenter = costCenter;
        this.department = department;
        this.budgetAccount = budgetAccount;
        this.project1 = project1;
        this.project2 = project2;
        this.project3 = project3;
        this.project4 = project4;
        this.project5 = project5;
    }

    /**
     * Copies each of the eight values one for one from the response.
     */
    public static ConfigurationFieldsOptions fromResponse(ConfigurationResponse.FieldsOptions fieldsOptions) {
        return new ConfigurationFieldsOptions(
                fieldsOptions.costCenter, fieldsOptions.department, fieldsOptions.budgetAccount,
                fieldsOptions.project1, fieldsOptions.project2, fieldsOptions.project3,
                fieldsOptions.project4, fieldsOptions.project5
        );
    }

    public static int getProjectOptionByProjectNumber(ConfigurationFieldsOptions options, int projectNum) {
        try {
            // Builds the field name from the number, so 3 reads project3. Numbers outside 1 to 5
            // throw NoSuchFieldException and fall into the catch.
            Field field = options.getClass().getDeclaredField("project" + projectNum);
            // The int field is boxed on get, and the cast unboxes it.
            return (Integer) field.get(options);
        } catch (Exception e) {
            Timber.e("Error get project option for project num %s", projectNum);
            // Any failure, including a null options argument, yields NONE's value, 0.
            return FieldOption.NONE.getOption();
        }
    }
}
