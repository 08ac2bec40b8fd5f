/*
 * A list row for one day result, exposed to the layout through getDayResult. Its background
 * alternates with a highlight flag set by whoever builds the list.
 */
package com.velralin.modules.time.timesheet.review.cells;

import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.TimesheetReviewResultCellBinding;
import com.velralin.modules.time.storage.Timesheet;

public class TimesheetReviewResultCell implements DataBindingView<TimesheetReviewResultCellBinding> {
    private Timesheet.DayResult dayResult;
    private final boolean mIsHighlighted;

    public TimesheetReviewResultCell(Timesheet.DayResult dayResult, boolean isHighlighted) {
        this.dayResult = dayResult;
        this.mIsHighlighted = isHighlighted;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timesheet_review_result_cell;
    }

    @Override
    public void bind(TimesheetReviewResultCellBinding binding) {
        binding.setCell(this);
        // The background is set on every bind, in both branches, so a recycled row never keeps the
        // previous item's color. Highlighted rows get the even color, and others get white.
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), mIsHighlighted ? R.color.even : R.color.white));
    }

    @Override
    public void unbind(TimesheetReviewResultCellBinding binding) {
    }

    public Timesheet.DayResult getDayResult() {
        return this.dayResult;
    }
}
