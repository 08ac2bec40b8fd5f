/*
 * Immutable, serializable posting of a claim: cost center, department, project, account ids and
 * the invoicing flag, together with the configured project level and field options and whether the
 * posting can be edited. One factory converts a claim response and the other builds a posting from
 * values chosen by the user.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.common.data.ConfigurationFieldsOptions;
import com.velralin.db.entities.Project;
import com.velralin.network.responses.PostingResponse;

import java.io.Serializable;

/**
 * Java serialization needs every non-transient field's object, including Project and
 * ConfigurationFieldsOptions, to be serializable as well, or writing it throws
 * NotSerializableException.
 */
public class Posting implements Serializable {

    public final String costCentreId;

    public final String costCentreName;

    public final String departmentId;

    public final boolean isInvoicing;

    public final Project project;

    /**
     * The configured project level that chose the main project; it can be null.
     */
    public final Integer projectNumber;

    public final ConfigurationFieldsOptions fieldsOptions;

    public final String accountId;

    public final String budgetAccountId;

    public final boolean canEditPostings;

    public Posting(String costCentreId, String costCentreName, String departmentId,
                   boolean isInvoicing, Project project, Integer projectNumber,
                   ConfigurationFieldsOptions fieldsOptions, String accountId, String budgetAccountId, boolean canEditPostings) {
        this.costCentreId = costCentreId;
        this.costCentreName = costCentreName;
        this.departmentId = departmentId;
        this.isInvoicing = isInvoicing;
        this.project = project;
        this.projectNumber = projectNumber;
        this.fieldsOptions = fieldsOptions;
        this.accountId = accountId;
        this.budgetAccountId = budgetAccountId;
        this.canEditPostings = canEditPostings;
    }

    /**
     * Returns null for a null response; each nested id or name is null when its parent object is
     * missing, and the caller decides editability.
     */
    public static Posting fromClaimPosting(PostingResponse response, Integer projectNumber, Project project,
                                           ConfigurationFieldsOptions fieldsOptions, boolean isClaimEditable) {
        if (response == null) {
            return null;
        }
        return new Posting(
                response.costCenter != null ? response.costCenter.id : null,
                response.costCenter != null ? response.costCenter.name : null,
                response.department != null ? response.department.id : null,
                response.invoicing,
                project,
                projectNumber,
                fieldsOptions,
                response.account != null ? response.account.id : null,
                response.budgetAccount != null ? response.budgetAccount.id : null,
                isClaimEditable);
    }

    /**
     * The project is set only when both its id and its name are non-null, and a posting built here
     * can always be edited.
     */
    public static Posting createPosting(boolean isInvoicing,
                                        String costCenterId, String costCenterName, String costCenterDepartmentId,
                                        String projectId, String projectName, Integer projectNumber,
                                        ConfigurationFieldsOptions fieldsOptions,
                                        String accountId, String budgetAccountId){

        Project project = projectId != null && projectName != null ? new Project(projectId, projectName) : null;
        return new Posting(costCenterId, costCenterName, costCenterDepartmentId,
                isInvoicing, project, projectNumber, fieldsOptions, accountId, budgetAccountId, true);
    }

}
