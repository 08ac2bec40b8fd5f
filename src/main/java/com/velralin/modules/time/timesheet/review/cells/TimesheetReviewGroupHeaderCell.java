/*
 * A list row showing a group heading: bind passes the cell to the layout, which reads the fixed
 * title through getTitle. TimesheetItemDecoration draws no divider under this cell type.
 */
package com.velralin.modules.time.timesheet.review.cells;

import com.velralin.R;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.TimesheetReviewGroupHeaderCellBinding;

public class TimesheetReviewGroupHeaderCell implements DataBindingView<TimesheetReviewGroupHeaderCellBinding> {
    private String title;

    public TimesheetReviewGroupHeaderCell(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timesheet_review_group_header_cell;
    }

    @Override
    public void bind(TimesheetReviewGroupHeaderCellBinding viewDataBinding) {
        viewDataBinding.setCell(this);
    }

    @Override
    public void unbind(TimesheetReviewGroupHeaderCellBinding viewDataBinding) {

    }

    public String getTitle() {
        return this.title;
    }
}
