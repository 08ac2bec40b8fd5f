/*
 * Holds edit-claim state as LiveData: the selected payment, the payment list, a loading flag and
 * separate load and submit errors. Every write uses postValue, so callbacks may arrive on any
 * thread. Construction publishes the initial payment and starts fetchPaymentMethods, which retry
 * reruns. update sends a voucher through the claim manager and runs the caller's function on
 * success. Instances come only from Factory, since the constructor is private.
 */
package com.velralin.modules.claims.edit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.details.ClaimManager;
import com.velralin.utils.Predicate;

import java.util.List;

class EditClaimViewModel extends ViewModel {

    private final ClaimManager<?, ?> mClaimManager;

    /**
     * The payment given at creation, matched by id after every fetch, even after the user has
     * picked another one.
     */
    private final ClaimManager.Payment mSelectedPayment;

    private final MutableLiveData<ClaimManager.Payment> mSelectedPaymentLiveData;
    private final MutableLiveData<List<ClaimManager.Payment>> mPaymentMethodsLiveData;

    private final MutableLiveData<Boolean> mIsProcessingLiveData;

    private final MutableLiveData<String> mErrorLiveData;
    private final MutableLiveData<String> mSubmitErrorLiveData;

    private EditClaimViewModel(ClaimManager<?, ?> claimManager, ClaimManager.Payment selectedPayment) {
        mClaimManager = claimManager;
        mSelectedPayment = selectedPayment;

        mSelectedPaymentLiveData = new MutableLiveData<>();
        // A posted value is applied only after the main thread handles it, so an immediate
        // getValue can still return null.
        mSelectedPaymentLiveData.postValue(selectedPayment);

        mPaymentMethodsLiveData = new MutableLiveData<>();
        mIsProcessingLiveData = new MutableLiveData<>();
        mErrorLiveData = new MutableLiveData<>();
        mSubmitErrorLiveData = new MutableLiveData<>();

        fetchPaymentMethods();
    }

    LiveData<ClaimManager.Payment> getSelectedPaymentMethod() {
        return mSelectedPaymentLiveData;
    }

    LiveData<List<ClaimManager.Payment>> getPaymentMethods() {
        return mPaymentMethodsLiveData;
    }

    LiveData<Boolean> getIsLoading() {
        return mIsProcessingLiveData;
    }

    LiveData<String> getErrorMessage() {
        return mErrorLiveData;
    }

    LiveData<String> getSubmitErrorMessage() {
        return mSubmitErrorLiveData;
    }

    void retry() {
        fetchPaymentMethods();
    }

    void setSelectedPaymentMethod(ClaimManager.Payment payment) {
        mSelectedPaymentLiveData.postValue(payment);
    }
    /**
     * The update parameter is the success action; it runs after the loading flag is posted false.
     */
    void update(int claimId, ClaimManager.ClaimVoucher voucher, Function update) {
        mClaimManager.update(claimId, voucher, new VoidRequestCallback() {
            @Override
            public void onResult() {
                mIsProcessingLiveData.postValue(false);
                update.call();
            }

            @Override
            public void onStartLoading() {
                mIsProcessingLiveData.postValue(true);
                // Posting null clears the previous submit error before a new attempt.
                mSubmitErrorLiveData.postValue(null);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                mIsProcessingLiveData.postValue(false);
                mSubmitErrorLiveData.postValue(message);
            }
        });
    }

    private void fetchPaymentMethods() {
        mIsProcessingLiveData.postValue(true);
        mErrorLiveData.postValue(null);
        mClaimManager.obtainPaymentMethods(paymentMethod -> {
            // The selection falls back in order: the original payment by case-insensitive id, then
            // the server's default payment, else the current value is kept. For example, an
            // original id "CASH" matches a listed "cash".
            ClaimManager.Payment payment = Predicate.find(paymentMethod.payments, input -> input.id.equalsIgnoreCase(mSelectedPayment.id));
            if (payment != null) {
                mSelectedPaymentLiveData.postValue(payment);
            } else {
                if (paymentMethod.defaultPayment != null) {
                    ClaimManager.Payment defaultPayment = Predicate.find(paymentMethod.payments, input -> input.id.equalsIgnoreCase(paymentMethod.defaultPayment));
                    if (defaultPayment != null) {
                        mSelectedPaymentLiveData.postValue(defaultPayment);
                    }
                }
            }
            // The list is posted after the selection, so the picker opens only once the matching
            // payment is known.
            mPaymentMethodsLiveData.postValue(paymentMethod.payments);
            mIsProcessingLiveData.postValue(false);
        }, message -> {
            mIsProcessingLiveData.postValue(false);
            mErrorLiveData.postValue(message);
        });
    }

    static class Factory implements ViewModelProvider.Factory {

        private final ClaimManager<?, ?> mClaimManager;
        private final ClaimManager.Payment mPayment;

        Factory(ClaimManager<?, ?> claimManager, ClaimManager.Payment payment) {
            mClaimManager = claimManager;
            mPayment = payment;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The cast ignores modelClass, so the factory is only valid for EditClaimViewModel
            // requests.
            return (T) new EditClaimViewModel(mClaimManager, mPayment);
        }
    }
}
