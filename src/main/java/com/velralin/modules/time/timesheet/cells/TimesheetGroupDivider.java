/*
 * List cell that only supplies the timesheet_group_divider layout; it has no data, so bind and
 * unbind leave the binding untouched. The review screen places it between non-empty sections.
 */
package com.velralin.modules.time.timesheet.cells;

import com.velralin.R;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.TimesheetGroupDividerBinding;

public class TimesheetGroupDivider implements DataBindingView<TimesheetGroupDividerBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.timesheet_group_divider;
    }

    @Override
    public void bind(TimesheetGroupDividerBinding viewDataBinding) {

    }

    @Override
    public void unbind(TimesheetGroupDividerBinding viewDataBinding) {

    }
}
