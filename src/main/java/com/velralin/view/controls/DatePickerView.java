/*
 * Shows a titled date row, with an optional time row, that opens the platform date and time
 * dialogs and keeps the chosen value in one Calendar. Dialog results are written onto a scratch
 * copy of that Calendar and passed back through setDate, which redraws both rows. Listeners are
 * told afterwards. dateSelected separates a real choice from the default "now", so getNullableDate
 * can return null. Hiding the time row also makes getDate clear the time fields.
 */
package com.velralin.view.controls;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.utils.CalendarUtils;
import com.velralin.utils.DateFormatter;

import java.util.Calendar;
import java.util.Date;

public class DatePickerView extends LinearLayout {

    /**
     * Fallback pattern used when the given or styled format is empty or null.
     */
    private static final String DEFAULT_FORMAT = "dsmsyf";

    private OnDateChangeListener mDateChangeListener;
    private OnTimeChangeListener mTimeChangeListener;

    private String mDateFormat;
    private Date mMinDate;
    private Date mMaxDate;
    private Calendar mCalendar;
    /**
     * Scratch calendar that dialog results are built on before being copied into mCalendar.
     */
    private Calendar mTempCalendar;
    /**
     * Set to true in the date dialog callback or when a date is given with its text, and back to
     * false by the Clear button. While false, getNullableDate returns null, even though mCalendar
     * holds a date.
     */
    private boolean dateSelected = false;

    private TextView mTitleTextView;
    private TextView mErrorTextView;
    private TextView mDateTextView;
    private TextView mTimeTextView;
    private boolean mWithNeutralButton;

    public DatePickerView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, R.layout.view_date_picker_item, this);
        setClickable(true);
        setFocusable(true);

        mCalendar = Calendar.getInstance();
        mTempCalendar = Calendar.getInstance();

        mTitleTextView = findViewById(R.id.title);
        mDateTextView = findViewById(R.id.date);
        mTimeTextView = findViewById(R.id.time);
        mErrorTextView = findViewById(R.id.error);

        mDateTextView.setOnClickListener(v -> openDatePicker());
        mTimeTextView.setOnClickListener(v -> openTimePicker());

        if (attrs != null) {
            final TypedArray array =
                    context.getTheme().obtainStyledAttributes(attrs, R.styleable.DatePickerView, defStyleAttr, defStyleRes);
            try {
                // Time visibility is set before setDateFormat, because setDateFormat reads
                // getDate, which depends on withTime().
                withTime(array.getBoolean(3, false));
                withNeutralButton(array.getBoolean(2, false));
                setTitle(array.getString(1));
                // The format and the initial date are skipped in the layout editor.
                if (!isInEditMode()) {
                    setDateFormat(array.getString(0));
                }
            } finally {
                array.recycle();
            }
        }

        if (!isInEditMode()) {
            setDate(mCalendar.getTime());
        }
        mDateTextView.setHintTextColor(ContextCompat.getColor(getContext(), R.color.base50));
    }

    public void setDateChangeListener(OnDateChangeListener dateChangeListener) {
        mDateChangeListener = dateChangeListener;
    }

    public void setTimeChangeListener(OnTimeChangeListener timeChangeListener) {
        mTimeChangeListener = timeChangeListener;
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    public void setTitleRes(int resId) {
        mTitleTextView.setText(resId);
    }

    public void setError(String error) {
        mErrorTextView.setText(error);
        // Both null and "" hide the error row.
        mErrorTextView.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
    }

    public void setErrorRes(int resId) {
        mErrorTextView.setText(resId);
        // Always shows the row, unlike setError.
        mErrorTextView.setVisibility(VISIBLE);
    }

    public void withTime(boolean withTime) {
        mTimeTextView.setVisibility(withTime ? VISIBLE : GONE);
    }

    public void withNeutralButton(boolean withButton) {
        mWithNeutralButton = withButton;
    }

    public boolean withTime() {
        // The time row's visibility is the only flag for time mode.
        return mTimeTextView.getVisibility() == VISIBLE;
    }

    public void setDateFormat(String dateFormat) {
        mDateFormat = TextUtils.isEmpty(dateFormat) ? DEFAULT_FORMAT : dateFormat;
        // Redraws through getDate, so with the time row hidden this also clears the stored time.
        updateViews(getDate());
    }

    public void setDate(Date date) {
        mCalendar.setTime(date);
        // Does not change dateSelected, so getNullableDate still depends on earlier picks.
        updateViews(date);
    }

    public void setDate(long date) {
        mCalendar.setTimeInMillis(date);
        updateViews(mCalendar.getTime());
    }

    public void clearText() {
        // Only the text is blanked; mCalendar keeps its value.
        updateViews(null);
    }

    public Date getDate() {
        if (!withTime()) {
            // CalendarUtils.clearTime acts on the stored calendar itself, so the change outlives
            // this call.
            CalendarUtils.clearTime(mCalendar);
        }
        return mCalendar.getTime();
    }

    public void setMinDate(Date minDate) {
        mMinDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        mMaxDate = maxDate;
    }

    private void updateViews(@Nullable Date date) {
        // Always resets the medium font, undoing setHintTypeface.
        setTextTypeface();
        if (date != null) {
            mDateTextView.setText(DateFormatter.format(date, mDateFormat));
            mTimeTextView.setText(DateFormatter.formatTime(date));
        } else {
            mDateTextView.setText(DateFormatter.format(null, mDateFormat));
            mTimeTextView.setText(DateFormatter.formatTime(null));
        }
    }

    private void openDatePicker() {
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
            // Starts from the stored value, so the hour and minute survive. Example: stored 3
            // March 14:35:27.500, picked 10 June, result 10 June 14:35:00.000.
            mTempCalendar.setTimeInMillis(mCalendar.getTimeInMillis());
            mTempCalendar.set(Calendar.YEAR, year);
            mTempCalendar.set(Calendar.MONTH, month);
            mTempCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mTempCalendar.set(Calendar.SECOND, 0);
            mTempCalendar.set(Calendar.MILLISECOND, 0);
            dateSelected = true;
            setDate(mTempCalendar.getTime());
            if (mDateChangeListener != null) {
                // Reports mCalendar after setDate, not the scratch calendar.
                mDateChangeListener.onDateChanged(mCalendar.getTime());
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setFirstDayOfWeek(Calendar.MONDAY);
        if (mMinDate != null) {
            // Limits are set only when given, so an unset bound leaves the picker's range
            // unchanged.
            dialog.getDatePicker().setMinDate(mMinDate.getTime());
        }
        if (mMaxDate != null) {
            dialog.getDatePicker().setMaxDate(mMaxDate.getTime());
        }
        dialog.setTitle("");
        if (mWithNeutralButton) {
            // Clear blanks the text and drops the selection, so getNullableDate returns null. The
            // stored date stays as the picker's starting point.
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getContext().getString(R.string.clear), (v, which) -> {
                dateSelected = false;
                clearText();
            });
        }
        dialog.show();
    }

    private void openTimePicker() {
        TimePickerDialog dialog = new TimePickerDialog(getContext(), (view, hourOfDay, minute) -> {
            // Keeps the stored date and overwrites only the hour and minute. Seconds and
            // dateSelected are left as they were.
            mTempCalendar.setTimeInMillis(mCalendar.getTimeInMillis());
            mTempCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            mTempCalendar.set(Calendar.MINUTE, minute);
            setDate(mTempCalendar.getTime());
            if (mTimeChangeListener != null) {
                mTimeChangeListener.onTimeChanged(mCalendar.getTime());
            }
        }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true);
        dialog.setTitle("");
        dialog.show();
    }

    /**
     * A non-null date is stored and counts as selected, but the hint string is shown as the text
     * instead of a formatted date. A null date leaves mCalendar unchanged, selects nothing and
     * shows the hint in the regular font.
     */
    public void setDate(String hint, Date date) {
        dateSelected = date != null;
        if (date != null) {
            mCalendar.setTime(date);
            setTextTypeface();
            mDateTextView.setText(hint);
        } else {
            setHintTypeface();
            mDateTextView.setHint(hint);
            mDateTextView.setText("");
        }

    }

    private void setHintTypeface() {
        // The family name comes from a string resource, and the style is always NORMAL.
        Typeface typeface = Typeface
                .create(getContext().getString(R.string.font_family_regular),
                        Typeface.NORMAL);
        mDateTextView.setTypeface(typeface);
    }

    private void setTextTypeface() {
        Typeface typeface = Typeface
                .create(getContext().getString(R.string.font_family_medium),
                        Typeface.NORMAL);
        mDateTextView.setTypeface(typeface);
    }

    public interface OnDateChangeListener {

        void onDateChanged(Date date);
    }

    public interface OnTimeChangeListener {

        void onTimeChanged(Date date);
    }

    @Nullable
    public Date getNullableDate() {
        if (!dateSelected) {
            return null;
        } else {
            // Goes through getDate, so in date-only mode the result has its time cleared.
            return getDate();
        }
    }
}
