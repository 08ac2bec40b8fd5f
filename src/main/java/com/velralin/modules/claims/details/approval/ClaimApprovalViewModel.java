/*
 * Holds the state for sending one claim for approval and exposes it as LiveData for data binding:
 * the approver list, the selected approver, the comment, and loading and error flags. Construction
 * registers a local broadcast receiver and starts load. load fetches approvers through the expense
 * or travel manager chosen by claimType, or posts an empty list when the approval chain is
 * bypassed. Every new list passes through a forever observer that picks the selected approver id,
 * and that id is mapped back to an Approver. sendForApproval submits the choice and splits
 * failures into an on-screen message or a postings callback; onCleared undoes the registrations.
 */
package com.velralin.modules.claims.details.approval;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.ListUtil;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.data.ClaimApproveError;
import com.velralin.modules.claims.details.ClaimManager;
import com.velralin.modules.claims.details.ExpenseClaimManager;
import com.velralin.modules.claims.details.TravelClaimManager;
import com.velralin.modules.claims.details.approval.data.ClaimApproval;
import com.velralin.modules.claims.details.data.TravelTypeOptions;
import com.velralin.modules.common.data.Approver;
import com.velralin.modules.expense.approval.data.Approval;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.Predicate;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClaimApprovalViewModel extends AndroidViewModel {

    private final ClaimApproval mClaimApproval;

    /**
     * Holds the typed comment, which sendForApproval reads through getComment.
     */
    @NonNull
    private final Approval mApproval;

    /**
     * Kept as a field so onCleared can remove the same instance that observeForever added.
     */
    private final Observer<List<Approver>> mApproversObserver = this::setDefaultApprover;

    /**
     * Set once at construction from travelTypeOptions; when true, load requests no approvers.
     */
    private final MutableLiveData<Boolean> mIsBypassApprovalChain;
    private final MutableLiveData<List<Approver>> mApprovers;
    /**
     * True only for a list of two or more approvers; false for null, empty or single lists.
     */
    private final LiveData<Boolean> mIsApproversMultiple;
    private final LiveData<Approver> mApproverSelected;
    private final MutableLiveData<String> mApproverIdSelected;

    private final MutableLiveData<Boolean> mIsApproversLoading;
    private final MutableLiveData<Boolean> mIsActionLoading;
    /**
     * True while either the submit or the approver load is running.
     */
    private final MediatorLiveData<Boolean> mIsLoading;

    private final MutableLiveData<String> mLoadingError;
    /**
     * Receives only errors that are not postings errors; each submit resets it to null first.
     */
    private final MutableLiveData<String> mSubmitError;

    /**
     * A posting update reloads the approvers, so the list matches the changed postings.
     */
    private final BroadcastReceiver mClaimBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("claim.posting.updated".equalsIgnoreCase(intent.getAction())) {
                load();
            }
        }
    };

    private final ExpenseClaimManager mExpenseClaimManager;
    private final TravelClaimManager mTravelClaimManager;

    // region lifecycle
    private ClaimApprovalViewModel(@NonNull Application application,
                                   ClaimApproval claimApproval,
                                   ExpenseClaimManager expenseClaimManager,
                                   TravelClaimManager travelClaimManager) {
        // Each field is assigned before load runs at the end, because load's callbacks post into
        // them.
        super(application);

        mClaimApproval = claimApproval;

        mExpenseClaimManager = expenseClaimManager;
        mTravelClaimManager = travelClaimManager;

        mApproval = new Approval();
        mIsBypassApprovalChain = new MutableLiveData<>(
                TravelTypeOptions.OptionHelper.isBypassApprovalChainOption(claimApproval.travelTypeOptions));

        mApprovers = new MutableLiveData<>();
        // Observed forever, with no lifecycle owner, so every list posted by load reaches
        // setDefaultApprover until onCleared removes the observer.
        mApprovers.observeForever(mApproversObserver);
        mIsApproversMultiple = Transformations.map(mApprovers, it -> it != null && it.size() > 1);
        mApproverIdSelected = new MutableLiveData<>();
        // A null or empty id, or a list not yet loaded, gives null. Otherwise the result is the
        // approver whose employmentId equals the id ignoring case. The id is posted only after a
        // list arrives, so the list is normally present.
        mApproverSelected = Transformations.map(mApproverIdSelected, it -> {
            List<Approver> approvers;
            if (it == null || (approvers = mApprovers.getValue()) == null || TextUtils.isEmpty(it)) {
                return null;
            }

            return Predicate.find(approvers, model -> model.employmentId.equalsIgnoreCase(it));
        });

        mIsApproversLoading = new MutableLiveData<>();
        mIsActionLoading = new MutableLiveData<>();

        mIsLoading = new MediatorLiveData<>();
        // Both flag sources already exist here, which setupLoadingSource needs.
        setupLoadingSource();

        mLoadingError = new MutableLiveData<>();
        mSubmitError = new MutableLiveData<>();

        IntentFilter filter = new IntentFilter();
        filter.addAction("claim.posting.updated");
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(mClaimBroadcastReceiver, filter);

        // Runs last, after the receiver is registered and every LiveData has been created.
        load();
    }

    @Override
    protected void onCleared() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(mClaimBroadcastReceiver);
        // Matches observeForever in the constructor; without it, the observer would keep this
        // model reachable through mApprovers.
        mApprovers.removeObserver(mApproversObserver);
        super.onCleared();
    }
    // endregion

    // region api
    public void retry() {
        load();
    }

    public void sendForApproval(Function onSuccess, Callback<ClaimApproveError> onError) {
        // Clears the previous message and raises the action flag before the request starts.
        mSubmitError.postValue(null);
        mIsActionLoading.postValue(true);

        Callback<ClaimApproveError> actionErrorCallback = it -> {
            // Postings-invalid errors go to onError, where the fragment offers postings editing.
            // All other errors appear through mSubmitError. Both paths clear the action flag.
            if (!it.isPostingsInvalid) {
                mSubmitError.postValue(it.message);
            } else {
                onError.call(it);
            }
            mIsActionLoading.postValue(false);
        };

        // When the chain is bypassed, the list is empty, so the approver id passed here is "".
        getClaimManager(mClaimApproval.claimType).approveClaim(
                mClaimApproval.id,
                mApproverIdSelected.getValue(),
                mClaimApproval.paymentMethodId,
                mApproval.getComment(),
                onSuccess,
                actionErrorCallback);
    }
    // endregion

    // region properties
    @NonNull
    public Approval getApproval() {
        return mApproval;
    }

    public ClaimApproval getClaimApproval() {
        return mClaimApproval;
    }

    public void setApprovalIdSelected(String id) {
        // setValue must run on the main thread; onActivityResult in the fragment calls this from
        // there.
        mApproverIdSelected.setValue(id);
    }

    public LiveData<List<Approver>> getApprovers() {
        return mApprovers;
    }

    public LiveData<Approver> getApproverSelected() {
        return mApproverSelected;
    }

    public LiveData<String> getApproverIdSelected() {
        return mApproverIdSelected;
    }

    public LiveData<Boolean> getIsBypassApprovalChain() {
        return mIsBypassApprovalChain;
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    public LiveData<Boolean> isActionLoading() {
        return mIsActionLoading;
    }

    public LiveData<Boolean> getIsApproversMultiple() {
        return mIsApproversMultiple;
    }

    public LiveData<String> getLoadingError() {
        return mLoadingError;
    }

    public LiveData<String> getSubmitError() {
        return mSubmitError;
    }
    // endregion

    // region private
    private void setDefaultApprover(List<Approver> approvers) {
        // A null list leaves the selection unchanged; an empty list goes on and selects "".
        if (approvers == null) {
            return;
        }

        mApproverIdSelected.postValue(getApproverId(approvers));
    }

    /**
     * With the bypass flag false, approvers are requested. Otherwise an empty list is posted,
     * which selects an empty id and no approver.
     */
    private void load() {
        if (!BoxUtils.unbox(mIsBypassApprovalChain.getValue())) {
            getClaimManager(mClaimApproval.claimType).obtainApprovers(mClaimApproval.id, new RequestCallback<List<Approver>>() {
                @Override
                public void onResult(List<Approver> result) {
                    mApprovers.postValue(result);
                    mIsApproversLoading.postValue(false);
                }

                @Override
                public void onStartLoading() {
                    // Start clears any earlier load error, so a retry removes the old message.
                    mIsApproversLoading.postValue(true);
                    mLoadingError.postValue(null);
                }

                @Override
                public void onFailure(String message, Throwable e) {
                    mLoadingError.postValue(message);
                    mIsApproversLoading.postValue(false);
                }
            });
        } else {
            mApprovers.postValue(Collections.emptyList());
        }
    }

    /**
     * Order of choice: a default approver, then the current selection, then the first entry.
     * Example: with [a, b (isDefault)] the result is "b". With no default and current id "A", the
     * result is "a". With no match at all it is "a", the first entry, and an empty list gives "".
     */
    private String getApproverId(List<Approver> approvers) {
        if (approvers == null || approvers.size() == 0) {
            return "";
        }

        Approver approver = ListUtil.firstOrNull(approvers, it -> it.isDefault);
        if (approver == null) { // keep the currently selected approver when the list is reloaded
            approver = ListUtil.firstOrNull(approvers, it -> it.employmentId.equalsIgnoreCase(mApproverIdSelected.getValue()));
        }

        return approver == null ? approvers.get(0).employmentId : approver.employmentId;
    }

    private void setupLoadingSource() {
        // Mutable holders captured by the two lambdas; each keeps the last value of its own
        // source. Example: action true, then approvers false, still gives true; loading ends only
        // when both are false.
        AtomicBoolean isActionLoading = new AtomicBoolean(false);
        AtomicBoolean isApproversLoading = new AtomicBoolean(false);

        mIsLoading.addSource(mIsActionLoading, isLoading -> {
            isActionLoading.set(BoxUtils.unbox(isLoading));
            mIsLoading.setValue(isActionLoading.get() || isApproversLoading.get());
        });

        mIsLoading.addSource(mIsApproversLoading, isLoading -> {
            isApproversLoading.set(BoxUtils.unbox(isLoading));
            mIsLoading.setValue(isActionLoading.get() || isApproversLoading.get());
        });
    }

    /**
     * Matching is case-sensitive, and any type other than "travel" or "expense" throws
     * IllegalArgumentException. Both load and sendForApproval go through here.
     */
    private ClaimManager getClaimManager(String type) throws IllegalArgumentException {
        switch (type) {
            case "travel":
                return mTravelClaimManager;
            case "expense":
                return mExpenseClaimManager;
            default:
                throw new IllegalArgumentException("unknown type");
        }
    }
    // endregion

    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final ClaimApproval mApproval;
        private final ExpenseClaimManager mExpenseClaimManager;
        private final TravelClaimManager mTravelClaimManager;

        /**
         * Holds the constructor arguments, because the private ViewModel constructor can only be
         * reached through this factory.
         */
        Factory(Application application, ClaimApproval approval,
                ExpenseClaimManager expenseClaimManager, TravelClaimManager travelClaimManager) {
            mApplication = application;
            mApproval = approval;
            mExpenseClaimManager = expenseClaimManager;
            mTravelClaimManager = travelClaimManager;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new ClaimApprovalViewModel(mApplication, mApproval, mExpenseClaimManager, mTravelClaimManager);
        }
    }
}
