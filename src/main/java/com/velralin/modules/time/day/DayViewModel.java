/*
 * Holds the state of one day screen as LiveData and leaves the fetching to subclasses. Setting or
 * reloading the date posts to mCurrentDate, whose permanent observer calls the abstract loadData.
 * Subclasses then use createDefaultCallback to count their requests and createDayModel to assemble
 * the results. createDayModel builds a DayModel on a worker thread and posts it to mDay, from
 * which mDayEditable is derived. Loading and error state are set by subclasses or by the default
 * callback's failure path.
 */
package com.velralin.modules.time.day;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velralin.common.ListUtil;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.day.data.CalcResult;
import com.velralin.modules.time.day.data.DayEvent;
import com.velralin.modules.time.day.data.DayModel;
import com.velralin.modules.time.day.data.EventBrief;
import com.velralin.modules.time.day.data.Holiday;
import com.velralin.modules.time.day.data.Issue;
import com.velralin.modules.time.day.data.WorkDayShift;
import com.velralin.modules.time.day.list.DayViewUtils;
import com.velralin.modules.time.timesheet.TimesheetBase;
import com.velralin.modules.time.timesheet.TimesheetDayResult;
import com.velralin.utils.ThreadingUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.LocalDateTime;

public abstract class DayViewModel extends AndroidViewModel {
    /**
     * Read once at construction from the person that UserPersonLoader requires.
     */
    private final String mOrganizationCountryCode;
    private final MutableLiveData<DayModel> mDay;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<String> mError;
    private final MutableLiveData<LocalDateTime> mCurrentDate;
    private final LiveData<Boolean> mDayEditable;
    /**
     * Kept in a field so onCleared can remove the exact observer instance added in the
     * constructor.
     */
    private final Observer<LocalDateTime> mDateObserver = this::loadData;

    protected DayViewModel(@NonNull Application application) {
        super(application);
        mOrganizationCountryCode = UserPersonLoader.getInstance(application)
                .requirePerson().organizationCountryCode;
        mDay = new MutableLiveData<>();
        // Recomputed from the period state each time a DayModel is posted.
        mDayEditable = Transformations.map(mDay, dayModel -> isEditable(dayModel.periodState));
        // Starts as true, so the loading view shows until a subclass or a failure sets it to
        // false.
        mIsLoading = new MutableLiveData<>(true);
        mError = new MutableLiveData<>(null);
        mCurrentDate = new MutableLiveData<>();
        // observeForever has no lifecycle, so every date change triggers loadData even when no
        // screen is observing; onCleared detaches it.
        mCurrentDate.observeForever(mDateObserver);
    }

    @CallSuper
    @Override
    protected void onCleared() {
        // Without this, mCurrentDate would keep referencing this view model after it is cleared.
        mCurrentDate.removeObserver(mDateObserver);
        super.onCleared();
    }

    public void reload() {
        // No date yet means nothing has been loaded, so reload does nothing.
        LocalDateTime currentDate = mCurrentDate.getValue();
        if (currentDate != null) {
            // Posting the same date again still triggers loadData, because LiveData notifies on
            // every set regardless of equality.
            setDate(currentDate.toDateTime().getMillis());
        }
    }

    public String getOrganizationCountryCode() {
        return mOrganizationCountryCode;
    }

    protected void setDate(long date) {
        // postValue works from any thread; several posts made before the main thread runs deliver
        // only the last date.
        mCurrentDate.postValue(new LocalDateTime(date));
    }

    /**
     * Called on the main thread by the date observer for each delivered date.
     */
    protected abstract void loadData(LocalDateTime date);

    protected void setIsLoading(boolean isLoading) {
        // postValue lets subclasses report loading from worker threads as well.
        mIsLoading.postValue(isLoading);
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    protected void setError(String error) {
        mError.postValue(error);
    }

    public LiveData<String> getError() {
        return mError;
    }

    public LiveData<DayModel> getDay() {
        return mDay;
    }

    public LiveData<Boolean> getDayEditable() {
        return mDayEditable;
    }

    /**
     * counter counts started requests, and countdown is called once for each result or failure, so
     * a subclass can tell when all of its requests have finished.
     */
    protected <E> RequestCallback<E> createDefaultCallback(AtomicInteger counter,
                                                           Function countdown,
                                                           Callback<E> onResult) {
        return new RequestCallback<E>() {
            @Override
            public void onStartLoading() {
                // The repository calls this before enqueuing, so each request is counted as it
                // starts.
                counter.incrementAndGet();
            }

            @Override
            public void onResult(E t) {
                // The result handler runs before countdown, so the data is stored before the
                // finished count is observed.
                onResult.call(t);
                countdown.call();
            }

            @Override
            public void onFailure(String message, Throwable t) {
                // setValue, unlike postValue, must run on the main thread and applies at once;
                // when several requests fail, the last message wins.
                mError.setValue(message);
                mIsLoading.setValue(false);
                // Countdown still runs on failure, so a failed request does not leave its count
                // unfinished.
                countdown.call();
            }
        };
    }

    protected void createDayModel(LocalDateTime startDate,
                                  LocalDateTime endDate,
                                  boolean isCalcMode,
                                  TimesheetBase.State periodState,
                                  TimesheetBase timesheet,
                                  List<EventBrief> registrationEvents,
                                  List<WorkDayShift> dayEvents,
                                  List<TimesheetDayResult> dayResults,
                                  List<Holiday> holidays) {
        // The whole model is built off the main thread and posted, so this method returns at once.
        ThreadingUtils.executeOnWorkerThread(() -> {
            DayModel.Builder builder = DayModel.Builder.createBuilder();
            builder.withIsCalcMode(isCalcMode);
            builder.withIsEditable(isEditable(periodState));
            builder.withPeriodState(periodState);
            if (timesheet != null) {
                // Issues are grouped by severity, kept only when their reference day lies inside
                // the range inclusively, then numbered within their group.
                builder.withIssues(ListUtil.filterNotNull(ListUtil.flatMap(
                        ListUtil.groupBy(timesheet.issues, dataIssue -> dataIssue.severity),
                        (entry) -> ListUtil.mapIndexed(ListUtil.filter(entry.getValue(),
                                issue -> issue.referenceDay != null
                                        && !issue.referenceDay.before(startDate.toDate())
                                        && !issue.referenceDay.after(endDate.toDate())),
                                (index, issue) -> {
                                    // The index counts after filtering: if a severity's first
                                    // issue falls outside the range, the second one gets the icon.
                                    Issue issueResult = new Issue();
                                    issueResult.setSeverity(issue.severity);
                                    issueResult.setTitle(issue.message);
                                    issueResult.setHasIcon(index == 0); // only first entry has icon
                                    return issueResult;
                                }))));
            }
            // Null or empty results leave the builder's calc results unset.
            if (!ListUtil.isEmpty(dayResults)) {
                List<CalcResult> calcResults = ListUtil.mapIndexed(dayResults, (index, it) -> {
                    CalcResult calcResult = new CalcResult();
                    calcResult.setTitle(it.reason);
                    String formatHours = DayViewUtils.formatHours(it.value);
                    // Units are appended after a space only when present; otherwise the value is
                    // just the formatted hours.
                    if (it.units != null && !it.units.isEmpty()) {
                        formatHours = TextUtils.concat(formatHours, " ", it.units).toString();
                    }
                    calcResult.setValue(formatHours);
                    // Indices are 1-based, so the first result gets 1.
                    calcResult.setInternalIndex(index + 1);
                    return calcResult;
                });
                builder.withCalcResults(calcResults);
            }
            // The three filters split the events so each lands in exactly one section: cost centre
            // changes go to cost centres, and the rest split into registrations and requests.
            builder.withRegistrations(mapToDayEvent(
                    isCalcMode,
                    isEditable(periodState),
                    startDate,
                    ListUtil.filter(registrationEvents, it -> it.isRegistration && !it.isCostCentreChange)));
            builder.withRequests(mapToDayEvent(
                    isCalcMode,
                    isEditable(periodState),
                    startDate,
                    ListUtil.filter(registrationEvents, it -> !it.isRegistration && !it.isCostCentreChange)));
            builder.withCostCenters(mapToDayEvent(
                    isCalcMode,
                    isEditable(periodState),
                    startDate,
                    ListUtil.filter(registrationEvents, it -> it.isCostCentreChange)));
            // Only shifts whose date is the same instant as startDate are kept; a shift dated at
            // another time of that day is dropped.
            builder.withPlannedSchedule(ListUtil.filter(dayEvents, (it) -> it.date.getTime() == startDate.toDate().getTime()));
            // The predicate accepts every holiday, so only the one that firstOrNull returns is
            // used.
            builder.withHoliday(ListUtil.firstOrNull(holidays, hol -> true));
            builder.withSince(startDate);
            builder.withUntil(endDate);
            // postValue is used because this runs on a worker thread.
            mDay.postValue(builder.build());
        });
    }

    private List<DayEvent> mapToDayEvent(boolean isCalcMode, boolean isEditable,
                                         LocalDateTime startDate, List<EventBrief> list) {
        // Each event is wrapped with the same mode flags and with the start date as a Date.
        return ListUtil.map(list, it -> DayEvent.create(
                isCalcMode,
                isEditable,
                startDate.toDate(),
                it));
    }

    protected boolean isEditable(TimesheetBase.State periodState) {
        // A null state, Returned and Open are editable; every other state is read-only.
        return periodState == null || periodState == TimesheetBase.State.Returned ||
                periodState == TimesheetBase.State.Open;
    }
}
