/*
 * Holds the state of the payslip details screen and loads it over the network. A private loader
 * builds the API call from the payslip and employment ids and converts the response with
 * PayslipDetailsModel.fromResponse. The loader's callbacks update three LiveData values: the
 * details model, a loading flag and an error message. The first load starts in the constructor and
 * retry repeats it. The constructor is private, so the fragment creates this view model through
 * Factory.
 */
package com.velralin.modules.profile.payslips;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.AndroidLazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.loader.ItemNetworkLoader;
import com.velralin.common.loader.RequestCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.network.responses.PayslipDetailsResponse;

import retrofit2.Call;

class PayslipDetailsViewModel extends AndroidViewModel {

    private final PayslipDetailsLoader mPayslipLoader;

    /**
     * Set only on success, so a failed retry leaves the previously loaded details in place.
     */
    private final MutableLiveData<PayslipDetailsModel> mPayslipDetails;
    private final MutableLiveData<Boolean> mIsLoading;
    /**
     * Null means there is no error; it is cleared at the start of each load.
     */
    private final MutableLiveData<String> mError;

    private PayslipDetailsViewModel(@NonNull Application application,
                                    @NonNull String payslipId,
                                    @NonNull String employmentId) {
        super(application);
        mPayslipLoader = new PayslipDetailsLoader(application, payslipId, employmentId);
        mPayslipDetails = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mError = new MutableLiveData<>();

        retry();
    }

    LiveData<PayslipDetailsModel> getPayslipDetails() {
        return mPayslipDetails;
    }

    LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    LiveData<String> getErrorMessage() {
        return mError;
    }

    /**
     * Starts a new request on each call. The callbacks use setValue, which LiveData allows only on
     * the main thread.
     */
    void retry() {
        mPayslipLoader.getEntity(new RequestCallback<PayslipDetailsModel>() {
            @Override
            public void onStartLoading() {
                mIsLoading.setValue(true);
                // Clearing the error when a load begins hides the previous failure's message
                // during a retry.
                mError.setValue(null);
            }

            @Override
            public void onResult(PayslipDetailsModel result) {
                mIsLoading.setValue(false);
                mPayslipDetails.setValue(result);
            }

            @Override
            public void onFailure(String errorMessage, Throwable throwable) {
                mIsLoading.setValue(false);
                mError.setValue(errorMessage);
            }
        });
    }

    private static class PayslipDetailsLoader extends ItemNetworkLoader<PayslipDetailsModel, DailyApiService, PayslipDetailsResponse> {

        private final String mPayslipId;
        private final String mEmploymentId;

        PayslipDetailsLoader(@NonNull Context context,
                             @NonNull String payslipId, @NonNull String employmentId) {
            super(DailyApiServiceHolder.getInstance(),
                    new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new),
                    new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new));

            mPayslipId = payslipId;
            mEmploymentId = employmentId;
        }

        @Override
        protected Call<PayslipDetailsResponse> createCall() {
            // Both ids go into every call, so a retry asks for the same payslip.
            return getApiService().getPayslipDetails(mPayslipId, mEmploymentId);
        }

        @Override
        protected PayslipDetailsModel convert(PayslipDetailsResponse item) {
            return PayslipDetailsModel.fromResponse(item);
        }
    }

    /**
     * Needed because the view model takes ids besides the Application. create ignores modelClass
     * and always builds a PayslipDetailsViewModel, which is why the cast is unchecked.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final String mPayslipId;
        private final String mEmploymentId;

        Factory(Application application, String payslipId, String employmentId) {
            mApplication = application;
            mPayslipId = payslipId;
            mEmploymentId = employmentId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new PayslipDetailsViewModel(mApplication, mPayslipId, mEmploymentId);
        }
    }
}
