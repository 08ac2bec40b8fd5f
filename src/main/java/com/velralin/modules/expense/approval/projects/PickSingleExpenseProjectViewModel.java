/*
 * Paged list view model for the single-expense project picker. It fixes the page size at 20, takes
 * the ledger unit id from the current user's company number once at construction, and keeps the
 * project number given through its Factory. createBoundaryCallback hands both values to the
 * boundary callback through Lazy wrappers around this instance's getters, so the callback reads
 * them when it builds each request.
 */
package com.velralin.modules.expense.approval.projects;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.Lazy;
import com.velralin.common.paging.BoundaryCallback;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.entities.Project;
import com.velralin.modules.people.UserPersonLoader;

public class PickSingleExpenseProjectViewModel extends PagingListViewModel<Project> {

    private static final int PAGE_SIZE = 20;

    private final String mLedgerUnitId;
    private final int mProjectNumber;

    /**
     * Private, so instances come only through Factory, which supplies the project number.
     */
    private PickSingleExpenseProjectViewModel(Application application, int projectNumber) {
        super(application, PAGE_SIZE);
        // The current user's companyNo serves as the ledger unit id for every request this view
        // model makes.
        mLedgerUnitId = UserPersonLoader.getInstance(application).requirePerson().companyNo;
        mProjectNumber = projectNumber;
    }

    @Override
    protected BoundaryCallback<Project, ?, ?, ?> createBoundaryCallback(Context context, int pageSize) {
        return new PickSingleExpenseProjectBoundaryCallback(context, pageSize, new Lazy<>(this::getLedgerUnitId), new Lazy<>(this::getProjectNumber));
    }

    private String getLedgerUnitId() {
        return mLedgerUnitId;
    }

    private int getProjectNumber() {
        return mProjectNumber;
    }

    /**
     * Carries the application and project number into the private constructor, which
     * ViewModelProvider cannot call directly.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final int mProjectNumber;

        public Factory(Application application, int projectNumber) {
            mApplication = application;
            mProjectNumber = projectNumber;
        }

        /**
         * Ignores modelClass and always builds this view model, so the factory must only be used
         * for PickSingleExpenseProjectViewModel, or the unchecked cast fails at the caller.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new PickSingleExpenseProjectViewModel(mApplication, mProjectNumber);
        }
    }
}
