/*
 * One list row for an event inside a timesheet group. It gives its data-bound layout a title,
 * subtitle, state icon and open-end color marker, and forwards taps to a callback. All values are
 * fixed at construction. bind hands the cell itself to the binding, so the layout reads through
 * the getters. The icon and color methods take a Context at call time and resolve resources then.
 */
package com.velralin.modules.time.timesheet.review.cells;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.common.functional.Function;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.TimesheetReviewGroupEventCellBinding;
import com.velralin.modules.time.TimeStatus;
import com.velralin.modules.time.event.data.OpenEndDate;

public class TimesheetReviewGroupEventCell implements DataBindingView<TimesheetReviewGroupEventCellBinding> {

    private final String mTitle;
    private final String mSubtitle;
    private final String mState;
    private final boolean mIsLockedRegistration;
    private final boolean mIsRegistration;
    /**
     * This value is compared against OpenEndDate.Type constants to pick the marker color.
     */
    private final int mOpenEndDate;

    private final Function mOnClickListener;

    public TimesheetReviewGroupEventCell(String title, @Nullable String subtitle, @Nullable String state, boolean isLockedRegistration, boolean isRegistration, int openEndDate, Function onClickListener) {
        mTitle = title;
        mSubtitle = subtitle;
        mState = state;
        mIsLockedRegistration = isLockedRegistration;
        mIsRegistration = isRegistration;
        mOpenEndDate = openEndDate;
        mOnClickListener = onClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timesheet_review_group_event_cell;
    }

    @Override
    public void bind(TimesheetReviewGroupEventCellBinding viewDataBinding) {
        viewDataBinding.setCell(this);
    }

    @Override
    public void unbind(TimesheetReviewGroupEventCellBinding viewDataBinding) {

    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public int getOpenEndDate() {
        return mOpenEndDate;
    }

    public boolean isRegistration() {
        return mIsRegistration;
    }

    /**
     * A locked registration shows the lock icon whatever its state. Otherwise the state string is
     * mapped through TimeStatus, and with no state the result is null.
     */
    @Nullable
    public Drawable getStateIcon(Context context) {
        if (mIsLockedRegistration) {
            return ContextCompat.getDrawable(context, R.drawable.ic_locked_gray_24dp);
        } else if (mState != null) {
            return ContextCompat.getDrawable(context, TimeStatus.statusDrawable(mState, false));
        }
        return null;
    }

    /**
     * Lock wins first and gives the closed tint. A TS open end is secondary for registrations and
     * highlight otherwise, and anything else is transparent, so no marker shows.
     */
    @ColorInt
    public int getEventOpenEndDateColor(Context context){
        if(mIsLockedRegistration){
            return ContextCompat.getColor(context, R.color.TimeInficatorClosedTint);
        }
        if (mOpenEndDate == OpenEndDate.Type.TS) {
            return ContextCompat.getColor(context, mIsRegistration ? R.color.secondary : R.color.highlight);
        }
        return ContextCompat.getColor(context, android.R.color.transparent);
    }

    /**
     * Runs the callback given at construction.
     */
    public void onClick() {
        mOnClickListener.call();
    }
}
