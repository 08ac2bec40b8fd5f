/*
 * A list row showing one fixed message, exposed as a public field for the layout after bind passes
 * the cell to the binding.
 */
package com.velralin.modules.time.timesheet.review.cells;

import com.velralin.R;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.TimesheetReviewInformationCellBinding;

public class TimesheetReviewInformationCell implements DataBindingView<TimesheetReviewInformationCellBinding> {
    public final String message;

    public TimesheetReviewInformationCell(
            String message) {
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timesheet_review_information_cell;
    }

    @Override
    public void bind(TimesheetReviewInformationCellBinding binding) {
        binding.setCell(this);
    }

    @Override
    public void unbind(TimesheetReviewInformationCellBinding binding) {
    }
}
