/*
 * Holds the editable state of one claim posting and derives from it what the edit screen shows.
 * The constructor seeds the cost center, project and billable flag from the Posting it is given,
 * then requests the travel type config through PostingManager. That config drives
 * mIsBillableVisible, and together with the posting it drives mIsProjectVisible through a
 * mediator. updatePostings sends the current selection back through PostingManager. mIsLoading is
 * shared by the config load and the submit, while their errors go to the separate mError and
 * mSubmitError.
 */
package com.velralin.modules.claims.edit.postings;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.data.ConfigurationFieldsOptions;
import com.velralin.common.data.FieldOption;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.db.entities.CostCenter;
import com.velralin.db.entities.Project;
import com.velralin.modules.claims.details.data.Posting;
import com.velralin.modules.claims.details.data.TravelTypeOptions;
import com.velralin.modules.expense.approval.data.ClaimTravelTypeConfig;
import com.velralin.utils.BoxUtils;

import java.util.concurrent.atomic.AtomicReference;

public class ClaimEditPostingsViewModel extends AndroidViewModel {
    /**
     * Seeded from the posting and later replaced by picker results through the package-private
     * setters.
     */
    private final MutableLiveData<CostCenter> mCostCenter;
    private final MutableLiveData<Project> mProject;
    /**
     * Combines mPosting and mTravelTypeConfig, and emits only after both have a non-null value.
     */
    private final MediatorLiveData<Boolean> mIsProjectVisible;
    private final MutableLiveData<Boolean> mIsLoading;
    /**
     * Failure of the config load, which retry() repeats; submit failures go to mSubmitError
     * instead.
     */
    private final MutableLiveData<String> mError;
    private final MutableLiveData<String> mSubmitError;
    private final PostingManager mPostingManager;
    private final int mClaimId;
    private final MutableLiveData<Boolean> mIsInvoicing;
    private final MutableLiveData<Posting> mPosting;
    private final LiveData<Boolean> mCanEditPosting;
    private final String mTravelTypeId;
    private final int mTravelType;
    private final long mTravelTypeOptions;
    /**
     * Stays unset until the first successful config load, so every value derived from it is unset
     * until then as well.
     */
    private final MutableLiveData<ClaimTravelTypeConfig.TravelType> mTravelTypeConfig;
    private final LiveData<Boolean> mIsBillableVisible;
    private final String mEmploymentId;

    /**
     * Private constructor, so instances come only from Factory.
     */
    private ClaimEditPostingsViewModel(@NonNull Application application,
                                       PostingManager postingManager,
                                       int claimId,
                                       Posting posting,
                                       String travelTypeId,
                                       int travelType,
                                       long travelTypeOptions,
                                       String employmentId) {
        super(application);
        mClaimId = claimId;
        mPostingManager = postingManager;
        mTravelTypeId = travelTypeId;
        mTravelType = travelType;
        mTravelTypeOptions = travelTypeOptions;
        mEmploymentId = employmentId;
        mPosting = new MutableLiveData<>();
        mPosting.setValue(posting);
        mCanEditPosting = Transformations.map(mPosting,
                v -> v != null && v.canEditPostings);
        mIsInvoicing = new MutableLiveData<>();
        // With no posting, the billable flag starts as false.
        mIsInvoicing.setValue(posting != null && posting.isInvoicing);
        mCostCenter = new MutableLiveData<>();
        mProject = new MutableLiveData<>();
        mTravelTypeConfig = new MutableLiveData<>();
        if (posting != null) {
            if (posting.project != null)
                mProject.setValue(new Project(posting.project.id, posting.project.name));
            // A cost center is seeded only when both its id and its name are present; the
            // department id is passed as-is.
            if (posting.costCentreId != null && posting.costCentreName != null) {
                mCostCenter.setValue(new CostCenter(posting.costCentreId, posting.costCentreName, posting.departmentId));
            }
        }
        // The mapper reads value.isInvoicing directly, so it assumes the config result passed to
        // setValue is non-null.
        mIsBillableVisible = Transformations.map(mTravelTypeConfig, value -> value.isInvoicing);
        mIsProjectVisible = new MediatorLiveData<>();
        setupProjectVisible();
        mIsLoading = new MutableLiveData<>(false);
        mError = new MutableLiveData<>();
        mSubmitError = new MutableLiveData<>();
        // Runs last because its onStartLoading callback may write mIsLoading and mError, which
        // must already exist by then.
        loadTravelTypeConfig();

    }


    public LiveData<CostCenter> getCostCenter() {
        return mCostCenter;
    }

    public LiveData<Project> getProject() {
        return mProject;
    }

    public LiveData<Boolean> getIsInvoicing() {
        return mIsInvoicing;
    }

    public LiveData<Boolean> getIsProjectVisible() {
        return mIsProjectVisible;
    }

    public LiveData<Boolean> getIsBillableVisible() {
        return mIsBillableVisible;
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    public LiveData<String> getError() {
        return mError;
    }

    public LiveData<String> getSubmitError() {
        return mSubmitError;
    }

    public LiveData<Boolean> canEditPosting() {
        return mCanEditPosting;
    }

    public LiveData<ClaimTravelTypeConfig.TravelType> getTravelTypeConfig() {
        return mTravelTypeConfig;
    }

    /*pkg*/ void setCostCenter(CostCenter costCenter) {
        mCostCenter.setValue(costCenter);
    }

    /*pkg*/ void setProject(Project project) {
        mProject.setValue(project);
    }

    /*pkg*/ void setInvoicing(boolean isInvoicing) {
        mIsInvoicing.setValue(isInvoicing);
    }

    /*pkg*/ int getProjectNumber() {
        // Returns 0 when there is no posting; otherwise unboxes the posting's projectNumber
        // through BoxUtils.
        if (mPosting.getValue() == null) return 0;
        return BoxUtils.unbox(mPosting.getValue().projectNumber);
    }

    /*pkg*/ String getProjectId() {
        if (mProject.getValue() == null) {
            return null;
        }
        return mProject.getValue().id;
    }

    /**
     * Checks the rules in order, and the first one that makes the project obligatory returns
     * false: config says obligatory, the travel type option bits say obligatory, or billable is
     * both shown and checked. After those, the posting's field option for its project number
     * decides; with no field options or project number the project counts as optional. For
     * example, a config with isInvoicing true and the box checked gives false even when the field
     * option is not obligatory.
     */
    public boolean projectIsOptional() {
        if (mTravelTypeConfig.getValue() != null && mTravelTypeConfig.getValue().isProjectObligatory) {
            return false;
        }
        if (TravelTypeOptions.OptionHelper.isProjectIsObligatory(mTravelTypeOptions)) {
            return false;
        }
        // The billable checkbox only counts while it is visible, so a checked flag under a config
        // with invoicing off does not force a project.
        if (mIsBillableVisible.getValue() != null && mIsBillableVisible.getValue()
                && mIsInvoicing.getValue() != null && mIsInvoicing.getValue()) {
            return false;
        }

        Posting posting = mPosting.getValue();
        if (posting != null && posting.fieldsOptions != null && posting.projectNumber != null) {
            return !FieldOption.OBLIGATORY
                    .isOption(
                            ConfigurationFieldsOptions.getProjectOptionByProjectNumber(
                                    posting.fieldsOptions,
                                    posting.projectNumber
                            ));
        }
        return true;
    }

    /*pkg*/ void retry() {
        loadTravelTypeConfig();
    }

    /*pkg*/ void updatePostings(Function onSuccess) {
        // Reads projectNumber and the other fields from mPosting without a null check, so it needs
        // a non-null posting or it throws NullPointerException.
        mPostingManager.updatePosting(
                mClaimId,
                isBillableChecked(),
                mCostCenter.getValue(),
                mProject.getValue(),
                mPosting.getValue().projectNumber,
                mPosting.getValue().fieldsOptions,
                mPosting.getValue().accountId,
                mPosting.getValue().budgetAccountId,
                new VoidRequestCallback() {
                    @Override
                    public void onStartLoading() {
                        mIsLoading.setValue(true);
                        mSubmitError.setValue(null);
                    }

                    @Override
                    public void onResult() {
                        // The success callback runs before loading is cleared, so a screen that
                        // closes in onSuccess never shows the spinner being hidden.
                        onSuccess.call();
                        mIsLoading.setValue(false);
                    }

                    @Override
                    public void onFailure(String detailedError, Throwable e) {
                        mIsLoading.setValue(false);
                        mSubmitError.setValue(detailedError);
                    }
                }
        );
    }

    /**
     * Sends billable as true only when the box is checked and also visible; checked under a config
     * that hides the box gives false.
     */
    private boolean isBillableChecked() {
        return BoxUtils.unbox(mIsInvoicing.getValue()) && BoxUtils.unbox(mIsBillableVisible.getValue());
    }

    /**
     * Each successful result updates mTravelTypeConfig, which in turn recomputes
     * mIsBillableVisible and mIsProjectVisible.
     */
    private void loadTravelTypeConfig() {
        mPostingManager.obtainTravelTypeConfig(mTravelType, mTravelTypeId, mEmploymentId, new RequestCallback<ClaimTravelTypeConfig.TravelType>() {
            @Override
            public void onStartLoading() {
                mIsLoading.setValue(true);
                mError.setValue(null);
            }

            @Override
            public void onFailure(String detailedError, Throwable e) {
                mError.setValue(detailedError);
                mIsLoading.setValue(false);
            }

            @Override
            public void onResult(ClaimTravelTypeConfig.TravelType result) {
                mIsLoading.setValue(false);
                mTravelTypeConfig.setValue(result);
            }
        });
    }

    private void setupProjectVisible() {
        // The lambdas can only capture effectively final locals, so these holders keep the latest
        // value from each source for the other source's callback to read.
        AtomicReference<Posting> mPostingAtomicReference = new AtomicReference<>();
        AtomicReference<ClaimTravelTypeConfig.TravelType> mTravelTypeAtomicReference = new AtomicReference<>();
        mIsProjectVisible.addSource(mPosting, value -> {
            mPostingAtomicReference.set(value);
            // Both callbacks apply the same rule, so project visibility is first computed when the
            // second of the two sources arrives, whichever order they come in.
            if (mPostingAtomicReference.get() != null && mTravelTypeAtomicReference.get() != null)
                mIsProjectVisible.setValue(
                        PostingFieldHelper.getIsProjectVisible(
                                mPostingAtomicReference.get().projectNumber,
                                mPostingAtomicReference.get().fieldsOptions,
                                mTravelTypeAtomicReference.get()
                        )
                );
        });
        mIsProjectVisible.addSource(mTravelTypeConfig, value -> {
            mTravelTypeAtomicReference.set(value);
            if (mPostingAtomicReference.get() != null && mTravelTypeAtomicReference.get() != null)
                mIsProjectVisible.setValue(
                        PostingFieldHelper.getIsProjectVisible(
                                mPostingAtomicReference.get().projectNumber,
                                mPostingAtomicReference.get().fieldsOptions,
                                mTravelTypeAtomicReference.get()
                        )
                );
        });
    }

    /**
     * Keeps the constructor arguments and passes them through unchanged; create ignores modelClass
     * and always builds a ClaimEditPostingsViewModel.
     */
    static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final PostingManager mPostingManager;
        private final int mClaimId;
        private final Posting mPosting;
        private final String mTravelTypeId;
        private final int mTravelType;
        private final long mTravelTypeOptions;
        private final String mEmploymentId;

        Factory(@NonNull Application application,
                PostingManager postingManager,
                int claimId,
                Posting posting,
                String travelTypeId,
                int travelType,
                long travelTypeOptions,
                String employmentId) {
            mApplication = application;
            mPostingManager = postingManager;
            mClaimId = claimId;
            mPosting = posting;
            mTravelTypeId = travelTypeId;
            mTravelType = travelType;
            mTravelTypeOptions = travelTypeOptions;
            mEmploymentId = employmentId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new ClaimEditPostingsViewModel(mApplication, mPostingManager, mClaimId, mPosting, mTravelTypeId, mTravelType, mTravelTypeOptions, mEmploymentId);
        }
    }
}
