/*
 * Process-wide singleton implementing TimeSharedRepository. It keeps one storage anchored at
 * today, plus a current storage published through LiveData. Moving the list to a date outside the
 * current storage either switches back to today's storage or creates a new one, merging data when
 * the date ranges overlap. Loading reports from every storage built here go to one listener, which
 * combines them into a single loading flag and clears the error when loading starts. clear() drops
 * the data, shuts down the executor and resets the singleton, so the next getInstance builds a
 * fresh instance.
 */
package com.velralin.modules.time;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velralin.ServiceLocator;
import com.velralin.db.DailyDatabase;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.storage.DataGateway;
import com.velralin.modules.time.storage.DataGatewayImpl;
import com.velralin.modules.time.storage.DaysEventsStorage;
import com.velralin.modules.time.storage.DaysEventsStorageImpl;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.utils.AssertionUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/*
 * Holds and provides access to data shared between different time flows.
 */
public class TimeSharedRepositoryImpl implements TimeSharedRepository {
    /**
     * Created lazily by getInstance and set back to null by clear().
     */
    private static TimeSharedRepository _instance;
    private final Context mContext;
    private final MutableLiveData<Boolean> mIsCalendarScrolling = new MutableLiveData<>(false);

    /**
     * The calendar date and the list date are tracked separately. setCalendarDate mutates this
     * same Calendar object in place.
     */
    private final MutableLiveData<Calendar> mCalendarDate = new MutableLiveData<>(Calendar.getInstance());
    private final MutableLiveData<Calendar> mListDate = new MutableLiveData<>(Calendar.getInstance());

    private final MutableLiveData<Boolean> mIsLoading = new MutableLiveData<>(false);
    private final MutableLiveData<Throwable> mError = new MutableLiveData<>();
    private final MutableLiveData<DaysEventsStorage> mCurrentStorageLiveData = new MutableLiveData<>();
    /**
     * Assigned only in the constructor. retryFailed and setPrimaryMonth always act on it,
     * whichever storage is current.
     */
    private DaysEventsStorage mTodayDateStorage;
    /**
     * Lower bound passed to every storage. It holds the employment date, or 100 years back when no
     * person is loaded yet.
     */
    private final Calendar mMinDateCalendar = Calendar.getInstance();

    private boolean mIsWorkDaysLoading;
    private boolean mIsPeriodTimesheetsLoading;
    /**
     * Event loads are counted rather than flagged, so loading stays on until every started load
     * has reported false. Each true must be paired with a false.
     */
    private int mEventsLoadingCount = 0;

    /**
     * This one listener instance is handed to every storage made by createStorageFor.
     */
    private final DaysEventsStorage.OnLoadingListener mDaysStorageLoadingListener = new DaysEventsStorage.OnLoadingListener() {

        @Override
        public void onWorkDaysLoadingChanged(boolean loading) {
            mIsWorkDaysLoading = loading;
            checkIsLoading();
        }

        @Override
        public void onPeriodTimesheetsLoadingChanged(boolean loading) {
            mIsPeriodTimesheetsLoading = loading;
            checkIsLoading();
        }

        @Override
        public void onEventsLoadingChanged(boolean loading) {
            mEventsLoadingCount += loading ? 1 : -1;
            checkIsLoading();
        }

        @Override
        public void onError(Throwable error) {
            // postValue lets storages report errors from background threads.
            mError.postValue(error);
        }
    };
    private Executor mStorageBackgroundExecutor;
    private DataGateway mDataGateway;

    private TimeSharedRepositoryImpl(@NonNull Context context) {
        mContext = context;
        // Year and month are read before mMinDateCalendar is overwritten with the employment date,
        // so they are the current month. That month becomes the primary month of today's storage.
        int currentYear = mMinDateCalendar.get(Calendar.YEAR);
        int currentMonth = mMinDateCalendar.get(Calendar.MONTH);

        // Takes whatever value the person LiveData holds right now; it does not wait for loading.
        UserPersonLoader.Person person = UserPersonLoader.getInstance(context).getPerson().getValue();

        Date employmentDate = person != null ? person.employmentDate : null;
        if (person == null) {
            Calendar defaultMinDateCalendar = Calendar.getInstance();
            defaultMinDateCalendar.add(Calendar.YEAR, -100);
            employmentDate = defaultMinDateCalendar.getTime();
        }
        mMinDateCalendar.setTime(employmentDate);

        // A single thread, so background storage work runs strictly one task at a time. Tasks given
        // after clear() are dropped.
        mStorageBackgroundExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), new ThreadPoolExecutor.DiscardPolicy());
        // The gateway receives the employment id, or null when no person is loaded.
        mDataGateway = new DataGatewayImpl(person != null ? person.employmentId : null);

        mTodayDateStorage = createStorageFor(new Date());
        mTodayDateStorage.setPrimaryMonth(currentYear, currentMonth);

        // setValue must run on the main thread, so the first getInstance call has to happen there.
        mCurrentStorageLiveData.setValue(mTodayDateStorage);
    }

    /**
     * Inclusive range check between the dates of the storage's first and last items, so the
     * storage must have items.
     */
    private static boolean dateInStorage(final Date date, @NonNull final DaysEventsStorage storage) {
        return date.getTime() >= storage.firstItemSilent().getDate().getTime()
                && date.getTime() <= storage.lastItemSilent().getDate().getTime();
    }

    /**
     * A Joda Interval is half-open, so two storages that only touch at an endpoint do not count as
     * overlapping. Each storage's last date must not be before its first, or the Interval
     * constructor throws.
     */
    private static boolean isOverlapping(final DaysEventsStorage storageA, final DaysEventsStorage storageB) {
        return new Interval(
                storageA.firstItemSilent().getDate().getTime(),
                storageA.lastItemSilent().getDate().getTime())
                .overlaps(new Interval(
                        storageB.firstItemSilent().getDate().getTime(),
                        storageB.lastItemSilent().getDate().getTime()
                ));
    }

    /**
     * Synchronized lazy creation. The Context from the first call is kept for the instance's
     * lifetime.
     */
    public static synchronized TimeSharedRepository getInstance(Context context) {
        if (_instance == null) {
            _instance = new TimeSharedRepositoryImpl(context);
        }
        return _instance;
    }

    @Override
    public LiveData<DaysEventsStorage> getDaysEventsStorage() {
        return mCurrentStorageLiveData;
    }

    @Override
    public void retryFailed() {
        mTodayDateStorage.retryFailed();
    }

    @Override
    public LiveData<Throwable> getError() {
        return mError;
    }

    @Override
    public LiveData<Boolean> getIsCalendarScrolling() {
        return mIsCalendarScrolling;
    }

    @Override
    public void setIsCalendarScrolling(boolean isScrolling) {
        // postValue accepts any thread. The value reaches observers later on the main thread, and
        // rapid posts collapse to the latest one.
        mIsCalendarScrolling.postValue(isScrolling);
    }

    private DaysEventsStorage createStorageFor(final Date date) {
        return DaysEventsStorageImpl.create(
                date,
                mMinDateCalendar.getTime(),
                mDataGateway,
                DailyDatabase.getPersistenceInstance(mContext),
                mStorageBackgroundExecutor,
                ServiceLocator.getInstance().getDbExecutorService(),
                mDaysStorageLoadingListener,
                mContext
        );
    }

    @Override
    public void setCalendarDate(long timeInMillis) {
        // The same Calendar instance is changed and reposted, so observers holding it see the new
        // time even before the post is delivered.
        Calendar value = AssertionUtils.assertNonNull(mCalendarDate.getValue());
        value.setTimeInMillis(timeInMillis);
        mCalendarDate.postValue(value);
    }

    @Override
    public void setPrimaryMonth(int year, int month) {
        mTodayDateStorage.setPrimaryMonth(year, month);
    }

    @Override
    public LiveData<Calendar> getCalendarDateLiveData() {
        return mCalendarDate;
    }

    /**
     * The storage changes only when resetAndScrollList is true and the date lies outside the
     * current storage. The list date is set in every case.
     */
    @Override
    public void setListDate(Calendar value, boolean resetAndScrollList) {
        if (resetAndScrollList) {
            final Date newDate = value.getTime();
            DaysEventsStorage currentStorage = AssertionUtils.assertNonNull(mCurrentStorageLiveData.getValue());
            if (!dateInStorage(newDate, currentStorage)) {
                // When leaving today's storage, a new storage is built for the date and seeded
                // from today's if their ranges overlap.
                if (currentStorage == mTodayDateStorage) {
                    DaysEventsStorage newStorage = createStorageFor(newDate);
                    if (isOverlapping(mTodayDateStorage, newStorage)) {
                        newStorage.merge(mTodayDateStorage);
                    }
                    mCurrentStorageLiveData.setValue(newStorage);

                } else if (dateInStorage(newDate, mTodayDateStorage)) {
                    DaysEventsStorage oldStorage = AssertionUtils.assertNonNull(mCurrentStorageLiveData.getValue());
                    if (isOverlapping(oldStorage, mTodayDateStorage)) {
                        mTodayDateStorage.merge(oldStorage);
                    }
                    mCurrentStorageLiveData.setValue(mTodayDateStorage);

                } else {
                    DaysEventsStorage newStorage = createStorageFor(newDate);
                    if (isOverlapping(mTodayDateStorage, newStorage)) {
                        newStorage.merge(mTodayDateStorage);
                    }
                    mCurrentStorageLiveData.setValue(newStorage);
                }
            }
        }

        mListDate.setValue(value);
    }

    @Override
    public void setDate(final DateTime date) {
        // Order is calendar date, then list date (which may switch storage), then primary month.
        // Joda months 1–12 become Calendar months 0–11, so March gives 2.
        setCalendarDate(date.getMillis());

        Calendar value = Calendar.getInstance();
        value.setTime(date.toDate());
        setListDate(value, true);

        setPrimaryMonth(date.getYear(), date.getMonthOfYear() - 1);
    }

    @Override
    public LiveData<Calendar> getListDateLiveData() {
        return mListDate;
    }

    private void checkIsLoading() {
        // A stale error is cleared by posting null whenever any load is running.
        boolean isLoading = mIsWorkDaysLoading || mIsPeriodTimesheetsLoading || (mEventsLoadingCount > 0);
        mIsLoading.postValue(isLoading);
        if (isLoading) {
            mError.postValue(null);
        }
    }

    @Override
    public LiveData<Boolean> getIsLoadingLiveData() {
        return mIsLoading;
    }

    @Override
    public void notifyEvenInserted(final BriefEventResponse event) {
        // Today's storage is always told. The current storage is told too only if it is a
        // different object, so no storage receives the same event twice.
        mTodayDateStorage.onEventInserted(event);
        final DaysEventsStorage currentStorage = mCurrentStorageLiveData.getValue();
        if (currentStorage != null && currentStorage != mTodayDateStorage) {
            currentStorage.onEventInserted(event);
        }
    }

    @Override
    public void notifyEventUpdated(final BriefEventResponse event) {
        mTodayDateStorage.onEventUpdated(event);
        final DaysEventsStorage currentStorage = mCurrentStorageLiveData.getValue();
        if (currentStorage != null && currentStorage != mTodayDateStorage) {
            currentStorage.onEventUpdated(event);
        }
    }

    @Override
    public void notifyEventDeleted(final String eventUuid) {
        mTodayDateStorage.onEventDeleted(eventUuid);
        final DaysEventsStorage currentStorage = mCurrentStorageLiveData.getValue();
        if (currentStorage != null && currentStorage != mTodayDateStorage) {
            currentStorage.onEventDeleted(eventUuid);
        }
    }

    @Override
    public void refresh() {
        // Falls back to today's storage when nothing is published yet.
        DaysEventsStorage currentStorage = mCurrentStorageLiveData.getValue();
        if (currentStorage == null) {
            currentStorage = mTodayDateStorage;
        }
        currentStorage.refresh();
    }

    @Override
    public void clear() {
        final DaysEventsStorage currentStorage = mCurrentStorageLiveData.getValue();
        if (currentStorage != null) {
            // When the current storage is today's, dropAllData runs twice on the same object.
            currentStorage.dropAllData();
        }
        mTodayDateStorage.dropAllData();
        // Tasks already queued still run; the worker thread ends once they are done.
        ((ExecutorService) mStorageBackgroundExecutor).shutdown();
        // After this call the object must not be reused, since its executor is shut down. The next
        // getInstance builds a new repository.
        _instance = null;
    }
}
