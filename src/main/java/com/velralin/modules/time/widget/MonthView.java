/*
 * Draws one month as a grid of day cells, with an optional week-number column and weekday title
 * row, and turns touches, D-pad keys, focus moves and accessibility clicks into day selections.
 * setMonth and setFirstDayOfWeek work out the month length, the column of day 1 and the row count.
 * Every cell calculation depends on these, through getDayCell (day to column and row) and
 * getDayAtLocation (pixel to day). Each selection path ends in onDayClicked, which updates
 * mSelectedDay, rebuilds the per-day paint map and passes a Calendar copy to the listener. Cell
 * sizes stay zero until onLayout runs.
 */
package com.velralin.modules.time.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.velralin.R;
import com.velralin.db.entities.Day;
import com.velralin.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

public class MonthView extends View {
    /**
     * Bold face used only by mSelectedTextPaint, so the selected day, or today when nothing is
     * selected, stands out from the other numbers.
     */
    private static final Typeface TYPEFACE_DEFAULT_BOLD = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    /**
     * Value of mSelectedDay when no day is selected. Several other day fields use the same -1 to
     * mean "not set".
     */
    public static final int SELECTION_NONE = -1;

    private static final int DAYS_IN_WEEK = 7;

    /**
     * Both start at -1 in init, so the first setMonth call always sees a change and computes the
     * grid.
     */
    private int mYear, mMonth;

    /**
     * After setMonth it sits on day 1 of the displayed month. It also carries the
     * first-day-of-week setting that decides columns and row counts.
     */
    private Calendar mCalendar;
    /**
     * Scratch calendar reused by getToday and recreateWeekDayTitles, so those calls don't allocate
     * a new one.
     */
    private Calendar mTempCalendar;

    // Number of days in the current month
    private int mDaysInMonth;
    // Column of the first day of the current month
    private int mFirstDayWeekOffset;
    // Count of week in the current month
    private int mWeeksInMonth;
    // days before this day number are disabled
    private int mMinDate;
    // the day number of the selected day
    private int mSelectedDay;
    // the day number of today day
    private int mToday;

    /**
     * Header sizes come from dimension resources. The cell sizes below are computed in onLayout
     * and stay 0 until then.
     */
    private int mWeekNumbersWidth;
    private int mWeekDaysHeight;
    private int mMaxCellSize;
    private int mCellWidth, mCellHeight;

    /**
     * Radius of a status dot. The stroke width adds a background-coloured ring around it when it
     * sits over a circle.
     */
    private float mMarkerSize;
    private float mMarkerStrokeWidth;

    private int mMarkerColorNone;
    private int mBackgroundColor;
    private int mTodayHighlightColor;
    private int mSelectedHighlightColor;
    private int mDayWithIssueHighlightColor;

    private boolean mDrawWeekNumbers;
    private boolean mDrawDaysOfWeekTitles;

    private TextPaint mLabelsTextPaint;
    private TextPaint mSelectedTextPaint;
    private TextPaint mWorkDaysTextPaint;
    private TextPaint mWeekEndsTextPaint;
    /**
     * Maps day number (1..mDaysInMonth) to the paint for its text. onDraw reads it for every day,
     * so recreatePaintMap must run whenever any input to that choice changes.
     */
    private SparseArray<TextPaint> mPaintMap;
    private Paint mCommonPaint;

    /**
     * Shared scratch rectangle, so onDraw and getFocusedRect don't allocate.
     */
    private Rect mCommonRect;

    /**
     * One week-of-year string per grid row. Its length equals mWeeksInMonth when it is rebuilt.
     */
    private String[] mWeekNumberTitles;
    private String[] mWeekDaysTitles;

    private OnDayClickListener mOnDayClickListener;

    // Day status markers and their colors
    private SparseIntArray mMarkers;
    /**
     * Status code to marker colour. Statuses missing from this map are drawn with
     * mMarkerColorNone.
     */
    private SparseIntArray mMarkersColor;
    /**
     * These lists hold day numbers of the displayed month, and lookups use linear contains()
     * checks.
     */
    private List<Integer> mHolidays;
    private List<Integer> mDaysInClosedPeriod;
    private List<Integer> mDaysWithIssues;

    private MonthViewTouchHelper mTouchHelper;

    public interface OnDayClickListener {
        void onDayClicked(Calendar day);
    }

    /**
     * Each constructor delegates to init, so the view is set up the same way whether it is created
     * in code or inflated.
     */
    public MonthView(Context context) {
        super(context);
        init(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The order matters. Fields start at -1 before setMonth so its change check passes. The touch
     * helper is created before setMonth because setMonth calls invalidate, and the overridden
     * invalidate uses mTouchHelper.
     */
    private void init(final Context context) {
        mMarkers = new SparseIntArray();
        mHolidays = new ArrayList<>();
        mDaysWithIssues = new ArrayList<>();
        mDaysInClosedPeriod = new ArrayList<>();

        mPaintMap = new SparseArray<>();
        mCommonRect = new Rect();

        mCalendar = Calendar.getInstance();
        // With a minimum of one day in the first week, the week that holds day 1 is week 1. That
        // makes the WEEK_OF_MONTH maximum equal to the number of grid rows.
        mCalendar.setMinimalDaysInFirstWeek(1);
        CalendarUtils.clearTime(mCalendar);

        // The clone keeps the same locale and first-day-of-week as mCalendar.
        mTempCalendar = (Calendar) mCalendar.clone();
        mMonth = mYear = mMinDate = mSelectedDay = mToday = -1;

        Resources res = getResources();
        mWeekNumbersWidth = (int) res.getDimension(R.dimen.month_view_week_number_width);
        mWeekDaysHeight = (int) res.getDimension(R.dimen.month_view_week_days_height);
        mMaxCellSize = (int) res.getDimension(R.dimen.month_view_cell_size);

        mMarkerSize = res.getDimension(R.dimen.month_view_day_status_marker_size);
        mMarkerStrokeWidth = res.getDimension(R.dimen.month_view_day_status_marker_stroke_width);

        float labelsTextSize = context.getResources().getDimension(R.dimen.month_view_labels_text_size);
        float textSize = context.getResources().getDimension(R.dimen.month_view_dates_text_size);
        int titleColor = ContextCompat.getColor(context, android.R.color.white);
        int titleLabelColor = ContextCompat.getColor(context, R.color.white32);
        int textColor = ContextCompat.getColor(context, R.color.secondaryText);

        mMarkerColorNone = ContextCompat.getColor(context, android.R.color.transparent);
        mMarkersColor = createMarkersStatusColor(context);
        mBackgroundColor = ContextCompat.getColor(context, R.color.monthViewBackground);
        mTodayHighlightColor = ContextCompat.getColor(context, R.color.todayDateMarker);
        mSelectedHighlightColor = ContextCompat.getColor(context, R.color.selectedHighlight);
        mDayWithIssueHighlightColor = ContextCompat.getColor(context, R.color.dayWithIssueHighlight);

        // Working-day and selected paints share the white colour and differ only in weight. The
        // secondary colour marks holidays, closed-period days and days before mMinDate.
        mWorkDaysTextPaint = createTextPaint(titleColor, textSize);
        mWeekEndsTextPaint = createTextPaint(textColor, textSize);
        mSelectedTextPaint = createTextPaint(titleColor, textSize);
        mSelectedTextPaint.setTypeface(TYPEFACE_DEFAULT_BOLD);

        mLabelsTextPaint = createTextPaint(titleLabelColor, labelsTextSize);
        mCommonPaint = new Paint();
        mCommonPaint.setAntiAlias(true);
        mCommonPaint.setStyle(Paint.Style.FILL);

        mDrawWeekNumbers = true;
        mDrawDaysOfWeekTitles = true;

        // The helper exposes each day as a virtual accessibility node whose id is the day number.
        mTouchHelper = new MonthViewTouchHelper(this);
        ViewCompat.setAccessibilityDelegate(this, mTouchHelper);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // Starts on the current month.
        setMonth(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH));
    }

    /**
     * Returning false on ACTION_DOWN outside any day gives up the gesture. After a down on a day,
     * moves return true so this view keeps the stream. Selection happens only on ACTION_UP over a
     * day that is not before mMinDate.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final Integer touchedItem;
        // Adding 0.5 before truncating rounds non-negative coordinates to the nearest pixel.
        final int x = (int) (event.getX() + 0.5f);
        final int y = (int) (event.getY() + 0.5f);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touchedItem = getDayAtLocation(x, y);
                if (touchedItem == null) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        return false;
                    }
                    return true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                touchedItem = getDayAtLocation(x, y);
                if (touchedItem != null) {
                    if (mMinDate == -1 || touchedItem >= mMinDate) {
                        onDayClicked(touchedItem);
                    }
                }
                return true;
        }
        return true;
    }

    /**
     * Arrow keys move the selection through onDayClicked, and each move is refused if it would
     * leave the month or land before mMinDate. Only handled arrow moves invalidate here. Enter and
     * Tab return directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (event.hasNoModifiers()) {
                    handled = moveToPrevDay();
                }
                break;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (event.hasNoModifiers()) {
                    handled = moveToNextDay();
                }
                break;

            case KeyEvent.KEYCODE_DPAD_UP:
                // Requiring a selection greater than 7 keeps the result at least 1. Day 10 moves
                // to 3, while day 7 would give 0 and is refused.
                if (event.hasNoModifiers() && mSelectedDay > DAYS_IN_WEEK) {
                    if (mMinDate == -1 || mSelectedDay - DAYS_IN_WEEK >= mMinDate) {
                        onDayClicked(mSelectedDay - DAYS_IN_WEEK);
                        handled = true;
                    }
                }
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                // This keeps the target inside the month: in a 30-day month, day 23 moves to 30,
                // while day 24 is refused.
                if (event.hasNoModifiers() && mSelectedDay <= mDaysInMonth - DAYS_IN_WEEK) {
                    int targetDay = mSelectedDay + DAYS_IN_WEEK;
                    if (mMinDate == -1 || targetDay >= mMinDate) {
                        onDayClicked(targetDay);
                        handled = true;
                    }
                }
                break;

            // Enter repeats the click on the current selection, which notifies the listener again
            // even though the selection itself does not change.
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                if (mSelectedDay != SELECTION_NONE) {
                    if (mMinDate == -1 || mSelectedDay >= mMinDate) {
                        onDayClicked(mSelectedDay);
                        return true;
                    }
                }
                break;

            // Focus search repeats while the candidate shares this view's parent, so Tab skips
            // sibling views. The loop also stops on null or on coming back to this view, and
            // whatever view it ends on gets focus.
            case KeyEvent.KEYCODE_TAB: {
                int direction = 0;
                if (event.hasNoModifiers()) {
                    direction = View.FOCUS_FORWARD;
                } else if (event.hasModifiers(KeyEvent.META_SHIFT_ON)) {
                    direction = View.FOCUS_BACKWARD;
                }
                if (direction != 0) {
                    View nextView = this;
                    final ViewParent rootView = getParent();
                    do {
                        nextView = nextView.focusSearch(direction);
                    } while ((nextView != null) && (nextView != this) &&
                            (nextView.getParent() == rootView));
                    if (nextView != null) {
                        nextView.requestFocus();
                        return true;
                    }
                }
            }
        }

        if (handled) {
            invalidate();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left moves only within the current row. It stops at the first column, at day 1, or before
     * mMinDate. It returns true only when onDayClicked was called.
     */
    private boolean moveToPrevDay() {
        if (!isFirstDayOfWeek(mSelectedDay)
                && mSelectedDay > 1
                && (mMinDate == -1 || mSelectedDay - 1 >= mMinDate)) {
            onDayClicked(mSelectedDay - 1);
            return true;
        }
        return false;
    }

    /**
     * Right mirrors moveToPrevDay. It stops at the last column, at the last day of the month, or
     * when the next day is before mMinDate.
     */
    private boolean moveToNextDay() {
        if (!isLastDayOfWeek(mSelectedDay)
                && mSelectedDay < mDaysInMonth
                && (mMinDate == -1 || mSelectedDay + 1 >= mMinDate)) {
            onDayClicked(mSelectedDay + 1);
            return true;
        }
        return false;
    }

    /**
     * The column of a day is (offset + day - 1) % 7. With offset 3, day 5 gives (3 + 4) % 7 = 0,
     * so day 5 starts the second row.
     */
    private boolean isFirstDayOfWeek(int day) {
        return (((mFirstDayWeekOffset + day - 1) % DAYS_IN_WEEK) == 0);
    }

    /**
     * A day is in the last column when (offset + day - 1) % 7 == 6, which is the same as (offset +
     * day) % 7 == 0. With offset 3, day 4 ends the first row.
     */
    private boolean isLastDayOfWeek(int day) {
        return (((mFirstDayWeekOffset + day) % DAYS_IN_WEEK) == 0);
    }

    /**
     * Height is the title row, plus rows times cell size, plus vertical padding. Cell size is the
     * width left after the number column, divided by seven and capped at mMaxCellSize. Example:
     * width 720, number column 60, cap 80 gives 94 capped to 80, so six rows plus a 40 title row
     * make 520. resolveSize lets an exact or at-most spec from the parent win.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int computedHeight = (mDrawDaysOfWeekTitles ? mWeekDaysHeight : 0) +
                Math.min((width - (mDrawWeekNumbers ? mWeekNumbersWidth : 0)) / 7, mMaxCellSize) * mWeeksInMonth +
                getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(width, resolveSize(computedHeight, heightMeasureSpec));
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Focus arriving from a rectangle centred on one of this view's day cells steps the
        // selection in the focus direction. getFocusedRect reports the selected cell, which is how
        // such a rectangle arises.
        if (gainFocus && previouslyFocusedRect != null &&
                getDayAtLocation(previouslyFocusedRect.centerX(), previouslyFocusedRect.centerY()) != null) {
            switch (direction) {
                case View.FOCUS_FORWARD:
                case View.FOCUS_RIGHT:
                    moveToNextDay();
                    break;
                case View.FOCUS_BACKWARD:
                case View.FOCUS_LEFT:
                    moveToPrevDay();
                    break;
                case View.FOCUS_DOWN:
                    // Same bounds and mMinDate checks as the D-pad down and up keys.
                    if (mSelectedDay <= mDaysInMonth - DAYS_IN_WEEK) {
                        int targetDay = mSelectedDay + DAYS_IN_WEEK;
                        if (mMinDate == -1 || targetDay >= mMinDate) {
                            onDayClicked(targetDay);
                        }
                    }
                    break;
                case View.FOCUS_UP:
                    if (mSelectedDay > DAYS_IN_WEEK) {
                        if (mMinDate == -1 || mSelectedDay - DAYS_IN_WEEK >= mMinDate) {
                            onDayClicked(mSelectedDay - DAYS_IN_WEEK);
                        }
                    }
                    break;
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Reports the selected cell in view coordinates, so focus search measures from the selected
     * day. Falls back to the whole view when nothing is selected or the day is out of range.
     */
    @Override
    public void getFocusedRect(Rect r) {
        if (mSelectedDay != SELECTION_NONE) {
            getDayBounds(mSelectedDay, mCommonRect, mDrawDaysOfWeekTitles || mDrawWeekNumbers);
            if (!mCommonRect.isEmpty()) {
                r.set(mCommonRect);
                return;
            }
        }
        super.getFocusedRect(r);
    }

    /**
     * Cells are square up to mMaxCellSize. Example: 720 px wide with a 60 px number column gives
     * 660 / 7 = 94 px cells. Integer division leaves the few leftover pixels unused on the right.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!changed) {
            return;
        }
        final int length = (right - left) - (mDrawWeekNumbers ? mWeekNumbersWidth : 0);
        mCellWidth = length / DAYS_IN_WEEK;
        mCellHeight = Math.min(mCellWidth, mMaxCellSize);
        // Virtual node bounds depend on the cell size, so the accessibility tree is refreshed
        // after a size change.
        mTouchHelper.invalidateRoot();
    }

    /**
     * Hover events go to the touch helper first so explore-by-touch can focus individual days.
     */
    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        if (mTouchHelper.dispatchHoverEvent(event)) {
            return true;
        }
        return super.dispatchHoverEvent(event);
    }

    /**
     * Drawing order: header labels, then fills for the selected day, today and issue days, then
     * status dots, and finally day numbers on top so text stays readable over the circles. The
     * header blocks use save and restore so their translations don't leak.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        int offsetTop = 0;
        int offsetLeft = 0;

        canvas.save();
        if (mDrawWeekNumbers) {
            if (mDrawDaysOfWeekTitles) {
                canvas.translate(0, mWeekDaysHeight);
            }
            // One label per row, centred in a cell-sized box starting at x = 0.
            for (int i = 0; i < mWeeksInMonth; i++) {
                drawInCellCenter(canvas, mWeekNumberTitles[i], mLabelsTextPaint, mCellWidth, mCellHeight, 0, i);
            }
            offsetLeft = mWeekNumbersWidth;
        }
        canvas.restore();

        canvas.save();
        if (mDrawDaysOfWeekTitles) {
            if (mDrawWeekNumbers) {
                canvas.translate(mWeekNumbersWidth, 0);
            }
            // One short weekday name per column, centred in the title-row height.
            for (int i = 0; i < mWeekDaysTitles.length; i++) {
                drawInCellCenter(canvas, mWeekDaysTitles[i], mLabelsTextPaint, mCellWidth, mWeekDaysHeight, i, 0);
            }
            offsetTop = mWeekDaysHeight;
        }
        canvas.restore();

        // Moves the origin to the top-left of the grid, so getDayBounds with fullBounds false
        // matches what is drawn.
        canvas.translate(offsetLeft, offsetTop);

        if (mSelectedDay != SELECTION_NONE) {
            mCommonPaint.setColor(mSelectedHighlightColor);
            getDayBounds(mSelectedDay, mCommonRect, false);


            // Each highlight is a circle with a radius of one third of the cell width, centred in
            // the cell.
            canvas.drawCircle(mCommonRect.centerX(), mCommonRect.centerY(),
                    mCommonRect.width() / 3,
                    mCommonPaint);
        }

        // Today gets its own circle only if it is neither selected nor an issue day, since those
        // get their own circles.
        if (mToday != -1 &&
                mToday != mSelectedDay &&
                !mDaysWithIssues.contains(mToday)) {
            mCommonPaint.setColor(mTodayHighlightColor);
            getDayBounds(mToday, mCommonRect, false);
            canvas.drawCircle(mCommonRect.centerX(), mCommonRect.centerY(),
                    mCommonRect.width() / 3,
                    mCommonPaint);
        }

        if (!mDaysWithIssues.isEmpty()) {
            mCommonPaint.setColor(mDayWithIssueHighlightColor);

            // The selected day keeps its selection colour even when it has an issue.
            for (int day : mDaysWithIssues) {
                if (day == mSelectedDay) {
                    continue;
                }

                getDayBounds(day, mCommonRect, false);
                canvas.drawCircle(mCommonRect.centerX(), mCommonRect.centerY(),
                        mCommonRect.width() / 3,
                        mCommonPaint);
            }
        }

        if (mMarkers.size() > 0) {
            mCommonRect.setEmpty();
            for (int index = 0; index < mMarkers.size(); index++) {
                int day = mMarkers.keyAt(index);
                int status = mMarkers.get(day);

                getDayBounds(day, mCommonRect, false);
                // The dot sits one third of a cell width below the centre, on the lower edge of
                // any highlight circle.
                float cy = mCommonRect.centerY() + mCommonRect.width() / 3f;
                // For non-zero statuses, a background-coloured disc one stroke wider is painted
                // first when the day is today or selected, or whenever any issue day exists. This
                // makes a ring that separates the dot from a circle beneath it.
                if (status != 0 && ((mToday != -1 && mToday == day) ||
                        mSelectedDay == day ||
                        !mDaysWithIssues.isEmpty())) {
                    mCommonPaint.setColor(mBackgroundColor);
                    canvas.drawCircle(mCommonRect.centerX(), cy, mMarkerSize + mMarkerStrokeWidth, mCommonPaint);
                }
                mCommonPaint.setColor(mMarkersColor.get(status, mMarkerColorNone));
                canvas.drawCircle(mCommonRect.centerX(), cy, mMarkerSize, mCommonPaint);
            }
        }

        // Walks the days in order from column mFirstDayWeekOffset, wrapping to the next row after
        // column 6. This is the same layout that getDayCell computes.
        int row = 0;
        int dayColumn = mFirstDayWeekOffset;
        for (int day = 1; day <= mDaysInMonth; day++) {
            drawInCellCenter(canvas, String.valueOf(day), mPaintMap.get(day), mCellWidth, mCellHeight, dayColumn, row);

            if (dayColumn < (DAYS_IN_WEEK - 1)) {
                dayColumn++;
            } else {
                dayColumn = 0;
                row++;
            }
        }
    }

    /**
     * Month is zero-based as in Calendar. Nothing is recomputed when the same month is set again.
     * Selection, markers and day lists are not cleared here.
     */
    public void setMonth(final int year, final int month) {
        if (mMonth != month || mYear != year) {
            mYear = year;
            mMonth = month;
            // Today must be computed after mYear and mMonth are set, because getToday compares
            // against them.
            mToday = getToday();

            mCalendar.set(year, month, 1);
            mDaysInMonth = CalendarUtils.getDaysInMonth(month, year);
            // Example: with Monday (2) as week start and day 1 on a Thursday (5), the offset is 3,
            // so day 1 is in the fourth column.
            mFirstDayWeekOffset = getColumnOffsetForFirstDay(mCalendar.getFirstDayOfWeek(), mCalendar.get(Calendar.DAY_OF_WEEK));
            // Because the first week needs only one day, this maximum equals the number of grid
            // rows, for example 6 when a 31-day month starts in the last column.
            mWeeksInMonth = mCalendar.getActualMaximum(Calendar.WEEK_OF_MONTH);

            // The paint map needs mDaysInMonth. The week titles need mWeeksInMonth and mCalendar
            // on day 1, so these run after the fields above.
            recreatePaintMap();
            recreateWeekNumberTitles();
            recreateWeekDayTitles();

            invalidate();
        }

    }

    /**
     * minDate is a day number of the displayed month, and -1 disables the limit. Earlier days get
     * the secondary paint, and every click path ignores them.
     */
    public void setMinDate(int minDate) {
        mMinDate = minDate;
        recreatePaintMap();
        invalidate();
    }

    public int getMinDate() {
        return mMinDate;
    }

    /**
     * Every redraw also refreshes the accessibility tree, so virtual nodes reflect the current
     * selection and enabled state.
     */
    @Override
    public void invalidate() {
        mTouchHelper.invalidateRoot();
        super.invalidate();
    }

    /**
     * Returns today's day of the month when the displayed month and year are the current ones,
     * otherwise -1.
     */
    private int getToday() {
        mTempCalendar.setTime(new Date());
        return (mYear == mTempCalendar.get(Calendar.YEAR)
                && mMonth == mTempCalendar.get(Calendar.MONTH)) ?
                mTempCalendar.get(Calendar.DATE) : -1;
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        mOnDayClickListener = onDayClickListener;
    }

    /**
     * <p>Selects the given day and fires the
     * {@link OnDayClickListener#onDayClicked(Calendar)} event if a listener has been provided.</p>
     *
     * @param day the day that was clicked
     */
    private void onDayClicked(final int day) {
        // getDayCell returns null for days outside 1..mDaysInMonth, so such a click is only
        // logged.
        final int[] position = getDayCell(day);
        if (position != null) {
            Log.d(MonthView.class.getSimpleName(), "Day clicked " + day + " [" + position[0] + ", " + position[1] + "]");
            setSelectedDay(day);
            // The virtual view id is the day number, matching the ids the touch helper reports.
            mTouchHelper.sendEventForVirtualView(day, AccessibilityEvent.TYPE_VIEW_CLICKED);
            if (mOnDayClickListener != null) {
                // mCalendar sits on day 1 of the displayed month. The listener gets a clone moved
                // to the selected day, so mCalendar itself stays on day 1.
                Calendar date = (Calendar) mCalendar.clone();
                date.set(Calendar.DAY_OF_MONTH, mSelectedDay);
                mOnDayClickListener.onDayClicked(date);
            }
            return;
        }
        Log.d(MonthView.class.getSimpleName(), "Unable click on " + day + " day of " + mMonth);
    }

    /**
     * A day outside the month clears the selection to SELECTION_NONE. Setting the same day again
     * does no work.
     */
    public void setSelectedDay(int day) {
        if (day != mSelectedDay) {
            mSelectedDay = (isValidDayOfMonth(day)) ? day : SELECTION_NONE;
            recreatePaintMap();
            invalidate();
        }
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    /**
     * Builds seven short names in the default locale, starting at the first day of the week and
     * wrapping from 7 (Saturday) to 1 (Sunday). With Monday first, the columns read Monday through
     * Sunday.
     */
    private void recreateWeekDayTitles() {
        int counter = 0;
        int firstDayOfWeek = mCalendar.getFirstDayOfWeek();
        CalendarUtils.copyCalendarDate(mTempCalendar, mCalendar);
        mTempCalendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        mWeekDaysTitles = new String[DAYS_IN_WEEK];
        while (counter < DAYS_IN_WEEK) {
            mWeekDaysTitles[counter] = mTempCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
            counter++;
            if (firstDayOfWeek < DAYS_IN_WEEK) {
                firstDayOfWeek++;
            } else {
                firstDayOfWeek = 1;
            }
            mTempCalendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        }
    }

    /**
     * An issue day always gets the working-day paint. Any other day gets it unless it is closed, a
     * holiday or before mMinDate. Example: with mMinDate 10, day 5 is secondary unless it has an
     * issue. The selected day, or today when nothing is selected, then gets the bold paint.
     */
    private void recreatePaintMap() {
        mPaintMap.clear();

        int currentDay;
        for (int i = 1; i <= mDaysInMonth; i++) {
            currentDay = i;
            mPaintMap.put(i,
                    (!mDaysInClosedPeriod.contains(currentDay) && !mHolidays.contains(currentDay) &&
                            (mMinDate == -1 || currentDay >= mMinDate)) ||
                            mDaysWithIssues.contains(currentDay) ? mWorkDaysTextPaint : mWeekEndsTextPaint);
        }

        if (mSelectedDay != SELECTION_NONE) {
            mPaintMap.put(mSelectedDay, mSelectedTextPaint);
        } else if (mToday != -1) {
            mPaintMap.put(mToday, mSelectedTextPaint);
        }
    }

    /**
     * Steps seven days from day 1 for each row and takes the Joda week of the week-year. Joda uses
     * ISO weeks starting on Monday, whatever first day mCalendar uses.
     */
    private void recreateWeekNumberTitles() {
        mWeekNumberTitles = new String[mWeeksInMonth];
        LocalDate calendar = new LocalDate(mCalendar.getTime());

        for (int row = 0; row < mWeeksInMonth; row++) {
            mWeekNumberTitles[row] = String.valueOf(calendar.getWeekOfWeekyear());
            calendar = calendar.plusDays(DAYS_IN_WEEK);
        }
    }

    /**
     * Only updates a day that already has a non-negative status. A day not yet in the map is not
     * added.
     */
    public void setMarker(int day, int status) {
        if (mMarkers.get(day, -1) >= 0) {
            mMarkers.put(day, status);
            invalidate();
        }
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to it show on the next draw.
     */
    public void setMarkers(SparseIntArray dayStatuses) {
        mMarkers = dayStatuses;
        invalidate();
    }

    public void clearMarkers() {
        if (mMarkers.size() > 0) {
            mMarkers.clear();
            invalidate();
        }
    }

    /**
     * Copies the day numbers into the view's own list, then rebuilds the paint map because
     * holidays change text colour.
     */
    public void setHolidays(List<Integer> days) {
        mHolidays.clear();
        mHolidays.addAll(days);

        recreatePaintMap();
        invalidate();
    }

    public void clearHolidays() {
        mHolidays.clear();

        recreatePaintMap();
        invalidate();
    }

    /**
     * Issue days affect both text paint and the highlight circles drawn in onDraw.
     */
    public void setDaysWithIssues(List<Integer> days) {
        mDaysWithIssues.clear();
        mDaysWithIssues.addAll(days);

        recreatePaintMap();
        invalidate();
    }

    public void clearDaysWithIssues() {
        mDaysWithIssues.clear();

        recreatePaintMap();
        invalidate();
    }

    /**
     * Closed-period days get the secondary text paint unless they also have an issue.
     */
    public void setDaysInClosedPeriod(List<Integer> days) {
        mDaysInClosedPeriod.clear();
        mDaysInClosedPeriod.addAll(days);

        recreatePaintMap();
        invalidate();
    }

    public void clearDaysInClosedPeriod() {
        mDaysInClosedPeriod.clear();

        recreatePaintMap();
        invalidate();
    }

    /**
     * Returns null until onLayout has set a cell height. Otherwise it applies the same formula as
     * onMeasure with the laid-out cell size.
     */
    public Integer getDesiredHeight() {
        if (mCellHeight <= 0) {
            return null;
        }
        return (mDrawDaysOfWeekTitles ? mWeekDaysHeight : 0) +
                mCellHeight * mWeeksInMonth +
                getPaddingBottom() + getPaddingTop();
    }

    /**
     * Before layout, derives the cell size from the given width just as onLayout would. Example:
     * 720 wide with a 60 px number column gives min(94, mMaxCellSize) per row.
     */
    public int getDesiredHeight(int desiredWidth) {
        Integer height = getDesiredHeight();
        if (height == null) {
            final int length = desiredWidth - (mDrawWeekNumbers ? mWeekNumbersWidth : 0);
            int cellWidth = length / DAYS_IN_WEEK;
            int cellHeight = Math.min(cellWidth, mMaxCellSize);
            height = (mDrawDaysOfWeekTitles ? mWeekDaysHeight : 0) +
                    cellHeight * mWeeksInMonth +
                    getPaddingBottom() + getPaddingTop();
        }
        return height;
    }

    public Integer getDayRow(final int day) {
        final int[] position = getDayCell(day);
        return (position != null ? position[1] : null);
    }

    /**
     * Row indexes at or past the last row are clamped to the last row. For row 0 the probe point
     * skips the empty leading columns, so it lands on day 1.
     */
    public Integer getFirstDayInRow(final int row) {
        int localRow = (row + 1 < mWeeksInMonth) ? row : mWeeksInMonth - 1;
        return getDayAtLocation((mDrawWeekNumbers ? mWeekNumbersWidth : 0) +
                        ((localRow == 0) ? mFirstDayWeekOffset * mCellWidth : 0) + 1,
                (localRow + 1) * mCellHeight - 1);
    }

    public Integer getLastDayInRow(final int row) {
        // Rows at or past the last row return the final day of the month directly.
        int localRow = (row + 1 < mWeeksInMonth) ? row : mWeeksInMonth;
        if (localRow == mWeeksInMonth) {
            return mDaysInMonth;
        }

        // Don't return a row that ends before the minimum date
        if (mMinDate != -1) {
            Integer minDateColumn = getDayRow(mMinDate);
            if (minDateColumn != null) {
                Integer tmp = minDateColumn;

                // The first day of the week becomes a column value that is compared with (offset +
                // mMinDate + 1) % 7. With Sunday it becomes 0 and then 1; with Monday, 6 and then
                // 0. When they match, the row after mMinDate's row is used. Otherwise the row is
                // never moved above mMinDate's row.
                int firstDayOfWeek = mCalendar.getFirstDayOfWeek();
                if (firstDayOfWeek == Calendar.SUNDAY) {
                    firstDayOfWeek = 0;
                } else {
                    firstDayOfWeek = DAYS_IN_WEEK - firstDayOfWeek + 1;
                }
                if (firstDayOfWeek == (DAYS_IN_WEEK - 1)) {
                    firstDayOfWeek = 0;
                } else {
                    firstDayOfWeek += 1;
                }
                if (((mFirstDayWeekOffset + mMinDate + 1) % DAYS_IN_WEEK) == firstDayOfWeek) {
                    tmp += 1;
                }
                localRow = Math.max(tmp, localRow);
            }
        }

        return getDayAtLocation(
                (mDrawWeekNumbers ? mWeekNumbersWidth : 0) + mCellWidth * DAYS_IN_WEEK - 1,
                (localRow + 1) * mCellHeight - 1);
    }

    /**
     * With fullBounds the header sizes are added, giving view coordinates. Without it the result
     * is in grid coordinates, as used in onDraw after its translate. An invalid day gives an empty
     * rectangle.
     */
    private void getDayBounds(int day, Rect rect, boolean fullBounds) {
        if (isValidDayOfMonth(day)) {
            final int[] position = getDayCell(day);
            int x = position[0] * mCellWidth + ((fullBounds && mDrawWeekNumbers) ? mWeekNumbersWidth : 0);
            int y = position[1] * mCellHeight + ((fullBounds && mDrawDaysOfWeekTitles) ? mWeekDaysHeight : 0);
            rect.set(x, y, x + mCellWidth, y + mCellHeight);
        } else {
            rect.setEmpty();
        }
    }

    private int[] getDayCell(final int day) {
        if (isValidDayOfMonth(day)) {
            // Example: offset 3 and day 5 give 8, so column (8 - 1) % 7 = 0 and row 7 / 7 = 1.
            int validDay = mFirstDayWeekOffset + day;
            return new int[]{(validDay - 1) % DAYS_IN_WEEK, (validDay - 1) / DAYS_IN_WEEK};
        }
        return null;
    }

    /**
     * Inverse of getDayCell. It needs nonzero cell sizes from onLayout because it divides by them.
     */
    private Integer getDayAtLocation(final int x, final int y) {
        if (((!mDrawWeekNumbers) || (x >= mWeekNumbersWidth)) &&
                ((!mDrawDaysOfWeekTitles) || (y >= mWeekDaysHeight))) {
            // The column is one-based here, so the day is column + row * 7 - offset. Offset 3 with
            // a point in the first column of row 1 gives 1 + 7 - 3 = 5. Blank leading or trailing
            // cells give out-of-range numbers and return null.
            int column = (x - (mDrawWeekNumbers ? mWeekNumbersWidth : 0)) / mCellWidth + 1;
            int row = (y - (mDrawDaysOfWeekTitles ? mWeekDaysHeight : 0)) / mCellHeight;
            if (row >= 0 && row <= mWeeksInMonth && column >= 0 && column <= DAYS_IN_WEEK) {
                int day = (column + row * DAYS_IN_WEEK) - mFirstDayWeekOffset;
                return (isValidDayOfMonth(day)) ? day : null;
            }
        }
        return null;
    }

    private boolean isValidDayOfMonth(int day) {
        return day >= 1 && day <= mDaysInMonth;
    }

    /**
     * Only redraws. mCellWidth is recomputed in onLayout.
     */
    public void setDrawWeekNumberEnabled(boolean val) {
        if (mDrawWeekNumbers != val) {
            mDrawWeekNumbers = val;
            invalidate();
        }
    }

    public boolean isDrawWeekNumberEnabled() {
        return mDrawWeekNumbers;
    }

    public void setDrawDaysOfWeekTitlesEnabled(boolean val) {
        if (mDrawDaysOfWeekTitles != val) {
            mDrawDaysOfWeekTitles = val;
            invalidate();
        }
    }

    public boolean isDrawDaysOfWeekTitlesEnabled() {
        return mDrawDaysOfWeekTitles;
    }

    /**
     * Takes a Calendar constant (1 = Sunday ... 7 = Saturday). mCalendar returns to day 1 first,
     * because the offset uses the weekday of the first of the month.
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        if (mCalendar.getFirstDayOfWeek() != firstDayOfWeek) {
            mCalendar.setFirstDayOfWeek(firstDayOfWeek);
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mWeeksInMonth = mCalendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
            mFirstDayWeekOffset = getColumnOffsetForFirstDay(firstDayOfWeek, mCalendar.get(Calendar.DAY_OF_WEEK));

            recreatePaintMap();
            recreateWeekNumberTitles();
            recreateWeekDayTitles();

            invalidate();
        }
    }

    /**
     * Double-brace initialisation builds an anonymous SparseIntArray subclass keyed by Day.Status
     * codes. Open-end statuses get separate colours for an end date up to now and an end date in
     * the future.
     */
    private SparseIntArray createMarkersStatusColor(final Context context) {
        return new SparseIntArray() {{
            // Marker colors by day status
            put(Day.Status.EVENT_REGISTRATION, ContextCompat.getColor(context, R.color.secondary));
            put(Day.Status.EVENT_APPROVED, ContextCompat.getColor(context, R.color.eventIndicatorApproved));
            put(Day.Status.EVENT_WAITING, ContextCompat.getColor(context, R.color.claimIndicatorInApprovalTint));
            put(Day.Status.EVENT_REJECTED, ContextCompat.getColor(context, R.color.eventIndicatorRejected));
            put(Day.Status.EVENT_LOCKED, ContextCompat.getColor(context, R.color.gray));
            put(Day.Status.EVENT_CLOSED, ContextCompat.getColor(context, R.color.gray));
            put(Day.Status.EVENT_REGISTRATION_OPEN_END_DATE_TO_CURRENT, ContextCompat.getColor(context, R.color.secondary));
            put(Day.Status.EVENT_REGISTRATION_OPEN_END_DATE_IN_FUTURE, ContextCompat.getColor(context, R.color.gothic));
            put(Day.Status.EVENT_APPROVED_OPEN_END_DATE_TO_CURRENT, ContextCompat.getColor(context, R.color.eventIndicatorApproved));
            put(Day.Status.EVENT_APPROVED_OPEN_END_DATE_IN_FUTURE, ContextCompat.getColor(context, R.color.primaryLighter50));
            put(Day.Status.EVENT_WAITING_OPEN_END_DATE_TO_CURRENT, ContextCompat.getColor(context, R.color.claimIndicatorInApprovalTint));
            put(Day.Status.EVENT_WAITING_OPEN_END_DATE_IN_FUTURE, ContextCompat.getColor(context, R.color.kumera));
            put(Day.Status.EVENT_REJECTED_OPEN_END_DATE_TO_CURRENT, ContextCompat.getColor(context, R.color.eventIndicatorRejected));
            put(Day.Status.EVENT_REJECTED_OPEN_END_DATE_IN_FUTURE, ContextCompat.getColor(context, R.color.negative50));
        }};
    }

    /**
     * Number of columns from the week start to the given weekday, from 0 to 6. Example: Monday
     * start (2) and Sunday (1) gives 7 - 2 + 1 = 6. Sunday start (1) and Wednesday (4) gives 3.
     */
    private static int getColumnOffsetForFirstDay(int first, int selectedDay) {
        final int diff;
        if (selectedDay == first) {
            diff = 0;
        } else if (selectedDay < first) {
            diff = DAYS_IN_WEEK - first + selectedDay;
        } else {
            diff = Math.abs(selectedDay - first);
        }
        return diff;
    }

    private static TextPaint createTextPaint(int color, float textSize) {
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);
        return textPaint;
    }

    /**
     * Centres the text horizontally by its measured width. The vertical term uses ascent +
     * descent, which is usually negative. Example: ascent -30 and descent 8 give -22, putting the
     * baseline 11 px below the cell centre so the glyphs sit roughly centred.
     */
    private static void drawInCellCenter(final Canvas canvas, final String text, TextPaint textPaint, final int cellWidth, final int cellHeight, final int column, final int row) {
        canvas.drawText(text,
                Math.round(column * cellWidth +
                        (cellWidth - (int) (textPaint.measureText(text)))
                                / 2),
                Math.round(row * cellHeight + ((cellHeight - getTextHeight(textPaint)) / 2)),
                textPaint);
    }

    private static int getTextHeight(TextPaint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (int) (fontMetrics.descent + fontMetrics.ascent);
    }

    private class MonthViewTouchHelper extends ExploreByTouchHelper {
        private static final String DATE_FORMAT = "dd MMMM yyyy";
        private final Rect mTempRect = new Rect();
        /**
         * A separate calendar from the outer mTempCalendar, which this field hides inside the
         * helper.
         */
        private final Calendar mTempCalendar = Calendar.getInstance();

        private MonthViewTouchHelper(View host) {
            super(host);
        }

        @Override
        protected int getVirtualViewAt(float x, float y) {
            final Integer day = getDayAtLocation((int) (x + 0.5f), (int) (y + 0.5f));
            // Day numbers run from 1 upwards, so they never clash with INVALID_ID.
            return (day != null ? day : ExploreByTouchHelper.INVALID_ID);
        }

        @Override
        protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            for (int day = 1; day <= mDaysInMonth; day++) {
                virtualViewIds.add(day);
            }
        }

        @Override
        protected void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
            event.setContentDescription(getDayDescription(virtualViewId));
        }

        @Override
        protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            // Bounds in view coordinates, headers included, as accessibility services expect.
            getDayBounds(virtualViewId, mTempRect, mDrawDaysOfWeekTitles || mDrawWeekNumbers);
            // An id outside the current month becomes an empty, invisible node.
            if (mTempRect.isEmpty()) {
                mTempRect.setEmpty();
                node.setContentDescription("");
                node.setBoundsInParent(mTempRect);
                node.setVisibleToUser(false);
                return;
            }
            node.setText(getDayText(virtualViewId));
            node.setContentDescription(getDayDescription(virtualViewId));
            node.setBoundsInParent(mTempRect);
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            // Days before mMinDate are reported as disabled.
            node.setEnabled(mMinDate == -1 || virtualViewId >= mMinDate);
            if (virtualViewId == mSelectedDay) {
                node.setChecked(true);
            }
        }

        @Override
        protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            switch (action) {
                case AccessibilityNodeInfoCompat.ACTION_CLICK:
                    // A click on a disabled day is still reported as handled, but it selects
                    // nothing.
                    if (mMinDate == -1 || virtualViewId >= mMinDate) {
                        onDayClicked(virtualViewId);
                    }
                    return true;
            }
            return false;
        }

        private CharSequence getDayDescription(int day) {
            if (isValidDayOfMonth(day)) {
                // Formats as two-digit day, full month name and four-digit year in the default
                // locale, to be spoken for the cell.
                mTempCalendar.set(mYear, mMonth, day);
                return DateFormat.format(DATE_FORMAT, mTempCalendar.getTimeInMillis());
            }
            return "";
        }

        private CharSequence getDayText(int day) {
            if (isValidDayOfMonth(day)) {
                return String.valueOf(day);
            }
            return null;
        }
    }
}
