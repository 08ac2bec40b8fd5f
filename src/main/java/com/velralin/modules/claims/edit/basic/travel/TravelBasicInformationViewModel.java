/*
 * Holds the selectable lists for the travel claim form, which are claim types, payment methods and
 * country areas, and tracks the chosen area. fetchSelectableFields requests only the lists whose
 * cache is empty, in parallel, and publishes them together once the shared counter reaches zero
 * and all three caches are filled. The claim type and payment method caches belong to the base
 * class; the area cache lives here. The chosen area is kept as an id and mapped to the matching
 * entry of the currently published areas. Subclasses report whether a claim is being edited, and
 * that flag is passed to the area request.
 */
package com.velralin.modules.claims.edit.basic.travel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velralin.common.functional.Function;
import com.velralin.modules.claims.data.TypesAndPaymentMethods;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.edit.basic.BasicInformationViewModel;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.Predicate;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class TravelBasicInformationViewModel extends BasicInformationViewModel<TravelBasicInformationManager> {

    /**
     * Areas fetched for the current travel type and employment; null means they must be fetched
     * again.
     */
    private final AtomicReference<List<BasicInformation.SelectableValue>> mAreas = new AtomicReference<>();
    private final MutableLiveData<String> mCountryAreaSelectedId = new MutableLiveData<>();
    private final MutableLiveData<List<BasicInformation.SelectableValue>> mCountryAreas = new MutableLiveData<>();
    /**
     * Runs only when the selected id changes and looks it up in the areas published at that
     * moment, case-insensitively ("fr" matches "FR"); an empty or null id, or areas not yet
     * published, gives null.
     */
    private final LiveData<BasicInformation.SelectableValue> mCountryAreaSelected = Transformations.map(
            mCountryAreaSelectedId,
            input -> {
                List<BasicInformation.SelectableValue> adapter = mCountryAreas.getValue();
                String areaId = input;
                if (adapter != null && !TextUtils.isEmpty(areaId)) {
                    return Predicate.find(adapter, area -> area.id.equalsIgnoreCase(areaId));
                }
                return null;
            });
    /**
     * True only when exactly one area is offered.
     */
    private final LiveData<Boolean> mIsAreaSingle = Transformations.map(mCountryAreas, input -> input.size() == 1);

    public TravelBasicInformationViewModel(
            Application application,
            TravelBasicInformationManager basicInformationManager,
            int initialTravelType) {
        super(application, basicInformationManager, initialTravelType);
        // The first load runs without an employment id.
        fetchSelectableFields(null);
    }

    @Override
    protected void refreshSelectableFields(String employmentId) {
        // Clearing all three caches makes the fetch below request every list again for the new
        // employment.
        mAreas.set(null);
        mPaymentMethods.set(null);
        mClaimTypes.set(null);
        fetchSelectableFields(employmentId);
    }

    @Override
    protected void fetchSelectableFields(String employmentId) {
        // When all three lists are cached, nothing happens: the error is not reset and no loading
        // state is shown.
        if (mClaimTypes.get() == null || mPaymentMethods.get() == null || mAreas.get() == null) {
            setError(null);
            setIsLoading(true, false);

            // The counter is shared with each request through createDefaultCallback; lists are
            // published only when a decrement reaches zero and all three caches are non-null.
            AtomicInteger completions = new AtomicInteger();
            Function callback = () -> {
                if (completions.decrementAndGet() == 0
                && mPaymentMethods.get() != null
                && mClaimTypes.get() != null
                && mAreas.get() != null) {
                    // Types, payment methods and areas are published together; mCountryAreas uses
                    // setValue, which LiveData allows only on the main thread.
                    setTypesAndPaymentMethods(new TypesAndPaymentMethods(mClaimTypes.get(), mPaymentMethods.get()));
                    mCountryAreas.setValue(mAreas.get());
                    setIsLoading(false, false);
                }
            };

            if (mClaimTypes.get() == null) {
                mBasicInformationManager.obtainTravelTypes(
                        BoxUtils.unbox(getTravelType().getValue()),
                        employmentId,
                        createDefaultCallback(completions, callback, mClaimTypes::set));
            }

            if (mAreas.get() == null) {
                mBasicInformationManager.obtainAreas(
                        BoxUtils.unbox(getTravelType().getValue()),
                        isEditingMode(),
                        employmentId,
                        createDefaultCallback(completions, callback, mAreas::set));
            }

            if (mPaymentMethods.get() == null) {
                mBasicInformationManager.obtainPaymentMethods(
                        employmentId,
                        createDefaultCallback(completions, callback, mPaymentMethods::set));
            }
        }
    }

    @Override
    public void retry() {
        // Retrying requests only the lists still missing, without an employment id.
        fetchSelectableFields(null);
    }

    public void selectCountryAreaId(final String countryAreaId) {
        mCountryAreaSelectedId.setValue(countryAreaId);
    }

    // Clears the cached areas when the travel type changes
    @Override
    protected void setTravelType(int travelType) {
        // Areas depend on the travel type, so a real change drops the cached list before the base
        // class records the new type.
        if (BoxUtils.unbox(getTravelType().getValue()) != travelType)
            mAreas.set(null);

        super.setTravelType(travelType);
    }

    public LiveData<BasicInformation.SelectableValue> getCountryAreaSelected() {
        return mCountryAreaSelected;
    }

    public LiveData<String> getCountryAreaSelectedId() {
        return mCountryAreaSelectedId;
    }

    public LiveData<List<BasicInformation.SelectableValue>> getCountryAreas() {
        return mCountryAreas;
    }

    public LiveData<Boolean> isAreaSingle() {
        return mIsAreaSingle;
    }

    /**
     * Does nothing for the current type; otherwise it sets the new type, which drops the areas,
     * and then fetches the missing lists.
     */
    public void refresh(int newTravelType) {
        if (newTravelType != BoxUtils.unbox(getTravelType().getValue())) {
            setTravelType(newTravelType);
            retry();
        }
    }

    protected abstract boolean isEditingMode();

    /**
     * Passes its arguments on to the base factory; concrete subclasses create the view model.
     */
    public static abstract class Factory extends BasicInformationViewModel.Factory<TravelBasicInformationManager> {
        public Factory(
                Application application,
                TravelBasicInformationManager basicInformationManager,
                int initialTravelType) {
            super(application, basicInformationManager, initialTravelType);
        }
    }
}
