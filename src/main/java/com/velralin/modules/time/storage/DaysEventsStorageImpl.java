/*
 * Keeps an in-memory, date-ordered list of day items mixed with event items for a paged calendar,
 * and mirrors per-day data into the `Day` table. A starting page of days is generated around the
 * current date; itemAt then adds earlier or later pages as callers read near either end. Each page
 * is saved as `Day` rows and asks the `DataGateway` to load work days and holidays for it. The
 * gateway's callbacks, registered in the constructor, patch matching day items on the background
 * executor under the write lock, write the database and notify listeners on the main thread.
 * Events are converted into items, placed after their day and tracked by event id so later updates
 * and deletes can find them; each change also recomputes and stores the affected days' statuses.
 */
package com.velralin.modules.time.storage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingRequestHelper;

import com.velralin.common.ListUtil;
import com.velralin.common.functional.Callback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Day;
import com.velralin.modules.common.data.PeriodTimesheet;
import com.velralin.modules.time.data.LocalizedHoliday;
import com.velralin.modules.time.data.Schedule;
import com.velralin.modules.time.event.data.OpenEndDate;
import com.velralin.modules.time.timesheet.TimesheetBase;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.CalendarUtils;
import com.velralin.utils.ThreadingUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

/**
 * In mData, each EventItem sits after its own day's DayItem and before the next day's DayItem, so
 * the items of one day form a run that starts with that day's DayItem.
 */
@SuppressWarnings("NullableProblems")
public class DaysEventsStorageImpl implements DaysEventsStorage {

    /**
     * Marks that no BEFORE page has been triggered since the last reset. It is also the lower
     * bound in findUpdatedDatesByPosition, where the test i > -1 lets the backward walk reach
     * index 0.
     */
    private static final int NO_POSITION = -1;
    /**
     * A new BEFORE page is triggered only once the requested position is at least 15 away from the
     * position that triggered the last one. Within 15 positions of that trigger, positions are
     * shifted by the size of the last BEFORE page.
     */
    private static final int POSITIONS_DIFF = 15;
    /**
     * Reading any position from 0 to 31 can trigger a BEFORE page.
     */
    private static final int BACKWARD_PREFETCH_DISTANCE = 31;
    /**
     * An AFTER page is requested when the item read is at least this many days past the first day,
     * counted back from the total number of days generated.
     */
    private static final int FORWARD_PREFETCH_DISTANCE = 62;

    private final EventsConverter mEventsConverter;
    /**
     * Holds both DayItem and EventItem entries. Reads and writes are made under mDataLock.
     */
    private final LinkedList<StorageItem> mData;
    private final CopyOnWriteArrayList<OnDataChangeListener> mOnDataChangeListeners;
    /**
     * Gives each thread its own Calendar, because background tasks that compute day ids may run at
     * the same time.
     */
    private final ThreadLocal<Calendar> mDaysUpdateCalendar;
    private final ReentrantReadWriteLock mDataLock;
    /**
     * Only used in insertEventItems, whose callers hold the write lock while it is used.
     */
    private final Calendar mEventsCalendar;
    private final Calendar mDaysGenerateCalendar;
    private final PagingRequestHelper mRequestHelper;

    /**
     * Reusable search keys. The date is overwritten before each indexOf call, so the lookup
     * matches against whatever date was set last; positionFor has its own key so it does not
     * overwrite the one used by the update paths.
     */
    private final DayItem mSearchDayItem = new DayItem(new Date());
    private final DayItem mPositionDayItem = new DayItem(new Date());
    /**
     * The lower bound truncated to midnight, or null when there is no lower bound.
     */
    private final LocalDateTime mMinDate;

    /**
     * Stays false until the INITIAL page has run. Until then, BEFORE and AFTER requests return 0.
     */
    private boolean mIsInitialized;
    private final Executor mDbExecutor;
    private final Executor mBackgroundExecutor;
    /**
     * The position that triggered the last BEFORE page. It is reset to NO_POSITION by
     * setPrimaryMonth and refresh.
     */
    private int mPrevGeneratedBeforePosition = NO_POSITION;
    /**
     * The number of days in the last BEFORE page. It is zeroed on the main thread once listeners
     * have been told of the insert.
     */
    private int mLastGeneratedBeforeCount;
    /**
     * The total number of days requested across all pages. itemAt compares it with a day's offset
     * from the first day to decide when to request an AFTER page.
     */
    private int mDaysCountGenerated;
    /**
     * Index 0 holds the start of the earliest generated page and index 1 the end of the latest.
     * The next BEFORE and AFTER periods are derived from these, and getMaxAvailablePeriod returns
     * this span.
     */
    private final Date[] mWorkDaysPeriod = new Date[]{new Date(), new Date()};
    private final OnLoadingListener mOnLoadingListener;
    /**
     * Set once a period start has been clamped to mMinDate. After that, no further BEFORE pages
     * are generated.
     */
    private boolean mIsMinDateReached;
    private final DataGateway mDataGateway;
    private final DailyDatabase mDatabase;
    /**
     * Maps an event id to the EventItems of that event currently in mData. It is changed only
     * while the write lock is held.
     */
    private final HashMap<String, ArrayList<EventItem>> mEventToEventItems;
    /**
     * The last month given to setPrimaryMonth, which refresh asks for again.
     */
    private int mPreviousYear;
    private int mPreviousMonth;
    private final Context mContext;

    private DaysEventsStorageImpl(@NonNull Date currentDate,
                                  @Nullable Date minDate,
                                  @NonNull DataGateway dataGateway,
                                  @NonNull DailyDatabase database,
                                  @NonNull Executor backgroundExecutor,
                                  @NonNull Executor dbExecutor,
                                  @NonNull OnLoadingListener listener,
                                  @NonNull Context context) {
        // Truncated to midnight, so the comparison in trimToMimDate works on whole days.
        mMinDate = minDate == null ? null : LocalDateTime.fromDateFields(minDate).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
        mDataGateway = dataGateway;
        // Each of these callbacks hands its work to the background executor before touching mData.
        dataGateway.setLoadingListener(listener);
        dataGateway.setWorkDaysLoadedCallback(this::onWorkDaysLoaded);
        dataGateway.setPeriodsTimesheetsLoadedCallback(this::onPeriodsTimesheetsLoaded);
        dataGateway.setHolidaysLoadedCallback(this::onHolidaysLoaded);
        dataGateway.setEventsLoadedCallback(result -> updateEvents(result.events, result.period));
        mDatabase = database;
        mContext = context;
        mBackgroundExecutor = backgroundExecutor;
        mDbExecutor = dbExecutor;
        mOnLoadingListener = listener;
        mData = new LinkedList<>();
        mEventToEventItems = new HashMap<>();
        mDataLock = new ReentrantReadWriteLock();
        mOnDataChangeListeners = new CopyOnWriteArrayList<>();
        mEventsCalendar = Calendar.getInstance();
        mDaysGenerateCalendar = Calendar.getInstance();
        // Used for paging requests only; gateway retries go through retryFailed instead.
        mRequestHelper = new PagingRequestHelper(backgroundExecutor);
        mDaysUpdateCalendar = new ThreadLocal<Calendar>() {
            @Override
            protected Calendar initialValue() {
                return Calendar.getInstance();
            }
        };

        mEventsConverter = new EventsConverter();

        // The first page is built here, so the storage holds days as soon as create returns,
        // provided the trimmed period is not empty.
        LocalDateTime[] initialPeriod = trimToMimDate(createInitialPeriod(LocalDate.fromDateFields(currentDate)));
        if (CalendarUtils.getDaysCount(initialPeriod) > 0) {
            mDaysCountGenerated = generateDaysRange(PagingRequestHelper.RequestType.INITIAL, initialPeriod);
        }
    }

    /**
     * Runs from the first day of the month two months before, at midnight, to the same day of the
     * month two months after, at the last millisecond. For example, for day 15 of month M, the
     * period runs from day 1 of M-2 to the end of day 15 of M+2.
     */
    private static LocalDateTime[] createInitialPeriod(LocalDate primaryMonth) {
        return new LocalDateTime[]{
                primaryMonth.toLocalDateTime(LocalTime.MIDNIGHT).minusMonths(2).dayOfMonth().withMinimumValue(),
                primaryMonth.toLocalDateTime(LocalTime.MIDNIGHT).plusMonths(2).millisOfDay().withMaximumValue()
        };
    }

    /**
     * Covers the three calendar months before firstDate, ending at the last millisecond of the day
     * before it. For example, if firstDate is day 1 of month M, the period runs from day 1 of M-3
     * to the end of the last day of M-1.
     */
    private static LocalDateTime[] createBeforePeriod(LocalDate firstDate) {
        return new LocalDateTime[]{
                firstDate.toLocalDateTime(LocalTime.MIDNIGHT).minusMonths(3).dayOfMonth().withMinimumValue(),
                firstDate.toLocalDateTime(LocalTime.MIDNIGHT).minusDays(1).millisOfDay().withMaximumValue()
        };
    }


    /**
     * Runs from the day after lastDate to the same day of the month three months later, ending at
     * that day's last millisecond. For example, if lastDate is day 15 of M+2, the period covers
     * day 16 of M+2 through day 15 of M+5.
     */
    private static LocalDateTime[] createAfterPeriod(LocalDate lastDate) {
        return new LocalDateTime[]{
                lastDate.toLocalDateTime(LocalTime.MIDNIGHT).plusDays(1),
                lastDate.toLocalDateTime(LocalTime.MIDNIGHT).plusMonths(3).millisOfDay().withMaximumValue()
        };
    }

    /**
     * Maps an approval state, compared without regard to case, to a Day.Status value. A null,
     * empty or unknown state gives NONE.
     */
    private static int createEventDayStatus(@Nullable String approvalState, boolean isRegistration, boolean isCalendarMode, int type, int openEnd) {
        int openState = Day.Status.NONE;
        if (!TextUtils.isEmpty(approvalState)) {
            switch (approvalState.toLowerCase()) {
                case "closed":
                    openState = Day.Status.EVENT_CLOSED;
                    break;
                case "locked":
                    openState = Day.Status.EVENT_LOCKED;
                    break;
                case "rejected":
                    openState = Day.Status.EVENT_REJECTED;
                    break;
                case "open":
                    openState = Day.Status.EVENT_OPEN;
                    break;
                case "waiting":
                    openState = Day.Status.EVENT_WAITING;
                    break;
                case "approved":
                    openState = Day.Status.EVENT_APPROVED;
                    break;
                default:
                    break;
            }
        }
        // When both flags are true, the registration status replaces whatever the approval state
        // produced.
        openState = isCalendarMode && isRegistration ? Day.Status.EVENT_REGISTRATION : openState;
        // The open-end bit is ORed in after that replacement, so it combines with either result.
        // It is 8 when isOpenEndDateToCurrent is true for the type, and 16 otherwise.
        if (OpenEndDate.TypeHelper.isOpen(openEnd)) {
            openState |= (EventItem.DaysType.OptionsHelper.isOpenEndDateToCurrent(type) ? 8 : 16);
        }
        return openState;
    }

    public static DaysEventsStorage create(@NonNull Date currentDate,
                                           @Nullable Date minDate,
                                           @NonNull DataGateway dataGateway,
                                           @NonNull DailyDatabase database,
                                           @NonNull Executor backgroundExecutor,
                                           @NonNull Executor dbExecutor,
                                           @NonNull OnLoadingListener listener,
                                           @NonNull Context context) {
        return new DaysEventsStorageImpl(currentDate, minDate, dataGateway, database, backgroundExecutor, dbExecutor, listener, context);
    }

    @Override
    public void onEventInserted(@NonNull BriefEventResponse data) {
        insertEvent(data);
    }

    @Override
    public void onEventUpdated(@NonNull BriefEventResponse data) {
        // Events are converted against the whole span generated so far, not a single page.
        updateEvent(data, getMaxAvailablePeriod());
    }

    @Override
    public void onEventDeleted(@NonNull String eventId) {
        deleteEvent(eventId);
    }

    @Override
    public void addDataChangeListener(@NonNull OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListeners.add(onDataChangeListener);
    }

    @Override
    public void removeOnDataChangeListener(@NonNull OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListeners.remove(onDataChangeListener);
    }

    /**
     * Clearing the BEFORE tracking means the next read near the top triggers a BEFORE page without
     * the 15-position spacing, and no earlier shift is applied.
     */
    @Override
    public void setPrimaryMonth(int year, int month) {
        resetGenerated();
        mPreviousYear = year;
        mPreviousMonth = month;

        mDataGateway.setPrimaryMonth(year, month, false);
    }

    @Override
    public void refresh() {
        resetGenerated();

        // Repeats the last month's request with the flag set to true instead of false.
        mDataGateway.setPrimaryMonth(mPreviousYear, mPreviousMonth, true);
    }

    private void resetGenerated() {
        mPrevGeneratedBeforePosition = NO_POSITION;
        mLastGeneratedBeforeCount = 0;
    }

    /**
     * Clamps the period start to mMinDate in place, and does so only once. The end of the period
     * is never changed.
     */
    private LocalDateTime[] trimToMimDate(LocalDateTime[] initialPeriod) {
        LocalDateTime period = initialPeriod[0];
        if (!mIsMinDateReached && mMinDate != null && period.isBefore(mMinDate)) {
            mIsMinDateReached = true;
            initialPeriod[0] = mMinDate;
        }
        return initialPeriod;
    }

    /**
     * Derives the next page from mWorkDaysPeriod: BEFORE from the first generated day, AFTER from
     * the last. INITIAL generates nothing here, because only the constructor builds the first
     * page.
     */
    private int generateDaysRange(@NonNull PagingRequestHelper.RequestType type) {
        switch (type) {
            case INITIAL:
                break;
            case BEFORE:
                if (mIsMinDateReached) {
                    return 0;
                }
                LocalDateTime[] range = trimToMimDate(createBeforePeriod(LocalDate.fromDateFields(mWorkDaysPeriod[0])));
                // Trimming can leave a period that getDaysCount reports as zero days; in that case
                // nothing is generated.
                if (CalendarUtils.getDaysCount(range) == 0) {
                    return 0;
                } else {
                    return generateDaysRange(type, range);
                }
            case AFTER:
                return generateDaysRange(type, createAfterPeriod(LocalDate.fromDateFields(mWorkDaysPeriod[1])));
        }
        return 0;
    }

    /**
     * Copies the list of references under the read lock. Later changes to the list do not show in
     * the copy, but the items themselves are shared.
     */
    @NonNull
    @Override
    public LinkedList<StorageItem> rawDataCopy() {
        mDataLock.readLock().lock();
        try {
            return new LinkedList<>(mData);
        } finally {
            mDataLock.readLock().unlock();
        }
    }

    @Override
    public void dropAllData() {
        // The in-memory clear and the database delete run on separate executors, so either may
        // finish first.
        mBackgroundExecutor.execute(() -> {
            mDataLock.writeLock().lock();
            try {
                mData.clear();
            } finally {
                mDataLock.writeLock().unlock();
            }
        });

        mDbExecutor.execute(() -> mDatabase.daysModel().deleteAll());
    }

    @Override
    public void merge(@NonNull DaysEventsStorage other) {
        // Appends a snapshot of the other storage's items to the end of this list, on the
        // background executor.
        mBackgroundExecutor.execute(() -> {
            mDataLock.writeLock().lock();
            try {
                mData.addAll(other.rawDataCopy());
            } finally {
                mDataLock.writeLock().unlock();
            }

        });
    }

    /**
     * The count returned is computed before runIfNotRunning. It is returned even when a request of
     * the same type is already running and the body is skipped.
     */
    private int generateDaysRange(@NonNull PagingRequestHelper.RequestType type,
                                  @NonNull LocalDateTime[] period) {
        if (!mIsInitialized && type != PagingRequestHelper.RequestType.INITIAL) {
            return 0;
        }
        // One DayItem is made per day starting at period[0]. If getDaysCount reports 2 for a
        // period, three items are generated.
        int daysCount = CalendarUtils.getDaysCount(period) + 1;

        // At most one request per type runs at a time. The body runs at once on this thread; the
        // background executor given to PagingRequestHelper only runs retries.
        mRequestHelper.runIfNotRunning(type, callback -> {
            mOnLoadingListener.onWorkDaysLoadingChanged(true);
            // Generation starts at midnight of the first day. Stepping by DAY_OF_YEAR crosses
            // month and year boundaries.
            mDaysGenerateCalendar.setTimeInMillis(period[0].toDate().getTime());
            CalendarUtils.clearTime(mDaysGenerateCalendar);
            ArrayList<StorageItem> days = new ArrayList<>();
            for (int i = 0; i < daysCount; i++) {
                days.add(new DayItem(mDaysGenerateCalendar.getTimeInMillis()));
                mDaysGenerateCalendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            mDataLock.writeLock().lock();
            try {
                // AFTER pages are appended at the end. INITIAL and BEFORE pages go in at index 0;
                // the list is empty when INITIAL runs.
                int index = type == PagingRequestHelper.RequestType.AFTER ? mData.size() : 0;

                mData.addAll(index, days);

                // A page only widens the end of the span it extends, so later pages and
                // getMaxAvailablePeriod see the full covered range.
                if (type == PagingRequestHelper.RequestType.INITIAL || type == PagingRequestHelper.RequestType.BEFORE) {
                    mWorkDaysPeriod[0] = period[0].toDate();
                }

                if (type == PagingRequestHelper.RequestType.INITIAL || type == PagingRequestHelper.RequestType.AFTER) {
                    mWorkDaysPeriod[1] = period[1].toDate();
                }

                // Posted to the main thread, so listeners run after the write lock has been
                // released. Once they count a BEFORE page's days, itemAt stops shifting for it.
                ThreadingUtils.executeOnMain(() -> {
                    for (OnDataChangeListener listener : mOnDataChangeListeners) {
                        listener.onItemRangeInserted(index, days.size());
                    }
                    if (type == PagingRequestHelper.RequestType.BEFORE) {
                        // Once this count is zeroed, itemAt no longer shifts positions for this
                        // page.
                        mLastGeneratedBeforeCount = 0;
                    }
                });
            } finally {
                mDataLock.writeLock().unlock();
            }


            // Saves one Day row per day. The period end is the last millisecond of its final day,
            // so that day is included. For example, a period from day 1 at midnight to the end of
            // day 3 gives rows for days 1, 2 and 3.
            ThreadingUtils.executeOnWorkerThread(() -> {
                List<Day> daysToSave = new ArrayList<>();

                DateTime until = period[1].toDateTime();
                DateTime from = period[0].toDateTime();

                while (from.isBefore(until)) {
                    daysToSave.add(Day.create(from));
                    from = from.plusDays(1);
                }

                mDbExecutor.execute(() -> mDatabase.daysModel().insert(daysToSave));

            });

            // The results come back through onWorkDaysLoaded and onHolidaysLoaded, which patch the
            // DayItems added above.
            mDataGateway.loadWorkDays(period);

            mDataGateway.loadHolidays(period, mContext);

            if (type == PagingRequestHelper.RequestType.INITIAL) {
                mIsInitialized = true;
            }

            // Marks the request as finished, so the helper accepts the next request of this type.
            callback.recordSuccess();
        });
        return daysCount;
    }

    /**
     * Reading a position can trigger paging as a side effect. The AFTER check is skipped whenever
     * the BEFORE branch runs. Positions 31 and below trigger BEFORE the first time, then again
     * only after moving 15 or more positions. For example, reading 31 triggers, reading 20 (11
     * away) does not, and reading 10 (21 away) does.
     */
    @Override
    public StorageItem itemAt(int position) {
        if (position <= BACKWARD_PREFETCH_DISTANCE && (mPrevGeneratedBeforePosition == NO_POSITION || Math.abs(mPrevGeneratedBeforePosition - position) >= POSITIONS_DIFF)) {
            mPrevGeneratedBeforePosition = position;

            int beforeCount = generateDaysRange(PagingRequestHelper.RequestType.BEFORE);
            mLastGeneratedBeforeCount = beforeCount;
            // The new days count toward the total used by the AFTER check.
            mDaysCountGenerated += beforeCount;
        } else {
            StorageItem item = itemAtSilent(position);
            if (item != null) {
                // The item read may be an event, so only its date is used. Its offset from the
                // first generated day is measured in days.
                int daysCount = CalendarUtils.getDaysCount(new LocalDateTime[]{
                        LocalDateTime.fromDateFields(mWorkDaysPeriod[0]),
                        LocalDateTime.fromDateFields(item.getDate())
                });
                // For example, with 154 days generated, an item 92 or more days past the first day
                // requests an AFTER page.
                if (daysCount >= (mDaysCountGenerated - FORWARD_PREFETCH_DISTANCE)) {
                    mDaysCountGenerated += generateDaysRange(PagingRequestHelper.RequestType.AFTER);
                }
            }
        }

        // BEFORE pages are inserted at index 0, so positions computed against the old list are
        // shifted by the number of days just prepended while they stay within 15 of the trigger,
        // until the listeners have been told of the page.
        if (mPrevGeneratedBeforePosition != NO_POSITION && Math.abs(mPrevGeneratedBeforePosition - position) <= POSITIONS_DIFF) {
            position += mLastGeneratedBeforeCount;
        }
        if (position >= 0 && position < size()) {
            mDataLock.readLock().lock();
            try {
                return mData.get(position);
            } finally {
                mDataLock.readLock().unlock();
            }
        }

        // Positions outside the list throw an exception instead of returning null.
        throw new IllegalStateException();
    }

    /**
     * Does no paging and no position shift, and returns null when the position is out of range.
     */
    @Override
    public StorageItem itemAtSilent(int position) {
        StorageItem item = null;
        mDataLock.readLock().lock();
        try {
            if (position >= 0 && position < mData.size()) {
                item = mData.get(position);
            }
        } finally {
            mDataLock.readLock().unlock();
        }
        return item;
    }

    @Override
    public int positionFor(Date date) {
        mDataLock.readLock().lock();
        try {
            // The date is truncated to midnight to match the DayItem's date. A day that is not
            // loaded returns -1 from indexOf.
            long time = LocalDateTime.fromDateFields(date).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
                    .toDate().getTime();
            mPositionDayItem.getDate().setTime(time);
            return mData.indexOf(mPositionDayItem);
        } finally {
            mDataLock.readLock().unlock();
        }
    }

    @Override
    public StorageItem firstItemSilent() {
        // On an empty storage, itemAtSilent gives null here.
        return AssertionUtils.assertNonNull(itemAtSilent(0));
    }

    @Override
    public StorageItem lastItemSilent() {
        return AssertionUtils.assertNonNull(itemAtSilent(size() - 1));
    }

    @Override
    public void retryFailed() {
        mDataGateway.retry();
    }

    @Override
    public int size() {
        mDataLock.readLock().lock();
        try {
            return mData.size();
        } finally {
            mDataLock.readLock().unlock();
        }
    }

    /**
     * The holiday flag saved for each schedule is true only when its hours are non-null and equal
     * zero. Rows are written even for days that are not in memory.
     */
    private void onWorkDaysLoaded(List<Schedule> data) {
        mBackgroundExecutor.execute(() -> {
            mDataLock.writeLock().lock();
            try {
                ArrayList<Integer> changedPositions = new ArrayList<>();
                ArrayList<Pair<Integer, Boolean>> daysToSave = new ArrayList<>();
                Calendar dayCalendar = AssertionUtils.assertNonNull(mDaysUpdateCalendar.get());
                for (Schedule workDay : data) {
                    PositionalDayItem positionalDay = getPositionalDayItemFor(workDay.date);
                    if (positionalDay != null) {
                        positionalDay.item.setDescription(workDay.description);
                        positionalDay.item.setHours(workDay.hours);
                        positionalDay.item.setWorkShifts(workDay.workShifts);
                        changedPositions.add(positionalDay.position);
                    }
                    // The Day id is computed from the schedule's date through the calendar owned
                    // by this thread.
                    dayCalendar.setTime(workDay.date);
                    //noinspection ConstantConditions
                    daysToSave.add(new Pair<>(Day.calculateId(dayCalendar), workDay.hours != null && workDay.hours.doubleValue() == 0.0));
                }

                // The transaction runs while the write lock is still held, so no list change can
                // interleave with it.
                mDatabase.runInTransaction(() -> {
                    for (Pair<Integer, Boolean> pair : daysToSave) {
                        mDatabase.daysModel().setHoliday(pair.first, pair.second);
                    }
                });

                if (changedPositions.size() > 0) {
                    // The changed positions are reported as one run from the lowest to the highest.
                    int first = Collections.min(changedPositions);
                    int last = Collections.max(changedPositions);
                    // For example, changed positions 3, 10 and 7 are reported as
                    // onItemRangeChanged(3, 8).
                    notifyDataListeners(it -> it.onItemRangeChanged(first, last - first + 1));
                }

            } finally {
                mDataLock.writeLock().unlock();
            }
        });
    }

    /**
     * Each entry is split by its isCalc flag. When it is set, the entry is applied per timesheet
     * with ids and issues; otherwise it is applied to the whole period with only its state.
     */
    private void onPeriodsTimesheetsLoaded(List<PeriodTimesheet> periodsTimesheets) {
        if (periodsTimesheets == null) {
            return;
        }
        mBackgroundExecutor.execute(() -> {
            mDataLock.writeLock().lock();
            try {
                List<Integer> changedPositions = new ArrayList<>();
                for (PeriodTimesheet periodsTimesheet : periodsTimesheets) {
                    if (periodsTimesheet.isCalc) {
                        changedPositions.addAll(updateTimesheetDays(periodsTimesheet.timesheets));
                    } else {
                        changedPositions.addAll(updatePeriodDays(periodsTimesheet));
                    }
                }
                if (changedPositions.size() > 0) {
                    // Reports the first changed position and the number of changes. For example,
                    // positions 40, 41 and 42 give onItemRangeChanged(40, 3).
                    notifyDataListeners(it -> it.onItemRangeChanged(changedPositions.get(0), changedPositions.size()));
                }

            } finally {
                mDataLock.writeLock().unlock();
            }
        });
    }

    /**
     * Walks every day from each timesheet's start through its end, inclusive. Each day gets the
     * timesheet's id, its state, and only the issues whose reference day falls on that day. Must
     * be called with the write lock held.
     */
    private List<Integer> updateTimesheetDays(@Nullable List<TimesheetBase> timesheets) {
        if (timesheets == null) {
            return Collections.emptyList();
        }
        DateTimeComparator dateTimeComparator = DateTimeComparator.getDateOnlyInstance();

        ArrayList<UpdateByTimesheet> daysToSave = new ArrayList<>();
        ArrayList<Integer> changedPositions = new ArrayList<>();
        for (TimesheetBase timesheet : timesheets) {
            DateTime from = timesheet.from.toDateTime();
            DateTime to = timesheet.until;
            while (from.isBefore(to) || from.isEqual(to)) {
                Date fromDate = from.toDate();
                // The date-only comparator ignores the time of day, so an issue at any hour
                // matches the day.
                List<TimesheetBase.Issue> dayIssues = ListUtil.filter(timesheet.issues, it -> it.referenceDay != null && dateTimeComparator.compare(it.referenceDay.getTime(), fromDate.getTime()) == 0);

                PositionalDayItem positionalDay = getPositionalDayItemFor(from.toDate());
                if (positionalDay != null) {
                    positionalDay.item.setTimesheetId(timesheet.id);
                    positionalDay.item.setState(timesheet.state);
                    positionalDay.item.setIssues(ListUtil.map(dayIssues, it -> new DayItem.Issue(it.message, DayItem.Issue.Severity.parse(it.severity))));
                    changedPositions.add(positionalDay.position);
                }

                // A database update is queued even for days not present in memory.
                daysToSave.add(new UpdateByTimesheet(Day.calculateId(from), timesheet.id, ListUtil.map(dayIssues, it -> new Day.Issue(it.message, Day.Issue.Severity.parse(it.severity))), timesheet.state));
                from = from.plusDays(1);
            }

            // This runs after each timesheet's days are queued. The queue is shared across
            // timesheets, so every entry queued so far is written again.
            mDatabase.runInTransaction(() -> {
                for (UpdateByTimesheet update : daysToSave) {
                    mDatabase.daysModel().updateDay(update.dayId, update.timesheetId, new ArrayList<>(update.issues), update.state.isClosed());
                }
            });
        }
        return changedPositions;
    }

    /**
     * Walks days from the period start while their millis are at or before the period end. Each
     * matching day's timesheet id and issues are cleared and its state is set; the closed flag is
     * saved for each day. Must be called with the write lock held.
     */
    private List<Integer> updatePeriodDays(@NonNull PeriodTimesheet periodTimesheet) {
        DateTime from = new DateTime(periodTimesheet.start);
        ArrayList<UpdateByPeriod> daysToSave = new ArrayList<>();
        ArrayList<Integer> changedPositions = new ArrayList<>();
        while (from.getMillis() <= periodTimesheet.end.getTime()) {
            PositionalDayItem positionalDay = getPositionalDayItemFor(from.toDate());
            if (positionalDay != null) {
                positionalDay.item.setTimesheetId(null);
                positionalDay.item.setState(periodTimesheet.state);
                positionalDay.item.setIssues(Collections.emptyList());
                changedPositions.add(positionalDay.position);
            }

            daysToSave.add(new UpdateByPeriod(Day.calculateId(from), periodTimesheet.state));
            from = from.plusDays(1);
        }

        mDatabase.runInTransaction(() -> {
            for (UpdateByPeriod update : daysToSave) {
                mDatabase.daysModel().setInClosedPeriod(update.dayId, update.state.isClosed());
            }
        });
        return changedPositions;
    }

    private void onHolidaysLoaded(List<LocalizedHoliday> holidayList) {
        // An empty or null list changes nothing and sends no notification.
        if (holidayList == null || holidayList.size() == 0) {
            return;
        }
        mBackgroundExecutor.execute(() -> {
            mDataLock.writeLock().lock();
            try {
                List<Integer> changedPositions = new ArrayList<>();
                for (LocalizedHoliday holiday : holidayList) {
                    PositionalDayItem positionalDay = getPositionalDayItemFor(holiday.date);
                    if (positionalDay != null) {
                        positionalDay.item.setHoliday(holiday);
                        changedPositions.add(positionalDay.position);
                    }
                    // This sits inside the loop. After the first match, each further holiday sends
                    // another range change from the first changed position, covering all changes
                    // so far.
                    if (changedPositions.size() > 0) {
                        notifyDataListeners(it -> it.onItemRangeChanged(changedPositions.get(0), changedPositions.size()));
                    }
                }

            } finally {
                mDataLock.writeLock().unlock();
            }
        });
    }

    private void insertEvent(@NonNull BriefEventResponse data) {
        mBackgroundExecutor.execute(() -> {
            mDataLock.writeLock().lock();
            try {
                // Converts against the whole generated span, under the same write lock as the
                // insert.
                List<EventItem> events = mEventsConverter.convert(getMaxAvailablePeriod(), data);
                insertEventItems(events);
            } finally {
                mDataLock.writeLock().unlock();
            }
        });
    }

    /**
     * Applies a gateway batch for the given period, holding the write lock once for the whole
     * batch.
     */
    private void updateEvents(@NonNull List<BriefEventResponse> events,
                              @NonNull LocalDateTime[] period) {
        mBackgroundExecutor.execute(() -> {
            mDataLock.writeLock().lock();
            try {
                for (BriefEventResponse event : events) {
                    updateEventInternal(event, period);
                }
            } finally {
                mDataLock.writeLock().unlock();
            }
        });
    }

    private void updateEvent(@NonNull BriefEventResponse data,
                             @NonNull LocalDateTime[] period) {
        mBackgroundExecutor.execute(() -> {
            mDataLock.writeLock().lock();
            try {
                updateEventInternal(data, period);
            } finally {
                mDataLock.writeLock().unlock();
            }
        });
    }

    /**
     * Removes every item of the event. After each removal, the same index points at the next item,
     * which findUpdatedDatesByPosition uses to find the owning day. Statuses are recomputed after
     * the lock is released.
     */
    private void deleteEvent(@NonNull String eventId) {
        mBackgroundExecutor.execute(() -> {
            List<Date> updatedDates = new ArrayList<>();
            mDataLock.writeLock().lock();
            try {
                ArrayList<EventItem> events = mEventToEventItems.remove(eventId);
                if (events != null) {
                    for (EventItem event : events) {
                        int position = mData.indexOf(event);
                        mData.remove(position);
                        notifyDataListeners(it -> it.onItemRemoved(position));
                        updatedDates.addAll(findUpdatedDatesByPosition(position));
                    }
                }
            } finally {
                mDataLock.writeLock().unlock();
            }
            recalculateStatuses(updatedDates);
        });
    }

    /**
     * Must be called with the write lock held, because it changes mData, mEventToEventItems and
     * mEventsCalendar. Each event marks its own day as having events, notifying once when that
     * flag changes, then is inserted at the next day's index so it ends up after every item
     * already in its day.
     */
    private void insertEventItems(List<EventItem> events) {
        ArrayList<Date> updatedDates = new ArrayList<>();
        Date minDate = null;
        Date maxDate = null;
        for (EventItem event : events) {
            if (minDate == null && maxDate == null) {
                minDate = event.getStart();
                if (event.getEnd() != null) {
                    maxDate = event.getEnd();
                } else {
                    maxDate = event.getStart();
                }
            } else {
                if (event.getStart().before(minDate)) {
                    minDate = event.getStart();
                }

                if (event.getEnd() != null && event.getEnd().after(maxDate)) {
                    maxDate = event.getEnd();
                }
            }

            // The event's date is truncated to midnight so the day lookup finds an exact match.
            mEventsCalendar.setTime(event.getDate());
            CalendarUtils.clearTime(mEventsCalendar);
            PositionalDayItem positionalDay = getPositionalDayItemFor(mEventsCalendar.getTime());
            if (positionalDay != null) {
                updatedDates.add(mEventsCalendar.getTime());
                if (!positionalDay.item.isHasEvents()) {
                    positionalDay.item.setHasEvents(true);

                    notifyDataListeners(it -> it.onItemChanged(positionalDay.position));
                }
            }

            // The event is placed right before the following day's item
            mEventsCalendar.add(Calendar.DAY_OF_YEAR, 1);
            // When the following day is not loaded, for example on the last generated day, the
            // event is neither inserted nor tracked in the map, though its day may still be marked
            // and recomputed.
            PositionalDayItem nextPositionalDay = getPositionalDayItemFor(mEventsCalendar.getTime());
            if (nextPositionalDay != null) {
                String eventId = event.getEventId();
                // The map entry is created on first use, so one event spread over several days
                // keeps all of its items under one id.
                ArrayList<EventItem> eventItems = mEventToEventItems.get(eventId);
                if (eventItems == null) {
                    eventItems = new ArrayList<>();
                    mEventToEventItems.put(eventId, eventItems);
                }
                eventItems.add(event);

                mData.add(nextPositionalDay.position, event);
                notifyDataListeners(it -> it.onItemInserted(nextPositionalDay.position));
            }
        }

        recalculateStatuses(updatedDates);
    }

    /**
     * Compares the event's existing items whose dates fall inside the period with the freshly
     * converted ones. Items outside the period are kept. When the two sets match, nothing changes;
     * otherwise the old in-period items are removed and the new ones inserted.
     */
    private void updateEventInternal(@NonNull BriefEventResponse data,
                                     @NonNull LocalDateTime[] period) {
        List<EventItem> newEventItems = mEventsConverter.convert(period, data);

        List<EventItem> oldEventItems = mEventToEventItems.get(data.id);
        List<Date> updatedDates = new ArrayList<>();

        if (oldEventItems != null && oldEventItems.size() > 0) {
            long startTimeInMillis = period[0].toDate().getTime();
            long endTimeInMillis = period[1].toDate().getTime();

            ArrayList<EventItem> possibleToDeleteEventItems = new ArrayList<>();
            for (EventItem oldEventItem : oldEventItems) {
                if (oldEventItem.getDate().getTime() >= startTimeInMillis && oldEventItem.getDate().getTime() <= endTimeInMillis) {
                    possibleToDeleteEventItems.add(oldEventItem);
                }
            }

            // The items count as the same only when the counts are equal and every new item is
            // contained among the old ones, by equals. For example, three old and three equal new
            // items leave the list untouched.
            boolean isSame = possibleToDeleteEventItems.size() == newEventItems.size();

            if (isSame) {
                for (EventItem newEventItem : newEventItems) {
                    if (!possibleToDeleteEventItems.contains(newEventItem)) {
                        isSame = false;
                        break;
                    }
                }
            }

            if (!isSame) {
                for (EventItem oldEventItem : possibleToDeleteEventItems) {
                    int position = mData.indexOf(oldEventItem);
                    mData.remove(oldEventItem);
                    notifyDataListeners(it -> it.onItemRemoved(position));
                    updatedDates.addAll(findUpdatedDatesByPosition(position));

                    // Dropping the item from the tracked list keeps the map in step with mData;
                    // insertEventItems then adds the new items to the same list.
                    oldEventItems.remove(oldEventItem);
                }
                insertEventItems(newEventItems);
                recalculateStatuses(updatedDates);
            }
        } else {
            insertEventItems(newEventItems);
        }
    }

    /**
     * Expects position to point at the item that now follows a removed event. It walks back to the
     * nearest DayItem and returns that day's date, which is empty for position 0. If both the item
     * at position and the item just above it are DayItems, that day has no events left, so its
     * flag is cleared. For example, [Day5, Day6] at position 1 clears Day5 and returns its date.
     */
    private List<Date> findUpdatedDatesByPosition(int position) {
        List<Date> updatedDates = new ArrayList<>();
        int index = position - 1;
        StorageItem storageItem = mData.get(position);
        for (int i = index; i > NO_POSITION; i--) {
            StorageItem item = mData.get(i);
            if ((storageItem instanceof DayItem && item instanceof DayItem) && i == index) {
                DayItem dayItem = (DayItem) item;
                if (dayItem.isHasEvents()) {
                    dayItem.setHasEvents(false);
                    notifyDataListeners(it -> it.onItemChanged(position - 1));
                }
            }

            if (item instanceof DayItem) {
                updatedDates.add(item.getDate());
                break;
            }
        }
        return updatedDates;
    }

    private void notifyDataListeners(Callback<OnDataChangeListener> callback) {
        // Posting to the main thread means listeners run after the caller's lock is released,
        // using positions captured when the change was made.
        ThreadingUtils.executeOnMain(() -> {
            for (OnDataChangeListener listener : mOnDataChangeListeners) {
                callback.call(listener);
            }
        });
    }

    /**
     * The date is used as given, not truncated, so callers pass midnight-aligned dates. The match
     * is cast to DayItem.
     */
    @Nullable
    private PositionalDayItem getPositionalDayItemFor(Date date) {
        mSearchDayItem.getDate().setTime(date.getTime());
        int position = mData.indexOf(mSearchDayItem);
        if (position >= 0 && position < mData.size()) {
            return new PositionalDayItem((DayItem) mData.get(position), position);
        } else {
            return null;
        }
    }

    /**
     * For each date whose day is loaded, scans that day's run of items up to the end of the day.
     * Event statuses are combined, while a closed state after a timesheet id forces 1024. One Day
     * status per date is then written in a single transaction, after the read lock is released.
     */
    private void recalculateStatuses(@NonNull List<Date> updatedDates) {
        if (updatedDates.size() > 0) {
            mBackgroundExecutor.execute(() -> {
                ArrayList<Pair<Integer, Integer>> updates = new ArrayList<>();
                Calendar calendar = AssertionUtils.assertNonNull(mDaysUpdateCalendar.get());
                mDataLock.readLock().lock();
                try {
                    for (Date updatedDate : updatedDates) {
                        PositionalDayItem positionalDay = getPositionalDayItemFor(updatedDate);
                        if (positionalDay != null) {
                            int position = positionalDay.position;
                            Calendar toCalendar = Calendar.getInstance();
                            toCalendar.setTime(updatedDate);
                            CalendarUtils.setMaxTime(toCalendar);
                            boolean hasTimesheet = false;
                            int status = 0;
                            // The scan stops at the last list item without reading it, and stops
                            // at the first item dated after the day's last millisecond, which is
                            // the next day's DayItem.
                            while (position < mData.size() - 1) {
                                StorageItem item = mData.get(position);
                                if (item.getDate().after(toCalendar.getTime())) {
                                    break;
                                }

                                if (item instanceof DayItem) {
                                    DayItem dayItem = (DayItem) item;
                                    if (dayItem.getTimesheetId() != null) {
                                        hasTimesheet = true;
                                    }

                                    TimesheetBase.State state = dayItem.getState();

                                    // A DayItem comes first in its run, so the closed check uses
                                    // that day's own state and timesheet id.
                                    if (state != null && state.isClosed() && hasTimesheet) {
                                        status = 1024;
                                        break;
                                    }

                                } else if (item instanceof EventItem) {
                                    // Whether a timesheet was seen is passed as the calendar-mode
                                    // flag of createEventDayStatus.
                                    status = createEventDayStatus(status, (EventItem) item, hasTimesheet);
                                } else {
                                    break;
                                }
                                position++;
                            }
                            calendar.setTime(updatedDate);
                            //noinspection ConstantConditions
                            updates.add(new Pair<>(Day.calculateId(calendar), status));
                        }
                    }
                } finally {
                    mDataLock.readLock().unlock();
                }
                mDatabase.runInTransaction(() -> {
                    for (Pair<Integer, Integer> update : updates) {
                        mDatabase.daysModel().setStatus(update.first, update.second);
                    }
                });
            });
        }
    }

    /**
     * Returns a new array each time, so callers cannot change mWorkDaysPeriod through it.
     */
    private LocalDateTime[] getMaxAvailablePeriod() {
        return new LocalDateTime[]{
                LocalDateTime.fromDateFields(mWorkDaysPeriod[0]),
                LocalDateTime.fromDateFields(mWorkDaysPeriod[1])
        };
    }

    private int createEventDayStatus(int previousStatus,
                                     @NonNull EventItem event,
                                     boolean isCalendarMode) {

        int temp = createEventDayStatus(event.getStatus(),
                event.isRegistration(),
                isCalendarMode,
                event.getDaysType(),
                event.getOpenEndDate());

        // The new status wins ties, so among events of equal rank the later one in the list
        // decides.
        return Day.Status.Helper.compareTo(temp, previousStatus) >= 0 ? temp : previousStatus;
    }

    /**
     * The position is the index at lookup time and is only valid until mData next changes.
     */
    private static class PositionalDayItem {

        final DayItem item;
        final int position;

        PositionalDayItem(DayItem item, int position) {
            this.item = item;
            this.position = position;
        }

    }

    /**
     * A database update queued while the lock is held and written later in one transaction: a day
     * id with the state whose closed flag is saved.
     */
    private static class UpdateByPeriod {
        public final int dayId;
        public final TimesheetBase.State state;

        private UpdateByPeriod(int dayId, TimesheetBase.State state) {
            this.dayId = dayId;
            this.state = state;
        }
    }

    /**
     * Adds the timesheet id and that day's issues, which updateTimesheetDays writes together with
     * the closed flag.
     */
    private static class UpdateByTimesheet extends UpdateByPeriod {
        public final String timesheetId;
        public final List<Day.Issue> issues;

        private UpdateByTimesheet(int dayId, String timesheetId, List<Day.Issue> issues, TimesheetBase.State timesheetState) {
            super(dayId, timesheetState);
            this.timesheetId = timesheetId;
            this.issues = issues;
        }
    }

}
