/*
 * Decides whether a reason's hours field can be filled from scheduled work hours, and fetches
 * those hours. The reason, the auto-fill toggle and the day count are held as LiveData. A derived
 * flag says whether the reason supports hours auto-fill, and a mediator combines all three into
 * whether the hours field is hidden. setScheduledHoursIfNeed updates the day count and, when
 * auto-fill is on and the reason supports it, asks EventManager for work hours, publishing
 * loading, result and error state.
 */
package com.velralin.modules.time.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.time.event.data.DisplayType;
import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.modules.time.event.data.reason.FieldDefinition;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.utils.BoxUtils;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class ScheduleHoursViewModel extends ViewModel {

    private final EventManager mEventManager;
    private final String mEmploymentId;

    private final MutableLiveData<Double> mScheduledHours;
    private final MutableLiveData<Integer> mCountDays;
    private final MutableLiveData<ReasonModel> mReason;
    private final MutableLiveData<Boolean> mIsHoursFieldAutoFill;
    private final LiveData<Boolean> mHaveReasonHoursFieldAutoFill;
    private final MutableLiveData<String> mActionError;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<Boolean> mIsTransparent;
    private final MediatorLiveData<Boolean> mIsHoursFieldHidden;

    public ScheduleHoursViewModel(EventManager eventManager, String employmentId) {
        this.mEventManager = eventManager;
        this.mEmploymentId = employmentId;
        this.mReason = new MutableLiveData<>();
        this.mIsHoursFieldAutoFill = new MutableLiveData<>(false);
        this.mScheduledHours = new MutableLiveData<>();
        this.mCountDays = new MutableLiveData<>();
        // True only for a reason that has at least one event field, a lowercased type listed as
        // supporting auto-fill, a time setting other than START_AND_END_DATE_WITH_TIME, and some
        // field displayed as HOURS. A null reason gives false.
        this.mHaveReasonHoursFieldAutoFill = Transformations.map(mReason, reason -> {
            if (reason != null && reason.eventFields != null && reason.eventFields.size() > 0 &&
                    ReasonModel.sReasonTypeSupportingHoursFieldAutoFills.contains(reason.type.toLowerCase()) &&
                    reason.reasonTimeSetting != ReasonTimeSettings.START_AND_END_DATE_WITH_TIME) {
                for (FieldDefinition def : reason.eventFields) {
                    if (def.displayType == DisplayType.HOURS) {
                        return true;
                    }
                }
            }
            return false;
        });
        this.mIsLoading = new MutableLiveData<>();
        this.mIsTransparent = new MutableLiveData<>();
        this.mActionError = new MutableLiveData<>();
        this.mIsHoursFieldHidden = new MediatorLiveData<>();

        // These holders keep the latest value from each source, so every source callback can
        // recompute the combined result. Mutable holders are needed because lambdas can only
        // capture effectively final locals.
        AtomicBoolean isHoursFieldAutoFill = new AtomicBoolean();
        AtomicInteger countDays = new AtomicInteger();
        AtomicBoolean haveReasonHoursFieldAutoFill = new AtomicBoolean();

        // The field is hidden only when auto-fill is on, the reason supports it and the range
        // spans at least one day. For example, start and end on the same calendar day give 0, so
        // the field stays visible.
        mIsHoursFieldHidden.addSource(mIsHoursFieldAutoFill, fill -> {
            isHoursFieldAutoFill.set(fill);
            mIsHoursFieldHidden.setValue(isHoursFieldAutoFill.get() &&
                    haveReasonHoursFieldAutoFill.get() && countDays.get() > 0);
        });
        mIsHoursFieldHidden.addSource(mHaveReasonHoursFieldAutoFill, fill -> {
            haveReasonHoursFieldAutoFill.set(fill);
            mIsHoursFieldHidden.setValue(isHoursFieldAutoFill.get() &&
                    haveReasonHoursFieldAutoFill.get() && countDays.get() > 0);
        });
        mIsHoursFieldHidden.addSource(mCountDays, value -> {
            // unbox converts the nullable Integer before storing it; clearState posts null here.
            countDays.set(BoxUtils.unbox(value));
            mIsHoursFieldHidden.setValue(isHoursFieldAutoFill.get() &&
                    haveReasonHoursFieldAutoFill.get() && countDays.get() > 0);
        });
    }

    LiveData<Double> getScheduledHours() {
        return mScheduledHours;
    }

    LiveData<Boolean> isHoursFieldHidden() {
        return mIsHoursFieldHidden;
    }

    LiveData<Boolean> getHaveReasonHoursFieldAutoFill() {
        return mHaveReasonHoursFieldAutoFill;
    }

    LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    LiveData<Boolean> isTransparent() {
        return mIsTransparent;
    }

    LiveData<String> getActionError() {
        return mActionError;
    }

    void updateIsHoursFieldAutoFill(boolean isAutoFill) {
        this.mIsHoursFieldAutoFill.setValue(isAutoFill);
    }

    void setReason(ReasonModel reason) {
        this.mReason.setValue(reason);
    }

    void setCountDays(Date startDate, Date endDate) {
        // Counts whole days between the start-of-day instants of both dates, so the time of day is
        // ignored. For example, Monday 23:00 to Tuesday 01:00 gives 1, and an end before the start
        // gives a negative count.
        this.mCountDays.setValue(Days.daysBetween(new DateTime(startDate).withTimeAtStartOfDay(),
                new DateTime(endDate).withTimeAtStartOfDay()).getDays());
    }

    void setScheduledHoursIfNeed(Date startDate, Date endDate) {
        // The day count is updated even when no request follows, so the hidden flag stays current.
        setCountDays(startDate, endDate);

        // mHaveReasonHoursFieldAutoFill is a Transformations.map result and only updates while
        // observed. It must have an observer for this check to see the current reason's flag.
        if (!BoxUtils.unbox(mIsHoursFieldAutoFill.getValue()) || !BoxUtils.unbox(mHaveReasonHoursFieldAutoFill.getValue())) {
            return;
        }

        mEventManager.obtainWorkHours(startDate, endDate, mEmploymentId,
                new RequestCallback<Double>() {
                    @Override
                    public void onResult(Double data) {
                        mScheduledHours.setValue(data);
                        mIsLoading.setValue(false);
                    }

                    @Override
                    public void onStartLoading() {
                        mIsLoading.setValue(true);
                        mIsTransparent.setValue(true);
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable error) {
                        mActionError.setValue(errorMessage);
                        // On failure, any earlier hours are cleared so a stale value is not left
                        // in place.
                        mScheduledHours.setValue(null);
                        mIsLoading.setValue(false);
                    }
                });
    }

    void clearState() {
        this.mActionError.setValue(null);
        this.mScheduledHours.setValue(null);
        // Later resets of observed sources recompute the mediator, so this null can be replaced at
        // once. mIsHoursFieldAutoFill is not reset here.
        this.mIsHoursFieldHidden.setValue(null);
        this.mCountDays.setValue(null);
        this.mReason.setValue(null);
    }

    static class Factory implements ViewModelProvider.Factory {

        private final EventManager mEventManager;
        private final String mEmploymentId;

        Factory(EventManager eventManager, String employmentId) {
            this.mEventManager = eventManager;
            this.mEmploymentId = employmentId;
        }

        /**
         * Ignores modelClass and always builds a ScheduleHoursViewModel with the stored manager
         * and employment id.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new ScheduleHoursViewModel(mEventManager, mEmploymentId);
        }
    }
}
