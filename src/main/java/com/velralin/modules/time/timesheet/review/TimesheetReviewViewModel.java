package com.velralin.modules.time.timesheet.review;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velralin.db.dao.DayDao;
import com.velralin.db.entities.Day;
import com.velralin.modules.time.day.data.EventBrief;
import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.modules.time.navigation.LiveNavigation;
import com.velralin.modules.time.navigation.LiveNavigationImplementation;
import com.velralin.modules.time.storage.Timesheet;
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewHeaderCell;
import com.velralin.utils.ThreadingUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class TimesheetReviewViewModel extends ViewModel implements TimesheetReviewHeaderCell.ViewModel.Repository {

    private final MutableLiveData<Timesheet> mCurrentTimesheet = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();
    private final MutableLiveData<Throwable> mError = new MutableLiveData<>();
    private final LiveNavigation<Navigation> mNavigation = new LiveNavigationImplementation<>();
    private final boolean mIsTodoAction;
    private final TimesheetReviewRepository mRepository;
    private final DayDao mDayDao;
    /**
     * Id of the last request made through loadTimesheet, which retry reloads. It is set before the
     * request completes, so it names the latest attempt even when that attempt failed.
     */
    private String mTimesheetId;

    public TimesheetReviewViewModel(String timesheetId, boolean isTodoAction, TimesheetReviewRepository repository, DayDao dayDao) {
        mTimesheetId = timesheetId;
        mIsTodoAction = isTodoAction;
        mRepository = repository;
        mDayDao = dayDao;
        loadTimesheet(timesheetId, null);
    }

    public final LiveData<Timesheet> getCurrentTimesheet() {
        return mCurrentTimesheet;
    }

    public final LiveData<Boolean> getLoading() {
        return mLoading;
    }

    public final LiveNavigation<Navigation> getNavigation() {
        return mNavigation;
    }

    public final LiveData<Throwable> getError() {
        return mError;
    }

    /**
     * Needs a loaded timesheet, since requireNonNull throws when there is none. The id is dropped
     * from registrations, requests and cost-centre changes alike, and groups left empty disappear.
     */
    final void onEventDeleted(String eventId) {
        Timesheet timesheet = Objects.requireNonNull(mCurrentTimesheet.getValue());
        mCurrentTimesheet.setValue(new Timesheet(
                timesheet.id,
                timesheet.from.toDate(),
                timesheet.until.toDate(),
                timesheet.state,
                timesheet.returnMessage,
                timesheet.issues,
                removeEventById(timesheet.registrations, eventId),
                removeEventById(timesheet.requests, eventId),
                removeEventById(timesheet.costCentreChanges, eventId),
                timesheet.dayResults,
                timesheet.previousId,
                timesheet.nextId
        ));
    }

    /**
     * Does nothing until a timesheet is loaded. Registrations and requests are updated as a pair
     * because a changed isRegistration flag moves the event between them; cost-centre changes are
     * only updated in place or removed.
     */
    final void onEventUpdated(EventBrief event) {
        Timesheet timesheet = mCurrentTimesheet.getValue();
        if (timesheet != null) {
            Pair<List<Timesheet.EventGroup>, List<Timesheet.EventGroup>> eventGroupsPair
                    = updateEvents(timesheet, event);
            mCurrentTimesheet.setValue(new Timesheet(
                    timesheet.id,
                    timesheet.from.toDate(),
                    timesheet.until.toDate(),
                    timesheet.state,
                    timesheet.returnMessage,
                    timesheet.issues,
                    eventGroupsPair.first,
                    eventGroupsPair.second,
                    updateEvents(timesheet.costCentreChanges, timesheet.from, timesheet.until, event),
                    timesheet.dayResults,
                    timesheet.previousId,
                    timesheet.nextId
            ));
        }
    }

    private void loadTimesheet(String timesheetId, TimesheetLoadedListener listener) {
        mTimesheetId = timesheetId;
        // Reset to false in the callback after every outcome, whether a timesheet, an error or
        // neither comes back.
        mLoading.setValue(true);
        mRepository.findById(timesheetId, (timesheet, throwable) -> {
            updateError(throwable, timesheet);
            if (timesheet != null) {
                if (listener != null) {
                    // Runs before the loaded timesheet is published.
                    listener.onLoaded(timesheet);
                }
                mCurrentTimesheet.setValue(timesheet);

                if (!mIsTodoAction) {
                    mRepository.setPrimaryMonth(timesheet.from);
                }
            }
            mLoading.setValue(false);
        });
    }

    public void submit() {
        Timesheet timesheet = mCurrentTimesheet.getValue();
        if (timesheet == null) {
            return;
        }
        mLoading.setValue(true);
        mRepository.submit(timesheet.id, throwable -> {
            if (throwable != null) {
                mLoading.setValue(false);
                mNavigation.post(it -> it.displaySubmitError(throwable));
                return;
            }
            if (mIsTodoAction) {
                mNavigation.post(it -> it.todoActionSuccess());
            } else {
                // Reloads so that the new state comes from the server. The day marking below uses
                // the reloaded timesheet, not the one that was submitted.
                loadTimesheet(timesheet.id, it -> {
                    mNavigation.post(Navigation::displaySubmitSuccess);
                    // Walks from `from` to `until` inclusive, one day per pass, so a period from
                    // the 1st to the 3rd updates three Day rows. Joda months are 1-based, so
                    // getMonthOfYear() - 1 passes a zero-based month, for example 3 becomes 2.
                    ThreadingUtils.executeOnDatabase(() -> {
                        DateTime start = it.from.toDateTime();
                        while (start.isBefore(it.until) || start.isEqual(it.until)) {
                            mDayDao.setInClosedPeriod(
                                    Day.calculateId(Day.calculateOrdinalMonth(
                                            start.getYear(),
                                            start.getMonthOfYear() - 1
                                    ), start.getDayOfMonth()),
                                    it.state.isClosed()
                            );
                            start = start.plusDays(1);
                        }
                    });
                });
            }
        });
    }

    public void undoSubmit() {
        Timesheet timesheet = mCurrentTimesheet.getValue();
        if (timesheet == null) {
            return;
        }
        // Uses postValue, unlike submit's setValue, so the flag change reaches observers later on
        // the main thread.
        mLoading.postValue(true);
        mRepository.undoSubmit(timesheet.id, throwable -> {
            if (throwable != null) {
                mLoading.postValue(false);
                mNavigation.post(it -> it.displayUndoSubmitError(throwable));
                return;
            }
            loadTimesheet(timesheet.id, it -> {
                mNavigation.post(Navigation::displayUndoSubmitSuccess);
            });
        });
    }

    @Override
    public void onNavigateNextTimesheet() {
        Timesheet timesheet = mCurrentTimesheet.getValue();
        if (timesheet == null) {
            return;
        }
        if (timesheet.nextId != null) {
            loadTimesheet(timesheet.nextId, null);
        }
    }

    @Override
    public void onNavigatePreviousTimesheet() {
        Timesheet timesheet = mCurrentTimesheet.getValue();
        if (timesheet == null) {
            return;
        }
        if (timesheet.previousId != null) {
            loadTimesheet(timesheet.previousId, null);
        }
    }

    /**
     * Checks three outcomes. Success clears mError. An UnsupportedOperationException becomes a
     * navigation event and leaves mError as it was, and any other error is stored. A response with
     * neither a timesheet nor an error stores TimesheetNotLoadedThrowable.
     */
    private void updateError(Throwable error, Timesheet timesheet) {
        if (error == null && timesheet != null) {
            // No error and timesheet loaded successfully.
            mError.setValue(null);
        } else  if (error != null) {
            if (error instanceof UnsupportedOperationException) {
                mNavigation.post(Navigation::displayUnsupportedOperation);
            } else {
                mError.setValue(error);
            }
        } else {
            mError.setValue(new TimesheetNotLoadedThrowable());
        }
    }

    /**
     * mTimesheetId is null only if the constructor received null, and in that case retry throws
     * instead of loading.
     */
    public void retry() {
        if (mTimesheetId == null) {
            throw new IllegalArgumentException();
        }
        loadTimesheet(mTimesheetId, null);
    }

    /**
     * Both bounds are inclusive: a start exactly at until is kept, and a start one millisecond
     * after until removes the event.
     */
    private List<Timesheet.EventGroup> updateEvents(List<Timesheet.EventGroup> source, DateTime from, DateTime until, EventBrief event) {
        long eventStart = event.start.getTime();
        // Removes event if it's not within the timesheet's period.
        if (eventStart < from.getMillis() || eventStart > until.getMillis()) {
            return removeEventById(source, event.id);
        }
        // We are unsure where to add the event if it's not already being shown.
        if (findEventById(source, event.id) != null) {
            return updateEventInList(source, eventFromBriefEvent(event));
        } else {
            return source;
        }
    }

    /**
     * Searches registrations first, then requests, and the first list holding the id decides the
     * result. If the event's isRegistration flag differs from the shown copy, it is removed from
     * one list and added to the other. An unknown id returns both lists unchanged.
     */
    private Pair<List<Timesheet.EventGroup>, List<Timesheet.EventGroup>> updateEvents(Timesheet timesheet, EventBrief event) {
        long eventStart = event.start.getTime();
        // Removes event if it's not within the timesheet's period.
        if (eventStart < timesheet.from.getMillis()
                || eventStart > timesheet.until.getMillis()) {
            return new Pair<>(
                    removeEventById(timesheet.registrations, event.id),
                    removeEventById(timesheet.requests, event.id)
            );
        }
        Timesheet.EventGroup.Event registration = findEventById(timesheet.registrations, event.id);
        if (registration != null) {
            Timesheet.EventGroup.Event updatedEvent = eventFromBriefEvent(event);
            if (registration.isRegistration != event.isRegistration) {
                return new Pair<>(
                        removeEventById(timesheet.registrations, event.id),
                        addEventToList(timesheet.requests, updatedEvent)
                );
            } else {
                return new Pair<>(
                        updateEventInList(timesheet.registrations, updatedEvent),
                        timesheet.requests
                );
            }
        }
        Timesheet.EventGroup.Event request = findEventById(timesheet.requests, event.id);
        if (request != null) {
            Timesheet.EventGroup.Event updatedEvent = eventFromBriefEvent(event);
            if (request.isRegistration != event.isRegistration) {
                return new Pair<>(
                        addEventToList(timesheet.registrations, updatedEvent),
                        removeEventById(timesheet.requests, event.id)
                );
            } else {
                return new Pair<>(
                        timesheet.registrations,
                        updateEventInList(timesheet.requests, updatedEvent)
                );
            }
        }
        return new Pair<>(timesheet.registrations, timesheet.requests);
    }

    /**
     * Builds new lists on each call instead of changing source, and matches ids ignoring case. A
     * group with no events left is omitted, so removing the only event of a reasonType removes its
     * group.
     */
    private List<Timesheet.EventGroup> removeEventById(List<Timesheet.EventGroup> source, String eventId) {
        ArrayList<Timesheet.EventGroup> eventGroups = new ArrayList<>();
        for (Timesheet.EventGroup group: source) {
            ArrayList<Timesheet.EventGroup.Event> events = new ArrayList<>();
            for (Timesheet.EventGroup.Event event: group.events) {
                if (!event.id.equalsIgnoreCase(eventId)) {
                    events.add(event);
                }
            }
            if (events.size() > 0) {
                eventGroups.add(new Timesheet.EventGroup(group.reasonType, events));
            }
        }
        return eventGroups;
    }

    /**
     * Keeps the order of groups and events and swaps the matching event in place; the size check
     * only skips groups that were empty already.
     */
    private List<Timesheet.EventGroup> updateEventInList(List<Timesheet.EventGroup> source, Timesheet.EventGroup.Event updatedEvent) {
        ArrayList<Timesheet.EventGroup> eventGroups = new ArrayList<>();
        for (Timesheet.EventGroup group: source) {
            ArrayList<Timesheet.EventGroup.Event> events = new ArrayList<>();
            for (Timesheet.EventGroup.Event event: group.events) {
                if (event.id.equalsIgnoreCase(updatedEvent.id)) {
                    events.add(updatedEvent);
                } else {
                    events.add(event);
                }
            }
            if (events.size() > 0) {
                eventGroups.add(new Timesheet.EventGroup(group.reasonType, events));
            }
        }
        return eventGroups;
    }

    /**
     * Copies each group and appends newEvent to every group whose reasonType matches ignoring
     * case; no new group is created.
     */
    private List<Timesheet.EventGroup> addEventToList(List<Timesheet.EventGroup> source, Timesheet.EventGroup.Event newEvent) {
        ArrayList<Timesheet.EventGroup> eventGroups = new ArrayList<>();
        for (Timesheet.EventGroup group: source) {
            ArrayList<Timesheet.EventGroup.Event> events = new ArrayList<>(group.events);
            if (group.reasonType.equalsIgnoreCase(newEvent.reasonType)) {
                // We're assuming the new event is the exact same type as events
                // in this group.
                events.add(newEvent);
            }
            if (events.size() > 0) {
                eventGroups.add(new Timesheet.EventGroup(group.reasonType, events));
            }
        }
        return eventGroups;
    }

    /**
     * Returns the first case-insensitive id match in group order, or null.
     */
    private Timesheet.EventGroup.Event findEventById(List<Timesheet.EventGroup> source, String id) {
        for (Timesheet.EventGroup group: source) {
            for (Timesheet.EventGroup.Event event: group.events) {
                if (event.id.equalsIgnoreCase(id)) {
                    return event;
                }
            }
        }
        return null;
    }

    /**
     * Unlike the repository's parseEvents, this keeps approvalState for registrations too and uses
     * costCentre as given.
     */
    private Timesheet.EventGroup.Event eventFromBriefEvent(EventBrief event) {
        return new Timesheet.EventGroup.Event(
                event.id,
                event.reasonText,
                event.reasonType,
                event.start,
                event.end,
                event.approvalState,
                event.hours,
                event.percent,
                event.openEndDate,
                ReasonTimeSettings.fromResponse(event.reasonTimeSetting),
                event.isRegistration,
                event.isCostCentreChange,
                event.costCentre
        );
    }

    /**
     * Stored in mError by updateError when the repository reports neither a timesheet nor an
     * error.
     */
    static public final class TimesheetNotLoadedThrowable extends Throwable {}

    /**
     * Hook that loadTimesheet calls with the fresh timesheet before publishing it.
     */
    interface TimesheetLoadedListener {
        void onLoaded(Timesheet timesheet);
    }

    /**
     * Implemented by the view; every call reaches it through mNavigation.post.
     */
    interface Navigation {
        void displaySubmitSuccess();
        void displaySubmitError(Throwable error);
        void displayUndoSubmitSuccess();
        void displayUndoSubmitError(Throwable error);
        void todoActionSuccess();
        void displayUnsupportedOperation();
    }
}
