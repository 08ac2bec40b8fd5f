/*
 * A list row for a single timesheet issue. It copies the issue's message, severity and reference
 * day at construction and exposes them to its data-bound layout, and a tap runs the callback given
 * at construction.
 */
package com.velralin.modules.time.timesheet.review.cells;

import com.velralin.R;
import com.velralin.common.functional.Function;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.TimesheetReviewIssueCellBinding;
import com.velralin.modules.time.timesheet.TimesheetBase;

import java.util.Date;

public class TimesheetReviewIssueCell implements DataBindingView<TimesheetReviewIssueCellBinding> {
    private String message;
    private TimesheetBase.Issue.Severity severity;
    private Date referenceDay;

    private final Function mOnClickListener;

    /**
     * Fields are copied here, so reassigning the issue's fields later does not change this row.
     */
    public TimesheetReviewIssueCell(TimesheetBase.Issue issue, Function onClickListener) {
        this.message = issue.message;
        this.severity = issue.severity;
        this.referenceDay = issue.referenceDay;
        mOnClickListener = onClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timesheet_review_issue_cell;
    }

    @Override
    public void bind(TimesheetReviewIssueCellBinding binding) {
        binding.setCell(this);
    }

    @Override
    public void unbind(TimesheetReviewIssueCellBinding binding) {
    }

    public String getMessage() {
        return this.message;
    }

    public TimesheetBase.Issue.Severity getSeverity() {
        return this.severity;
    }

    public Date getReferenceDay() {
        return this.referenceDay;
    }

    /**
     * Forwards the tap to the callback.
     */
    public void onClick() {
        mOnClickListener.call();
    }
}
