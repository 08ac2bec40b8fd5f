/*
 * Carries the posting choices for an update as plain ids, flags and numbers. The constructor takes
 * optional CostCenter and Project entities and keeps only their ids, so callers pass objects and
 * the request holds no entity references.
 */
package com.velralin.network.requests;

import androidx.annotation.Nullable;

import com.velralin.db.entities.CostCenter;
import com.velralin.db.entities.Project;

public class UpdatePostingRequest {
    public final @Nullable String costCenterId;

    public final @Nullable String departmentId;

    public final boolean invoicing;

    public final @Nullable Integer projectNumber;

    public final @Nullable String projectId;

    public final @Nullable String accountId;

    public final @Nullable String budgetAccountId;

    public UpdatePostingRequest(boolean invoicing, @Nullable CostCenter costCenter,
                                @Nullable Project project, @Nullable Integer projectNumber,
                                @Nullable String accountId, @Nullable String budgetAccountId) {
        this.invoicing = invoicing;
        // A null cost center leaves both costCenterId and departmentId null. The department always
        // comes from the cost center, never from an argument of its own.
        costCenterId = (costCenter != null) ? costCenter.id : null;
        departmentId = (costCenter != null) ? costCenter.departmentId : null;
        this.projectNumber = projectNumber;
        projectId = (project != null) ? project.id : null;
        this.accountId = accountId;
        this.budgetAccountId = budgetAccountId;
    }
}
