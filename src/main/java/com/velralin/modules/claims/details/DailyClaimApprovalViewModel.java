/*
 * Holds the state for approving or deleting one claim: a claim value set from outside, a loading
 * flag and an error message, each held as LiveData. delete passes the stored claim id to the
 * injected ClaimManager and turns the callback's start, result and failure phases into loading and
 * error updates before it runs the caller's success action. getPaymentMethodId reads the last
 * delivered claim and posts a localized error instead of returning a usable id when no payment
 * method is present. Factory carries the application, manager and claim id into the constructor
 * for ViewModelProvider.
 */
package com.velralin.modules.claims.details;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.network.responses.BaseClaimResponse;

public class DailyClaimApprovalViewModel extends AndroidViewModel {

    private final ClaimManager<? extends BaseClaimResponse, ? extends ClaimModel> mClaimManager;
    private final int mClaimId;

    private final MutableLiveData<ClaimModel> mClaim;
    private final MutableLiveData<String> mError;
    private final MutableLiveData<Boolean> mIsLoading;

    public DailyClaimApprovalViewModel(Application application,
                                       int claimId,
                                       ClaimManager<? extends BaseClaimResponse, ? extends ClaimModel> claimManager) {
        super(application);
        mClaimManager = claimManager;
        mClaimId = claimId;
        mClaim = new MutableLiveData<>();
        mError = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
    }

    /**
     * postValue delivers on the main thread later, so a getPaymentMethodId call made straight
     * after may still read the previous claim.
     */
    public void setClaim(ClaimModel claim) {
        mClaim.postValue(claim);
    }

    public LiveData<String> getError() {
        return mError;
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    /**
     * The error is cleared when loading starts so an old message does not linger. onSuccess runs
     * only from onResult; on failure the error is posted and onSuccess is never called.
     */
    public void delete(Function onSuccess) {
        mClaimManager.delete(mClaimId, new VoidRequestCallback() {
            @Override
            public void onStartLoading() {
                mIsLoading.postValue(true);
                mError.postValue(null);
            }

            @Override
            public void onResult() {
                mIsLoading.postValue(false);
                mError.postValue(null);
                onSuccess.call();
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                mIsLoading.postValue(false);
                mError.postValue(error);
            }
        });
    }

    /**
     * Returns null, and posts the required-payment-method error, when no claim has been delivered
     * yet, when it has no paymentMethod, or when that method's id is null, so callers must check
     * for null.
     */
    public String getPaymentMethodId() {
        ClaimModel claim = mClaim.getValue();
        String paymentMethodId = claim != null && claim.paymentMethod != null
                ? claim.paymentMethod.id : null;

        if (paymentMethodId == null) {
            mError.postValue(getApplication().getResources().getString(R.string.payment_method_required));
        }

        return paymentMethodId;
    }

    /**
     * The manager is held as a raw type and create ignores modelClass, so the cast in create is
     * unchecked and only correct when this class is requested.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final ClaimManager mClaimManager;
        private final int mClaimId;

        Factory(Application application,
                ClaimManager claimManager,
                int claimId) {
            mApplication = application;
            mClaimManager = claimManager;
            mClaimId = claimId;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new DailyClaimApprovalViewModel(mApplication,
                    mClaimId,
                    mClaimManager);
        }
    }

}
