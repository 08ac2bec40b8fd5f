/*
 * Base view model for a claim's basic-information screen. It loads claim types and payment methods
 * through a manager, caches each list, and exposes derived state to the view.
 * fetchSelectableFields requests only the lists not yet cached and publishes them together once
 * every started request has ended. The id setters resolve the selected entries against whatever
 * combined data is current, and the flags for time, description and end date follow from the
 * selected claim type. Subclasses drive loading through the protected fetch, refresh and setter
 * methods, and a Factory base carries the constructor arguments they need.
 */
package com.velralin.modules.claims.edit.basic;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.claims.data.TypesAndPaymentMethods;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.Predicate;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BasicInformationViewModel<T extends BasicInformationManager> extends AndroidViewModel {

    protected final T mBasicInformationManager;
    /**
     * Cached lists, where null means not loaded yet; a null cache is what makes
     * fetchSelectableFields request that list again.
     */
    protected final AtomicReference<TypesAndPaymentMethods.PaymentMethods> mPaymentMethods = new AtomicReference<>();
    protected final AtomicReference<TypesAndPaymentMethods.ClaimTypes> mClaimTypes = new AtomicReference<>();
    /**
     * Signed milliseconds between the last date passed to setDate and mLatestDate, or 0 when there
     * is no reference date.
     */
    private final MutableLiveData<Long> mDiffTimestamp;
    private final MutableLiveData<TypesAndPaymentMethods> mTypesAndPaymentMethods;
    private final MutableLiveData<String> mClaimTypeIdSelected;
    private final LiveData<BasicInformation.TravelType> mClaimTypeSelected;
    private final MutableLiveData<String> mPaymentMethodIdSelected;
    private final LiveData<BasicInformation.SelectableValue> mPaymentMethodSelected;
    private final MutableLiveData<Integer> mTravelType;
    private final LiveData<Boolean> mIsDateWithTime;
    private final LiveData<Boolean> mIsDescriptionRequired;
    private final LiveData<Boolean> mIsPeriodDates;
    private final LiveData<Boolean> mIsClaimTypesSingle;
    private final LiveData<Boolean> mIsPaymentMethodsSingle;
    private final MutableLiveData<String> mSubmitError;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<Boolean> mIsTransparent;
    private final MutableLiveData<String> mError;
    /**
     * Reference date for setDate's difference, changed only through setLatestDate.
     */
    private Date mLatestDate;

    public BasicInformationViewModel(Application application, T basicInformationManager, int travelType) {
        super(application);

        mBasicInformationManager = basicInformationManager;

        mDiffTimestamp = new MutableLiveData<>();
        mTravelType = new MutableLiveData<>();
        mTravelType.setValue(travelType);

        mTypesAndPaymentMethods = new MutableLiveData<>();

        mClaimTypeIdSelected = new MutableLiveData<>();
        // Resolves the selected id to its entry by a case-insensitive id match. The lookup runs
        // only when the id changes and uses the combined data loaded at that moment, so it yields
        // null for an empty id or when nothing is loaded yet.
        mClaimTypeSelected = Transformations.map(mClaimTypeIdSelected, id -> {
            final TypesAndPaymentMethods typesAndPaymentMethods = mTypesAndPaymentMethods.getValue();
            return typesAndPaymentMethods != null &&
                    !TextUtils.isEmpty(id) ?
                    Predicate.find(typesAndPaymentMethods.types.list, model -> model.id.equalsIgnoreCase(id)) : null;
        });

        mPaymentMethodIdSelected = new MutableLiveData<>();
        // Same lookup as for claim types, run against the payment-method list.
        mPaymentMethodSelected = Transformations.map(mPaymentMethodIdSelected, id -> {
            final TypesAndPaymentMethods typesAndPaymentMethods = mTypesAndPaymentMethods.getValue();
            return typesAndPaymentMethods != null &&
                    !TextUtils.isEmpty(id) ?
                    Predicate.find(typesAndPaymentMethods.paymentMethods.list, model -> model.id.equalsIgnoreCase(id)) : null;
        });

        // All three claim-type flags stay false while no claim type is selected.
        mIsDateWithTime = Transformations.map(mClaimTypeSelected, model -> model != null && model.isTimeObligatory);

        mIsDescriptionRequired = Transformations.map(mClaimTypeSelected, model -> model != null && model.isDescriptionObligatory);

        mIsPeriodDates = Transformations.map(mClaimTypeSelected, model -> model != null && model.isEndDateVisible);

        // True when the types are missing or hold at most one entry; for example, one type gives
        // true and two give false.
        mIsClaimTypesSingle = Transformations.map(getTypesAndPaymentMethods(),
                data -> data.types == null || data.types.list.size() <= 1);

        mIsPaymentMethodsSingle = Transformations.map(getTypesAndPaymentMethods(),
                data -> data.paymentMethods == null || data.paymentMethods.list.size() <= 1);

        mSubmitError = new MutableLiveData<>();

        mIsLoading = new MutableLiveData<>();

        mIsTransparent = new MutableLiveData<>();

        mError = new MutableLiveData<>();
    }

    public LiveData<TypesAndPaymentMethods> getTypesAndPaymentMethods() {
        return mTypesAndPaymentMethods;
    }

    public LiveData<BasicInformation.TravelType> getClaimTypeSelected() {
        return mClaimTypeSelected;
    }

    public LiveData<BasicInformation.SelectableValue> getPaymentMethodSelected() {
        return mPaymentMethodSelected;
    }

    public LiveData<Boolean> getIsPeriodDates() {
        return mIsPeriodDates;
    }

    public LiveData<Boolean> getIsDateWithTime() {
        return mIsDateWithTime;
    }

    public LiveData<Boolean> getIsDescriptionRequired() {
        return mIsDescriptionRequired;
    }

    public LiveData<Boolean> isPaymentMethodsSingle() {
        return mIsPaymentMethodsSingle;
    }

    public LiveData<Boolean> isClaimTypesSingle() {
        return mIsClaimTypesSingle;
    }

    public LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public LiveData<Boolean> getIsTransparent() {
        return mIsTransparent;
    }

    public LiveData<String> getError() {
        return mError;
    }

    public LiveData<String> getSubmitError() {
        return mSubmitError;
    }

    public void selectClaimTypeId(String id) {
        mClaimTypeIdSelected.setValue(id);
    }

    public void selectPaymentMethodId(String id) {
        mPaymentMethodIdSelected.setValue(id);
    }

    /**
     * Posts the signed difference in milliseconds; for example, a reference of 10:00 and a date of
     * 12:00 the same day give 7,200,000. postValue lets this be called off the main thread, with
     * delivery on it.
     */
    public void setDate(Date date) {
        long diff = 0;
        if (mLatestDate != null) {
            diff = date.getTime() - mLatestDate.getTime();
        }
        mDiffTimestamp.postValue(diff);
    }

    /**
     * Resets the difference to 0, because the new reference date has not been compared with
     * anything yet.
     */
    public void setLatestDate(Date latestDate) {
        mLatestDate = latestDate;
        mDiffTimestamp.postValue(0L);
    }

    public LiveData<Long> getDiffTimestamp() {
        return mDiffTimestamp;
    }

    /**
     * Passes no id and refetches only the lists still missing, so a list that loaded before a
     * failure is kept.
     */
    public void retry() {
        fetchSelectableFields(null);
    }

    public void setIsLoading(boolean isLoading, boolean isTransparent) {
        mIsLoading.setValue(isLoading);
        mIsTransparent.setValue(isTransparent);
    }

    public void setError(String error) {
        mError.setValue(error);
    }

    public void setSubmitError(String error) {
        mSubmitError.setValue(error);
    }

    protected void setTravelType(int travelType) {
        // A changed travel type drops the cached claim types so the next fetch loads them for the
        // new type; payment methods stay cached.
        if (BoxUtils.unbox(mTravelType.getValue()) != travelType) {
            mClaimTypes.set(null);
        }
        mTravelType.setValue(travelType);
    }

    protected void setTypesAndPaymentMethods(TypesAndPaymentMethods typesAndPaymentMethods) {
        mTypesAndPaymentMethods.setValue(typesAndPaymentMethods);
    }

    public LiveData<Integer> getTravelType() {
        return mTravelType;
    }

    public LiveData<String> getPaymentMethodSelectedId() {
        return mPaymentMethodIdSelected;
    }

    protected T getBasicInformationManager() {
        return mBasicInformationManager;
    }

    /**
     * Does nothing when both lists are already cached. Each request adds to requestCount in
     * onStartLoading and subtracts from it on result or failure.
     */
    protected void fetchSelectableFields(String id) {
        if (mClaimTypes.get() == null || mPaymentMethods.get() == null) {
            setError(null);
            setIsLoading(true, false);
            AtomicInteger requestCount = new AtomicInteger();
            // Publishes the combined result once every started request has finished
            Function requestsFinished = () -> {
                // The combined data is published only when the count returns to zero with both
                // lists present. For example, two requests start (count 2), one result drops it to
                // 1, the second drops it to 0 and the pair is set. After a failure the failed list
                // stays null, so nothing is published, and loading was already switched off.
                if (requestCount.decrementAndGet() == 0) {
                    if (mPaymentMethods.get() != null && mClaimTypes.get() != null) {
                        mTypesAndPaymentMethods.setValue(new TypesAndPaymentMethods(mClaimTypes.get(), mPaymentMethods.get()));
                        setIsLoading(false, false);
                    }
                }
            };
            if (mClaimTypes.get() == null) {
                mBasicInformationManager.obtainTravelTypes(BoxUtils.unbox(mTravelType.getValue()), id,
                        createDefaultCallback(requestCount, requestsFinished, mClaimTypes::set));
            }
            if (mPaymentMethods.get() == null) {
                mBasicInformationManager.obtainPaymentMethods(id,
                        createDefaultCallback(requestCount, requestsFinished, mPaymentMethods::set));
            }
        }
    }

    /**
     * Clears both caches so that fetchSelectableFields reloads both lists even if they were loaded
     * before.
     */
    protected void refreshSelectableFields(String id) {
        mClaimTypes.set(null);
        mPaymentMethods.set(null);
        fetchSelectableFields(id);
    }

    /**
     * Builds a callback that counts the request when loading starts and stores a result through
     * onResult before signalling completion. On failure it shows the message and ends loading.
     */
    protected <E> RequestCallback<E> createDefaultCallback(AtomicInteger requestCount, Function requestsFinished, Callback<E> onResult) {
        return new RequestCallback<E>() {
            @Override
            public void onStartLoading() {
                requestCount.incrementAndGet();
            }

            @Override
            public void onResult(E data) {
                // Storing the result first matters, because requestsFinished checks both caches
                // right after.
                onResult.call(data);
                requestsFinished.call();
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mError.setValue(message);
                mIsLoading.setValue(false);

                requestsFinished.call();
            }
        };
    }

    /**
     * Holds the arguments that subclasses' create needs to build a view model with its manager and
     * initial travel type.
     */
    public abstract static class Factory<T extends BasicInformationManager> implements ViewModelProvider.Factory {

        private final Application mApplication;

        private final T mBasicInformationManager;

        private final int mTravelType;

        public Factory(Application application, T basicInformationManager, int travelType) {
            mApplication = application;
            mBasicInformationManager = basicInformationManager;
            mTravelType = travelType;
        }

        public Application getApplication() {
            return mApplication;
        }

        public T getBasicInformationManager() {
            return mBasicInformationManager;
        }

        public int getTravelType() {
            return mTravelType;
        }
    }
}
