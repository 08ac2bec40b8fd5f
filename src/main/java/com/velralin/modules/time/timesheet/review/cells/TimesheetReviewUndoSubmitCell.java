/*
 * A list row offering to undo a submission: a tap calls the OnUndo callback, and hasSpaceTop is
 * exposed for the layout's top spacing.
 */
package com.velralin.modules.time.timesheet.review.cells;

import com.velralin.R;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.TimesheetReviewUndoSubmitCellBinding;

public class TimesheetReviewUndoSubmitCell implements DataBindingView<TimesheetReviewUndoSubmitCellBinding> {

    private final OnUndo onUndo;
    /**
     * Read by the layout through getHasSpaceTop, fixed at construction.
     */
    private final boolean hasSpaceTop;

    public TimesheetReviewUndoSubmitCell(OnUndo onUndo,
                                         boolean hasSpaceTop) {
        this.onUndo = onUndo;
        this.hasSpaceTop = hasSpaceTop;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timesheet_review_undo_submit_cell;
    }

    @Override
    public void bind(TimesheetReviewUndoSubmitCellBinding binding) {
        binding.setCell(this);
    }

    @Override
    public void unbind(TimesheetReviewUndoSubmitCellBinding binding) {

    }

    public void onClickUndo() {
        onUndo.onUndo();
    }

    public boolean getHasSpaceTop() {
        return hasSpaceTop;
    }

    @FunctionalInterface
    public interface OnUndo {
        void onUndo();
    }
}
