/*
 * A list row naming a type within a group: the layout reads the fixed title through getTitle after
 * bind. Like the group header, it gets no visible divider from TimesheetItemDecoration.
 */
package com.velralin.modules.time.timesheet.review.cells;

import com.velralin.R;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.TimesheetReviewGroupTypeCellBinding;

public class TimesheetReviewGroupTypeCell implements DataBindingView<TimesheetReviewGroupTypeCellBinding> {
    private String title;

    public TimesheetReviewGroupTypeCell(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timesheet_review_group_type_cell;
    }

    @Override
    public void bind(TimesheetReviewGroupTypeCellBinding viewDataBinding) {
        viewDataBinding.setCell(this);
    }

    @Override
    public void unbind(TimesheetReviewGroupTypeCellBinding viewDataBinding) {

    }

    public String getTitle() {
        return this.title;
    }
}
