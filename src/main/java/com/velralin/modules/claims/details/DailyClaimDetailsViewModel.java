/*
 * Derives screen flags for one claim from a claim LiveData and a loading flag. Plain
 * Transformations map the claim to editability, approve availability and a status info text. Three
 * MediatorLiveData combine inputs: editable status is the editable claim while not loading,
 * add-units availability is units available while editable status holds, and the created message
 * appears when the created action is true and loading is off. Each mediator keeps the latest value
 * of each source in AtomicBooleans captured by its lambdas, so an emission from either source
 * recomputes the result.
 */
package com.velralin.modules.claims.details;

import android.app.Application;
import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.utils.BoxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class DailyClaimDetailsViewModel extends AndroidViewModel {

    private static final String TAG = DailyClaimDetailsViewModel.class.getSimpleName();

    /**
     * Keys are lowercase statuses, looked up after lowercasing; a status missing from the map
     * yields no info text.
     */
    private static final Map<String, Integer> sStatusesInfo = new HashMap<String, Integer>() {{
        put("inapproval", R.string.claim_status_info_waiting_for_approval);
        put("deleted", R.string.claim_status_info_deleted);
    }};

    private final String mType;

    private final MutableLiveData<ClaimModel> mClaim;
    private final MutableLiveData<Boolean> mIsLoading;

    private final LiveData<Boolean> mIsEditableClaim;
    private final LiveData<Boolean> mIsApproveAvailable;
    private final LiveData<String> mStatusInfo;
    /**
     * One-shot flag: the first emission of isPostingsEditSingleAction for a non-null claim clears
     * it.
     */
    private boolean mIsPostingsEditSingleAction;

    private final MediatorLiveData<Boolean> mIsEditableStatus;
    private final MediatorLiveData<Boolean> mIsAddUnitsToClaimAvailable;
    private final MutableLiveData<Boolean> mIsClaimCreatedAction;
    private final MediatorLiveData<String> mClaimCreatedMessage;

    public DailyClaimDetailsViewModel(Application application, String type, boolean isPostingsEditSingleAction) {
        super(application);
        mType = type;
        mIsPostingsEditSingleAction = isPostingsEditSingleAction;
        mClaim = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();

        // A null claim, or any edit mode other than EDIT, gives false, so this map never emits
        // null.
        mIsEditableClaim = Transformations.map(mClaim, claim -> claim != null && claim.editMode == ClaimModel.EditMode.EDIT);
        // Case-insensitive, so "Open" or "RETURNED" also enable approval; every other status, or a
        // null claim, gives false.
        mIsApproveAvailable = Transformations.map(mClaim, claim -> claim != null
                && ("open".equalsIgnoreCase(claim.status) || "returned".equalsIgnoreCase(claim.status)));
        mStatusInfo = Transformations.map(mClaim, claim -> {
            if (claim != null) {
                // Lowercasing lets a status such as "InApproval" match the "inapproval" key.
                Integer messageResId = sStatusesInfo.get(claim.status.toLowerCase());
                if (messageResId != null) {
                    return application.getString(messageResId);
                }
            }
            return null;
        });

        // The mediators are created before the setup calls below, which add sources to them.
        mIsEditableStatus = new MediatorLiveData<>();
        mIsAddUnitsToClaimAvailable = new MediatorLiveData<>();
        mIsClaimCreatedAction = new MutableLiveData<>();
        mClaimCreatedMessage = new MediatorLiveData<>();

        setupEditableStatusSource();
        setupClaimCreatedMessageSource();
        setupAddClaimUnitsAvailableSource();
    }

    public LiveData<Boolean> isEditableStatus() {
        return mIsEditableStatus;
    }

    public LiveData<Boolean> isAddUnitsToClaimAvailable() {
        return mIsAddUnitsToClaimAvailable;
    }

    public LiveData<String> getClaimCreatedMessage() {
        return mClaimCreatedMessage;
    }

    protected LiveData<Boolean> getIsEditableClaim() {
        return mIsEditableClaim;
    }

    protected LiveData<Boolean> isApproveAvailable() {
        return mIsApproveAvailable;
    }

    public LiveData<String> getStatusInfo() {
        return mStatusInfo;
    }

    /**
     * Each call builds a new mapped LiveData, but all of them share the one-shot field. For
     * example, constructed with true, the first non-null claim emits true and clears the flag, and
     * every later claim emits false, also to observers of another call's result.
     */
    public LiveData<Boolean> isPostingsEditSingleAction() {
        LiveData<Boolean> isNeedToOpenEditPostingsWhenScreenLaunched = Transformations.map(mClaim, claim -> {
            if (mIsPostingsEditSingleAction && claim != null) {
                mIsPostingsEditSingleAction = false;
                return true;
            } else {
                return false;
            }
        });
        return isNeedToOpenEditPostingsWhenScreenLaunched;
    }

    /**
     * Writes only while the stored value is null or true; once false is stored, later calls are
     * ignored. For example, true, then false, then true leaves false.
     */
    protected void updateClaimCreatedAction(boolean action) {
        if (mIsClaimCreatedAction.getValue() == null || mIsClaimCreatedAction.getValue().equals(true)) {
            mIsClaimCreatedAction.setValue(action);

        }
    }

    void setClaim(ClaimModel claim) {
        mClaim.postValue(claim);
    }

    void setLoading(boolean isLoading) {
        mIsLoading.postValue(isLoading);
    }

    /**
     * Any type other than "expense", compared case-insensitively and including null, selects the
     * travel message.
     */
    private int getClaimCreatedStringRes() {
        return "expense".equalsIgnoreCase(mType)
                ? R.string.expense_claim_created_message
                : R.string.travel_claim_created_message;
    }

    private void setupEditableStatusSource() {
        // Both cached inputs start false, so the status stays false until the editable map emits
        // true and no loading is reported.
        final AtomicBoolean isLoading = new AtomicBoolean(false);
        final AtomicBoolean isEditable = new AtomicBoolean();
        mIsEditableStatus.addSource(mIsLoading, loading -> {
            isLoading.set(BoxUtils.unbox(loading));

            mIsEditableStatus.setValue(isEditable.get() && !isLoading.get());
        });

        mIsEditableStatus.addSource(mIsEditableClaim, editable -> {
            isEditable.set(editable);

            mIsEditableStatus.setValue(isEditable.get() && !isLoading.get());
        });
    }

    private void setupAddClaimUnitsAvailableSource() {
        final AtomicBoolean isAvailable = new AtomicBoolean(false);
        final AtomicBoolean isEditable = new AtomicBoolean();
        // The claim source gives availability if either expenses or mileages can be added; a null
        // claim gives false.
        mIsAddUnitsToClaimAvailable.addSource(mClaim, claim -> {
            isAvailable.set(claim != null && (claim.unitsAvailable.isExpensesAvailable || claim.unitsAvailable.isMileagesAvailable));

            mIsAddUnitsToClaimAvailable.setValue(isAvailable.get() && isEditable.get());
        });

        // Chaining on the editable status makes add-units false while loading as well as when the
        // claim is not editable.
        mIsAddUnitsToClaimAvailable.addSource(mIsEditableStatus, editable -> {
            isEditable.set(editable);

            mIsAddUnitsToClaimAvailable.setValue(isAvailable.get() && isEditable.get());
        });
    }

    private void setupClaimCreatedMessageSource() {
        // Both inputs start false, so no message appears until a created action of true arrives
        // while loading is off.
        final AtomicBoolean isLoading = new AtomicBoolean(false);
        final AtomicBoolean isClaimCreatedAction = new AtomicBoolean(false);
        mClaimCreatedMessage.addSource(mIsLoading, loading -> {
            isLoading.set(BoxUtils.unbox(loading));

            updateClaimCreatedMessageStatus(isClaimCreatedAction.get(), isLoading.get());
        });

        mClaimCreatedMessage.addSource(mIsClaimCreatedAction, isCreatedAction -> {
            isClaimCreatedAction.set(isCreatedAction);

            updateClaimCreatedMessageStatus(isClaimCreatedAction.get(), isLoading.get());
        });
    }

    /**
     * A null value clears the message. If the string resource is not found, the error is logged
     * and the message keeps its previous value.
     */
    private void updateClaimCreatedMessageStatus(boolean isClaimCreatedAction, boolean isLoading) {
        try {
            if (isClaimCreatedAction && !isLoading) {
                mClaimCreatedMessage.setValue(getApplication().getString(getClaimCreatedStringRes()));
            } else {
                mClaimCreatedMessage.setValue(null);
            }
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "claim created message status not found");
        }
    }

    /**
     * create ignores modelClass and always builds this view model with the stored type and
     * postings-edit flag.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final String mType;
        private final boolean mIsPostingsEditAction;

        Factory(Application application, String type, boolean isPostingsEditAction) {
            mApplication = application;
            mType = type;
            mIsPostingsEditAction = isPostingsEditAction;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new DailyClaimDetailsViewModel(mApplication, mType, mIsPostingsEditAction);
        }
    }
}
