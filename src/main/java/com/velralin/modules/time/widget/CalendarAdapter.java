/*
 * Backs a month pager: each page position is a month counted from the minimum date, and each page
 * is a MonthView inflated on demand. Positions convert to year and month, and back, through the
 * minimum date's month and year, so page 0 is the minimum date's month. Each live page keeps a
 * ViewHolder in mItems, keyed by position. The holder's LiveData observer turns the provider's day
 * list into markers, holidays, issue days and closed-period days on a worker thread, then applies
 * them on the main thread. The selected date is held here so pages created later still show it,
 * and the pager asks for page heights and views by position through PositionalAdapter.
 */
package com.velralin.modules.time.widget;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.velralin.R;
import com.velralin.db.entities.Day;
import com.velralin.utils.CalendarUtils;
import com.velralin.utils.ThreadingUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class CalendarAdapter extends PagerAdapter implements CalendarViewPager.PositionalAdapter
{
    /**
     * Scratch calendar reused by getPageHeightAt. Weeks start on Monday and a single day counts as
     * a first week, so WEEK_OF_MONTH counts every partial Monday-started week of a month.
     */
    private final Calendar mCommonCalendar;
    private final int mMonthViewBottomPadding;
    private final int mMonthViewMaxCellSize;
    private final int mMonthViewWeekNumbersWidth;
    private final int mMonthViewWeekLabelsHeight;

    private Calendar mSelectedDate;
    private Calendar mMinDate;
    private int mCount;
    /**
     * Live pages keyed by pager position. Entries are added in instantiateItem and removed in
     * destroyItem, so only pages the pager currently holds are present.
     */
    private SparseArray<ViewHolder> mItems;

    private CalendarWidget.MonthDataProvider mMonthDataProvider;
    private MonthView.OnDayClickListener mDelegateListener;
    /**
     * Forwards day clicks from every page to whichever listener is set at that moment, so pages
     * created before setOnDateChangedListener still reach a later listener.
     */
    private final MonthView.OnDayClickListener mOnDateChangedListener = day ->
    {
        if (mDelegateListener != null)
            mDelegateListener.onDayClicked(day);
    };

    CalendarAdapter(Context context, Calendar minDate, Calendar maxDate)
    {
        mMinDate = minDate;
        mItems = new SparseArray<>();
        mCount = CalendarUtils.getDiffMonths(mMinDate, maxDate);
        mSelectedDate = Calendar.getInstance();
        mSelectedDate.setFirstDayOfWeek(Calendar.MONDAY);

        mCommonCalendar = Calendar.getInstance();
        mCommonCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        mCommonCalendar.setMinimalDaysInFirstWeek(1);

        mMonthViewBottomPadding = (int) context.getResources()
                .getDimension(R.dimen.month_view_bottom_padding);
        mMonthViewMaxCellSize = (int) context.getResources()
                .getDimension(R.dimen.month_view_cell_size);
        mMonthViewWeekNumbersWidth = (int) context.getResources()
                .getDimension(R.dimen.month_view_week_number_width);
        mMonthViewWeekLabelsHeight = (int) context.getResources()
                .getDimension(R.dimen.month_view_week_days_height);
    }

    /**
     * Swaps the data source and rebinds every live page. Each holder drops its observer on the old
     * LiveData before observing the month's LiveData from the new provider, so pages already on
     * screen refresh without being recreated.
     */
    void setMonthDataProvider(CalendarWidget.MonthDataProvider monthDataProvider)
    {
        mMonthDataProvider = monthDataProvider;
        for (int i = 0; i < mItems.size(); i++)
        {
            int key = mItems.keyAt(i);
            int month = getMonthForPosition(key);
            int year = getYearForPosition(key);
            mItems.get(key).update(
                    mMonthDataProvider.getDataFor(Day.calculateOrdinalMonth(year, month)));
        }

    }

    void setMaxDate(Calendar maxDate)
    {
        // The left operand is read before the new count is stored, so the pager is notified only
        // when the month span actually changed.
        if (mCount != (mCount = CalendarUtils.getDiffMonths(mMinDate, maxDate)))
            notifyDataSetChanged();
    }

    /**
     * Moves the selection highlight. The previous selection's page is cleared only if the month
     * differs, and the new page is marked only if it is live; pages not yet created pick the
     * selection up in instantiateItem. A null day gives position -1, so the old page is cleared
     * and no page is marked.
     */
    void setSelectedDay(Calendar selectedDay)
    {
        int oldPosition = getPositionForDay(mSelectedDate);
        int newPosition = getPositionForDay(selectedDay);
        if (oldPosition != newPosition && oldPosition >= 0)
        {
            ViewHolder holder = mItems.get(oldPosition, null);
            if (holder != null)
                holder.calendar.setSelectedDay(MonthView.SELECTION_NONE);
        }
        if (newPosition >= 0)
        {
            ViewHolder holder = mItems.get(newPosition, null);
            if (holder != null)
                holder.calendar.setSelectedDay(selectedDay.get(Calendar.DAY_OF_MONTH));
        }

        // Keep a copy so later changes to the caller's calendar don't hide the previous position
        mSelectedDate = selectedDay != null ? (Calendar) selectedDay.clone() : null;
    }

    void setOnDateChangedListener(MonthView.OnDayClickListener listener)
    {
        mDelegateListener = listener;
    }

    @Override
    public int getCount()
    {
        return mCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // The object handed to the pager is the ViewHolder, so a page view matches when it is that
        // holder's root view.
        return view == ((ViewHolder) object).container;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        int month = getMonthForPosition(position);
        int year = getYearForPosition(position);

        Context context = container.getContext();
        View monthLayoutItem = LayoutInflater.from(context)
                .inflate(R.layout.list_item_month, container, false);
        MonthView calendar = (MonthView) monthLayoutItem.findViewById(R.id.month_view);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMonth(year, month);
        // Uses the same bottom-padding dimension that getPageHeightAt counts through
        // mMonthViewBottomPadding.
        calendar.setPadding(
                0,
                0,
                0,
                (int) context.getResources()
                        .getDimension(R.dimen.month_view_bottom_padding));

        calendar.setOnDayClickListener(mOnDateChangedListener);
        // Only the page of the selected month shows a selected day; -1 marks none. A null
        // selection gives position -1, which no page has, so mSelectedDate is not read in that
        // case.
        calendar.setSelectedDay(getPositionForDay(mSelectedDate) == position
                ? mSelectedDate.get(Calendar.DAY_OF_MONTH)
                : -1);
        // Only the minimum date's own month receives a minimum day; no other page gets one here.
        if (mMinDate.get(Calendar.YEAR) == year && mMinDate.get(Calendar.MONTH) == month)
            calendar.setMinDate(mMinDate.get(Calendar.DAY_OF_MONTH));

        // mMonthDataProvider must be set before the pager creates its first page, because this
        // month's data is fetched from it here by ordinal.
        ViewHolder holder = new ViewHolder(monthLayoutItem,
                calendar,
                mMonthDataProvider.getDataFor(Day.calculateOrdinalMonth(year, month)));
        mItems.put(position, holder);

        container.addView(monthLayoutItem);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // The holder stops observing before the page is removed and forgotten. Otherwise its
        // observeForever subscription would keep updating a detached MonthView.
        ViewHolder holder = (ViewHolder) object;
        holder.dispose();
        container.removeView(holder.container);
        mItems.remove(position);
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Reports the page's real position from its year and month rather than POSITION_UNCHANGED.
        // Positions are fixed offsets from the minimum date, so a page keeps its position when the
        // maximum date grows.
        ViewHolder holder = (ViewHolder) object;
        return getPositionForMonth(
                holder.calendar.getYear(),
                holder.calendar.getMonth());
    }

    @Override
    public MonthView getMonthViewAt(int position)
    {
        ViewHolder holder = mItems.get(position);
        if (holder != null)
            return holder.calendar;
        return null;
    }

    /**
     * Derives the height from the month's week rows, so the page does not need to exist. Example:
     * width 720, week-number width 48 and maximum cell 100 give cell min(672 / 7, 100) = 96. A
     * month spanning 6 Monday-started weeks is then bottom padding + week-label height + 576.
     */
    @Override
    public int getPageHeightAt(int position, int monthWidth)
    {
        int year = getYearForPosition(position);
        int month = getMonthForPosition(position);

        // Day 1 is set along with year and month because the shared calendar keeps fields from
        // earlier calls. A leftover day 31 would otherwise roll a 30-day month forward.
        mCommonCalendar.set(year, month, 1);
        int linesInMonth = mCommonCalendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
        int cellSize = Math.min(
                (monthWidth - mMonthViewWeekNumbersWidth) / 7,
                mMonthViewMaxCellSize);
        return mMonthViewBottomPadding + mMonthViewWeekLabelsHeight + linesInMonth * cellSize;
    }

    /**
     * Example: with the minimum date in March (month 2) of year Y, position 11 gives month (11 +
     * 2) % 12 = 1, February, and getYearForPosition gives Y + 13 / 12 = Y + 1.
     */
    private int getMonthForPosition(int position)
    {
        return (position + mMinDate.get(Calendar.MONTH)) % 12;
    }

    private int getYearForPosition(int position)
    {
        return ((position + mMinDate.get(Calendar.MONTH)) / 12) + mMinDate.get(Calendar.YEAR);
    }

    /**
     * Inverse of the position mapping. Dates before the minimum month give negative positions.
     * Example: minimum March of Y and a date in February of Y + 1 give 12 + (1 - 2) = 11.
     */
    int getPositionForDay(Calendar calendar)
    {
        if (calendar == null)
            return -1;
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        return getPositionForMonth(year, month);
    }

    private int getPositionForMonth(int year, int month)
    {
        return (year - mMinDate.get(Calendar.YEAR)) * 12
                + (month - mMinDate.get(Calendar.MONTH));
    }

    /**
     * Binds one page's MonthView to a month's LiveData. The observer stays registered from
     * construction or update until dispose, so dispose must run before the holder is dropped.
     */
    private static class ViewHolder
    {
        final View container;
        final MonthView calendar;
        LiveData<List<Day>> monthData;
        final Observer<List<Day>> monthObserver = new Observer<List<Day>>()
        {
            @Override
            public void onChanged(List<Day> days)
            {
                // An empty list clears every decoration at once on the delivering thread. A
                // non-empty list is scanned off the main thread, and the four results are posted
                // back together.
                if (days.size() > 0)
                {
                    ThreadingUtils.executeOnWorkerThread(() ->
                    {
                        SparseIntArray markers = new SparseIntArray();
                        List<Integer> holidays = new ArrayList<>();
                        List<Integer> issues = new ArrayList<>();
                        List<Integer> closedPeriod = new ArrayList<>();
                        // Day numbers are 1-based, hence the post-increment before use
                        for (int i = 0; i < days.size(); )
                        {
                            Day day = days.get(i++);
                            if (day.isHoliday)
                                holidays.add(i);
                            // Only positive statuses become markers, keyed by day number.
                            if (day.status > 0)
                                markers.put(i, day.status);
                            // A day is listed once however many error-severity issues it has; the
                            // break stops at the first one.
                            if (!day.issues.isEmpty())
                                for (Day.Issue issue : day.issues)
                                    if (issue.severity == Day.Issue.Severity.Error)
                                    {
                                        issues.add(i);
                                        break;
                                    }
                            if (day.inClosedPeriod)
                                closedPeriod.add(i);
                        }
                        ThreadingUtils.executeOnMain(() ->
                        {
                            calendar.setMarkers(markers);
                            calendar.setHolidays(holidays);
                            calendar.setDaysWithIssues(issues);
                            calendar.setDaysInClosedPeriod(closedPeriod);
                        });
                    });
                } else
                {
                    calendar.clearMarkers();
                    calendar.clearHolidays();
                    calendar.clearDaysWithIssues();
                    calendar.clearDaysInClosedPeriod();
                }
            }
        };

        ViewHolder(View container, MonthView calendar, LiveData<List<Day>> monthData)
        {
            this.container = container;
            this.calendar = calendar;
            setData(monthData);
        }

        void dispose()
        {
            monthData.removeObserver(monthObserver);
        }

        void update(LiveData<List<Day>> monthData)
        {
            dispose();
            setData(monthData);
        }

        private void setData(LiveData<List<Day>> monthData)
        {
            this.monthData = monthData;
            this.monthData.observeForever(monthObserver);
        }

    }
}
