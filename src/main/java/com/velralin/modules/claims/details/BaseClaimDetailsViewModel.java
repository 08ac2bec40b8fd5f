/*
 * Loads a claim and the company configuration side by side, and publishes a display model built
 * from both through LiveData once no request is pending. retry starts only the requests whose
 * result is neither held nor in flight. Each request's callback from createDefaultCallback raises
 * a shared counter when it starts and lowers it when it ends. The callback that brings the counter
 * to zero clears the loading flag and builds the model through the subclass's createModel. refresh
 * drops the held claim so the next retry fetches it again while keeping the configuration.
 */
package com.velralin.modules.claims.details;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.Lazy;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.ItemNetworkLoader;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.claims.details.data.ClaimModelBuilder;
import com.velralin.modules.claims.details.data.PaymentMethod;
import com.velralin.modules.configuration.ConfigurationLoader;
import com.velralin.modules.configuration.data.Configuration;
import com.velralin.network.AppApiService;
import com.velralin.network.responses.BaseClaimResponse;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * T is the display model and D the server response that the loader L yields; createModel turns a D
 * plus the configuration into a T.
 */
public abstract class BaseClaimDetailsViewModel<
        T extends ClaimModel,
        D extends BaseClaimResponse,
        L extends ItemNetworkLoader<D, AppApiService, D>> extends AndroidViewModel {

    private final Lazy<String> mCompanyNo;

    private final int mClaimId;

    private final ConfigurationLoader mConfigurationLoader;

    private final L mClaimLoader;

    private final MutableLiveData<Boolean> mIsLoading;

    private final MutableLiveData<T> mModel;

    private final MutableLiveData<String> mStatusInfo;

    private final MutableLiveData<String> mError;

    /**
     * Last loaded response; it stays null until the claim request succeeds, and becomes null again
     * after refresh.
     */
    private D mClaim;

    private Configuration mConfiguration;

    /**
     * Each slot holds the pending request of one kind; non-null means a request is in flight, and
     * the callbacks reset it to null when it ends, so retry does not start a duplicate.
     */
    private final AtomicReference<Cancellable> mConfigurationRequest;

    private final AtomicReference<Cancellable> mClaimRequest;

    /**
     * Counts requests that have started but not ended, across every retry call; overlapping
     * retries share this one count, so the loading flag clears only when all of them have ended.
     */
    private final AtomicInteger mLoadingCount = new AtomicInteger();

    BaseClaimDetailsViewModel(Application application, L claimLoader, int claimId, Lazy<String> companyNo) {
        super(application);
        mClaimLoader = claimLoader;
        mClaimId = claimId;
        mCompanyNo = companyNo;
        mConfigurationLoader = new ConfigurationLoader(application);
        mIsLoading = new MutableLiveData<>();
        mError = new MutableLiveData<>();

        mModel = new MutableLiveData<>();
        mModel.setValue(null);

        mStatusInfo = new MutableLiveData<>();

        mConfigurationRequest = new AtomicReference<>();
        mClaimRequest = new AtomicReference<>();
    }

    LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    /**
     * postValue, unlike the setValue calls in retry, may be called off the main thread; the value
     * is delivered later on it.
     */
    protected void setIsLoading(boolean isLoading) {
        mIsLoading.postValue(isLoading);
    }

    LiveData<String> getError() {
        return mError;
    }

    protected void setError(String error) {
        mError.postValue(error);
    }

    public LiveData<T> getClaim() {
        return mModel;
    }

    public LiveData<String> getStatusInfo() {
        return mStatusInfo;
    }

    public Configuration getConfiguration() {
        return mConfiguration;
    }

    /**
     * Lets subclasses publish an edited model without reloading; setValue must be called on the
     * main thread.
     */
    protected void updateClaimState(T model) {
        mModel.setValue(model);
    }

    protected int getClaimId() {
        return mClaimId;
    }

    // Loads the configuration and the claim unless already loaded or being loaded
    protected void retry() {
        // A result counts as present while its request is still in flight. For example, after
        // refresh with the configuration already held, only the claim request is sent. If both are
        // present or pending, nothing happens and the loading flag is left as it is.
        boolean hasConfiguration = mConfiguration != null || mConfigurationRequest.get() != null;
        boolean loadedClaim = mClaim != null || mClaimRequest.get() != null;
        if (hasConfiguration && loadedClaim) {
            return;
        }
        mIsLoading.setValue(true);
        mError.setValue(null);

        AtomicInteger loadingCount = mLoadingCount;
        // Runs as each request ends. The model is built only when both pieces are present, so if
        // either request fails the previous model stays published and only the error is set.
        Function updateLoadingProgress = () -> {
            if (loadingCount.decrementAndGet() == 0) {
                mIsLoading.setValue(false);
                if (mClaim != null && mConfiguration != null) {
                    mModel.setValue(createModel(mClaim, mConfiguration));
                }
            }
        };

        if (!hasConfiguration) {
            // mCompanyNo is resolved only here, at the moment the configuration is actually
            // requested; the returned handle marks the request as pending.
            mConfigurationRequest.set(mConfigurationLoader.getEntity(mCompanyNo.get(),
                    createDefaultCallback(loadingCount, updateLoadingProgress, mConfigurationRequest,
                            configuration -> mConfiguration = configuration)));
        }
        if (!loadedClaim) {
            mClaimRequest.set(mClaimLoader.getEntity(
                    createDefaultCallback(loadingCount, updateLoadingProgress, mClaimRequest,
                            this::onClaimLoaded)));
        }
    }

    /**
     * Only the claim is discarded, so the cached configuration is reused; unless it is also
     * missing, a single claim request is made.
     */
    protected void refresh() {
        mClaim = null;
        retry();
    }

    /**
     * Builds the callback that ties a request into the shared count. onStartLoading increments the
     * count. Both result and failure clear the request slot before calling countdown, so once the
     * model is built no request looks pending.
     */
    protected <E> RequestCallback<E> createDefaultCallback(AtomicInteger counter,
                                                           Function countdown,
                                                           AtomicReference<Cancellable> cancellable,
                                                           Callback<E> onResult) {
        return  new RequestCallback<E>() {
            @Override
            public void onStartLoading() {
                counter.incrementAndGet();
            }

            @Override
            public void onResult(E data) {
                // The result is stored before countdown runs, because countdown reads the stored
                // claim and configuration to build the model.
                onResult.call(data);
                cancellable.set(null);
                countdown.call();
            }

            @Override
            public void onFailure(String error, Throwable ex) {
                // A failure leaves the stored value untouched, so a later retry requests only what
                // is still null.
                mError.setValue(error);
                cancellable.set(null);
                countdown.call();
            }
        };
    }

    protected abstract T createModel(D data, Configuration configuration);

    /**
     * Copies every field of the given model into a new ClaimModel and replaces just the payment
     * method. The object is a plain ClaimModel cast to T, so a subclass whose model has more
     * fields overrides this and re-wraps the result, as the travel view model does.
     */
    protected T createClaimModel(T claim, PaymentMethod paymentMethod) {
        return (T) new ClaimModel(
                claim.id,
                claim.statusViewModel,
                claim.status,
                claim.editMode,
                claim.expandableInfo,
                claim.sums,
                claim.header,
                claim.startDate,
                claim.startTime,
                claim.endDate,
                claim.endTime,
                claim.description,
                claim.dates,
                claim.summary,
                claim.totalAmount,
                claim.attachmentsCount,
                claim.notes,
                claim.comments,
                claim.allowances,
                claim.allowancesAmount,
                claim.expenses,
                claim.mileages,
                claim.representations,
                claim.trips,
                claim.voucherNumber,
                paymentMethod,
                claim.approver,
                claim.travelTypeModel,
                claim.travelType,
                claim.unitsAvailable,
                claim.posting,
                claim.travelTypeOptions,
                claim.allowedFunctionOptions,
                claim.approvalStep,
                claim.employmentId);
    }

    /**
     * Delegates the merge of the basic information to ClaimModelBuilder; the result is cast to T
     * in the same way.
     */
    protected T createClaimModel(T claim, BasicInformation info) {
        return (T) ClaimModelBuilder.createClaimModel(claim, info);
    }

    protected void onClaimLoaded(D data) {
        mClaim = data;
    }

    /**
     * Cancels the pending request held in the slot, and does nothing when no request is held.
     */
    protected void cancel(AtomicReference<Cancellable> cancellable) {
        if (cancellable.get() != null) {
            cancellable.get().cancel();
        }
    }

    /**
     * Holds the constructor arguments that a subclass's create method needs and exposes them
     * through final getters.
     */
    protected abstract static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;

        private final Lazy<String> mCompanyNo;

        private final int mClaimId;

        protected Factory(Application application, int claimId, Lazy<String> companyNo) {
            mApplication = application;
            mClaimId = claimId;
            mCompanyNo = companyNo;
        }

        protected final Application getApplication() {
            return mApplication;
        }

        protected final int getClaimId() {
            return mClaimId;
        }

        protected final Lazy<String> getCompanyNo() {
            return mCompanyNo;
        }

    }

}
