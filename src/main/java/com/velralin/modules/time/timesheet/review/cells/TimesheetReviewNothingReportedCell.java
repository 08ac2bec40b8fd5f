/*
 * A placeholder row with no data: bind and unbind do nothing, and the cell only supplies its
 * layout.
 */
package com.velralin.modules.time.timesheet.review.cells;

import com.velralin.R;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.TimesheetReviewNothingReportedCellBinding;

public class TimesheetReviewNothingReportedCell implements DataBindingView<TimesheetReviewNothingReportedCellBinding> {
    public TimesheetReviewNothingReportedCell() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.timesheet_review_nothing_reported_cell;
    }

    @Override
    public void bind(TimesheetReviewNothingReportedCellBinding binding) {

    }

    @Override
    public void unbind(TimesheetReviewNothingReportedCellBinding binding) {
    }
}
