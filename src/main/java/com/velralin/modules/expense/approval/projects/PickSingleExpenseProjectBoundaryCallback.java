/*
 * Fetches single-expense projects from the API page by page as the paged list reaches its end, and
 * turns each response into a Project entity. The initial call starts at offset 0 and each later
 * call starts at alreadyLoaded(), both with the same page size; the ledger unit id and project
 * number are passed with every call. The base class receives the database's project model accessor
 * and a tag built from this class name.
 */
package com.velralin.modules.expense.approval.projects;

import android.content.Context;

import com.velralin.common.Lazy;
import com.velralin.common.paging.DailyBoundaryCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Project;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.ProjectsInPostingResponse;

import java.util.List;

import retrofit2.Call;

class PickSingleExpenseProjectBoundaryCallback extends DailyBoundaryCallback<Project, ProjectsInPostingResponse> {

    /**
     * Held as Lazy and read with get() only when a call is built, so the values come from the
     * owning view model at request time.
     */
    private Lazy<String> mLedgerUnitId;
    private Lazy<Integer> mProjectNumber;

    PickSingleExpenseProjectBoundaryCallback(Context context, int pageSize, Lazy<String> ledgerUnitId, Lazy<Integer> projectNumber) {
        super(context, DailyDatabase::projectModel, PickSingleExpenseProjectBoundaryCallback.class.getSimpleName(), pageSize);
        mLedgerUnitId = ledgerUnitId;
        mProjectNumber = projectNumber;
    }

    @Override
    protected Call<List<ProjectsInPostingResponse>> createInitialCall() {
        DailyApiService apiService = apiService();
        return apiService.getSingleExpenseProjects(mLedgerUnitId.get(), mProjectNumber.get(), 0, pageSize());
    }

    @Override
    protected Call<List<ProjectsInPostingResponse>> createAfterCall() {
        DailyApiService apiService = apiService();
        // Continues from the alreadyLoaded() offset with the same ledger unit, project number and
        // page size as the initial call.
        return apiService.getSingleExpenseProjects(mLedgerUnitId.get(), mProjectNumber.get(), alreadyLoaded(), pageSize());
    }

    @Override
    protected Project convert(ProjectsInPostingResponse response) {
        // Each response item maps to one Project through Project.fromResponse.
        return Project.fromResponse(response);
    }
}
