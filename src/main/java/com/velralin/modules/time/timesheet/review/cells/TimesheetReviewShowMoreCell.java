package com.velralin.modules.time.timesheet.review.cells;

import com.velralin.R;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.TimesheetReviewGroupShowMoreBinding;

/**
 * A toggle row that expands or collapses a group. It holds the shown count and type label plus its
 * own expanded flag, and reports each toggle to a Repository callback.
 */
public class TimesheetReviewShowMoreCell implements DataBindingView<TimesheetReviewGroupShowMoreBinding> {

    private final int mCount;
    private final String mType;
    private final Repository mRepository;
    /**
     * This is the only mutable field. It starts from the constructor flag, so a rebuilt list must
     * pass the current state back in.
     */
    private boolean mExpanded;

    public TimesheetReviewShowMoreCell(int count, String type, boolean isExpanded, Repository repository) {
        mCount = count;
        mType = type;
        mRepository = repository;
        mExpanded = isExpanded;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timesheet_review_group_show_more;
    }

    @Override
    public void bind(TimesheetReviewGroupShowMoreBinding binding) {
        binding.setCell(this);
    }

    @Override
    public void unbind(TimesheetReviewGroupShowMoreBinding binding) {

    }

    public int getCount() {
        return mCount;
    }

    public String getType() {
        return mType;
    }

    public boolean getExpanded() {
        return mExpanded;
    }

    /**
     * The flag flips before the callback, so the repository gets the new state. Clicking a
     * collapsed cell sends true.
     */
    public void onClicked() {
        mExpanded = !mExpanded;
        mRepository.onExpend(mExpanded);
    }

    public interface Repository {
        void onExpend(boolean isExpanded);
    }
}
