/*
 * A calendar view that pages through months from a start date, holding one selected day and
 * keeping it in step with a CalendarViewPager and its CalendarAdapter. Day clicks, prevMonth,
 * nextMonth and setDate all move the selection through setDate, which scrolls the pager when the
 * month changes. Swipes and arrow scrolls instead arrive in the pager's onPageSelected, which
 * shifts the selection there. mIsCurrentItemFromDateSet marks pager moves started by setDate so
 * that callback does not shift the month a second time. The last month is pushed further out as
 * the user nears it, and the widget measures and lays itself out as exactly its pager.
 */
package com.velralin.modules.time.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.velralin.db.entities.Day;
import com.velralin.utils.CalendarUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarWidget extends ViewGroup
{
    /**
     * Keeps one page on each side alive, so the page just left is usually still live when
     * mapWeeksRows looks it up.
     */
    private static final int PAGE_OFFSET = 1;
    /**
     * Serves both as the distance from the end that triggers extension and as the number of months
     * added.
     */
    private static final int RANGE_EXTEND_OFFSET = 3;

    private final Calendar mTempCalendar;
    private final Calendar mSelectedDay;
    private final Calendar mMinDate;
    private final Calendar mMaxDate;
    private CalendarViewPager mViewPager;
    private CalendarAdapter mAdapter;
    private boolean mIsCurrentItemFromDateSet;
    private int mPrevPagerPosition;
    private MonthView.OnDayClickListener mDateChangeListener;
    private OnPageSelectedListener mPageSelectedListener;
    /**
     * A clicked day moves the selection, scrolling the pager if needed, and notifies the date
     * listener.
     */
    private final MonthView.OnDayClickListener mAdapterDayClickListener = day
            -> setDate(day.getTimeInMillis(), true);

    public CalendarWidget(Context context, Date startDate, int temporalUnit, int unitsCount)
    {
        super(context);

        mSelectedDay = Calendar.getInstance();

        mMinDate = Calendar.getInstance();
        mMinDate.setTime(startDate);
        // The upper bound starts from the current time, not from startDate; init adds the
        // requested amount to it.
        mMaxDate = Calendar.getInstance();

        mTempCalendar = Calendar.getInstance();

        init(context, temporalUnit, unitsCount);
    }

    private void init(Context context, int unit, int unitValue)
    {
        // The pager opens on page 0 without a selection event, so a first change is counted
        // from there.
        mPrevPagerPosition = 0;

        // unit is a Calendar field constant, and unitValue of that field is added to the upper
        // bound.
        mMaxDate.add(unit, unitValue);
        // Copies go to the adapter because mMaxDate is later advanced in place; the adapter learns
        // of changes only through setMaxDate.
        mAdapter = new CalendarAdapter(
                context,
                (Calendar) mMinDate.clone(),
                (Calendar) mMaxDate.clone());
        mAdapter.setOnDateChangedListener(mAdapterDayClickListener);
        mAdapter.setSelectedDay(mSelectedDay);

        mViewPager = new CalendarViewPager(context);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(PAGE_OFFSET);
        mViewPager.setPageSelectedListener(new CalendarViewPager.OnPageSelectedListener()
        {
            @Override
            public void onPageSelected(int pagePosition)
            {
            }

            @Override
            public void onPageSelected(int pagePosition, boolean isPagerFromClicks)
            {
                // A page change started by setDate has already updated the selection, so here it
                // only clears the flag.
                if (mIsCurrentItemFromDateSet)
                {
                    mIsCurrentItemFromDateSet = false;
                } else
                {
                    if (mPrevPagerPosition != -2)
                    {
                        // The row is looked up before the month changes, while the day is unclamped.
                        Integer selectedWeekDayRow = isPagerFromClicks
                                ? mapWeeksRows(mPrevPagerPosition, pagePosition) : null;
                        // Calendar.add clamps the day, so 31 January moved forward becomes the
                        // last day of February.
                        if (pagePosition > mPrevPagerPosition)
                            mSelectedDay.add(Calendar.MONTH, 1);
                        else if (pagePosition < mPrevPagerPosition)
                            mSelectedDay.add(Calendar.MONTH, -1);

                        if (isPagerFromClicks)
                        {
                            if (selectedWeekDayRow != null)
                                mSelectedDay.set(Calendar.DAY_OF_MONTH, selectedWeekDayRow);
                        } else
                        {
                            // Swipes land on the month's minimum day if the page has one,
                            // otherwise on the 1st.
                            boolean needSetFirstMonthDay = true;
                            MonthView calendar = mAdapter.getMonthViewAt(pagePosition);
                            if (calendar != null)
                            {
                                int minDay = calendar.getMinDate();
                                if (minDay != -1)
                                {
                                    mSelectedDay.set(Calendar.DAY_OF_MONTH, minDay);
                                    needSetFirstMonthDay = false;
                                }
                            }

                            if (needSetFirstMonthDay)
                                mSelectedDay.set(Calendar.DAY_OF_MONTH, 1);
                        }

                        mAdapter.setSelectedDay(mSelectedDay);
                        notifyListener();
                    }
                }

                mPrevPagerPosition = pagePosition;
                if (mPageSelectedListener != null)
                    mPageSelectedListener.onPageSelected(
                            CalendarWidget.this.mSelectedDay.get(Calendar.YEAR),
                            CalendarWidget.this.mSelectedDay.get(Calendar.MONTH));

                // Example: with 24 pages, selecting page 22 leaves 2 < 3, so the maximum date
                // moves three months later and setMaxDate recounts the pages.
                if (mAdapter.getCount() - pagePosition < RANGE_EXTEND_OFFSET)
                {
                    mMaxDate.add(Calendar.MONTH, RANGE_EXTEND_OFFSET);
                    mAdapter.setMaxDate((Calendar) mMaxDate.clone());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                if (mPageSelectedListener != null)
                    mPageSelectedListener.onScrollStateChanged(state != CalendarViewPager.SCROLL_STATE_IDLE);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }
        });
        addView(mViewPager, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    /**
     * Keeps the selected day's week row across an arrow page change. The row is found in the
     * previous month, then the new month's first day in that row is used when moving forward, or
     * its last day when moving back. Returns null when either page is not live or the day has no
     * row; the caller then keeps the clamped day from the month shift.
     */
    private Integer mapWeeksRows(int prevPosition, int currentPosition)
    {
        MonthView prevMonth = mAdapter.getMonthViewAt(prevPosition);
        MonthView curMonth = mAdapter.getMonthViewAt(currentPosition);

        if (prevMonth != null && curMonth != null)
        {
            Integer selectedDayRow = prevMonth.getDayRow(mSelectedDay.get(Calendar.DAY_OF_MONTH));
            if (selectedDayRow != null)
            {
                if (prevPosition < currentPosition)
                    return curMonth.getFirstDayInRow(selectedDayRow);
                return curMonth.getLastDayInRow(selectedDayRow);
            }
        }

        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The widget takes exactly the pager's measured size, including its state bits.
        measureChild(mViewPager, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mViewPager.getMeasuredWidthAndState(),
                mViewPager.getMeasuredHeightAndState());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        mViewPager.layout(0, 0, r - l, b - t);
    }

    public void prevMonth()
    {
        // Works on a copy so mSelectedDay changes only inside setDate. The month step clamps, so
        // 31 March moved back one month gives the last day of February.
        CalendarUtils.copyCalendarDate(mTempCalendar, mSelectedDay);
        mTempCalendar.add(Calendar.MONTH, -1);
        setDate(mTempCalendar.getTimeInMillis(), true);
    }

    public void nextMonth()
    {
        CalendarUtils.copyCalendarDate(mTempCalendar, mSelectedDay);
        mTempCalendar.add(Calendar.MONTH, +1);
        setDate(mTempCalendar.getTimeInMillis(), true);
    }

    private void notifyListener()
    {
        // A clone is passed so listeners cannot change the widget's selection.
        if (mDateChangeListener != null)
            mDateChangeListener.onDayClicked((Calendar) mSelectedDay.clone());
    }

    public void setDateChangeListener(MonthView.OnDayClickListener listener)
    {
        mDateChangeListener = listener;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener)
    {
        mPageSelectedListener = listener;
    }

    /**
     * Notifies the date listener only when asked, and only after the pager and adapter have been
     * updated.
     */
    public void setDate(long date, boolean doNotify)
    {
        setDate(date);
        if (doNotify)
            notifyListener();
    }

    public void setDate(long date)
    {
        mSelectedDay.setTimeInMillis(date);
        int curPosition = mAdapter.getPositionForDay(mSelectedDay);
        // The flag is set before setCurrentItem because ViewPager reports the selection from
        // within that call. onPageSelected then consumes the flag instead of shifting the month
        // again.
        if (curPosition != mViewPager.getCurrentItem())
        {
            mIsCurrentItemFromDateSet = true;
            mViewPager.setCurrentItem(curPosition, true);
        }
        mAdapter.setSelectedDay(mSelectedDay);
    }

    public void setMonthDataProvider(MonthDataProvider monthDataProvider)
    {
        mAdapter.setMonthDataProvider(monthDataProvider);
    }

    public int getDesiredHeight()
    {
        return mViewPager.getDesiredHeight();
    }

    public int getDesiredWidth()
    {
        return mViewPager.getDesiredWidth();
    }

    public void setDesiredHeightAndWidth(int desiredHeight, int desiredWidth)
    {
        mViewPager.setDesiredHeightAndWidth(desiredHeight, desiredWidth);
    }

    public interface OnPageSelectedListener
    {
        void onPageSelected(int year, int month);

        void onScrollStateChanged(boolean scrolling);
    }

    public interface MonthDataProvider
    {
        LiveData<List<Day>> getDataFor(int ordinal);
    }
}
