/*
 * Draws a horizontal divider under each visible row of the review list, except rows whose adapter
 * item is a group header, group type or result cell. It looks up the cell type in the
 * StaticRecyclerAdapter given at construction, so that adapter must be the one backing the
 * RecyclerView. Drawing happens in onDrawOver, after the children, so dividers sit on top of row
 * content.
 */
package com.velralin.modules.time.timesheet.review.cells;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.common.list.StaticRecyclerAdapter;

public class TimesheetItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One drawable serves every row; its bounds are reset before each draw.
     */
    private final Drawable mDivider;
    private final StaticRecyclerAdapter mAdapter;

    public TimesheetItemDecoration(Drawable divider, StaticRecyclerAdapter adapter) {
        mDivider = divider;
        mAdapter = adapter;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The divider spans from the left padding to the width minus the right padding, so it
        // stays inside the list's padded area.
        final int dividerLeft = parent.getPaddingLeft();
        final int childCount = parent.getChildCount();

        for (int i = 0; i <= childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. A child bottom at 200 px with an 8 px margin and a 1 px
            // drawable draws from 208 to 209.
            final int dividerTop = child.getBottom() + params.bottomMargin;
            final int dividerBottom = dividerTop + mDivider.getIntrinsicHeight();

            // The adapter position, not the child index, selects the cell. Once the list scrolls,
            // child 0 is no longer adapter item 0.
            final int childAdapterPosition = parent.getChildAdapterPosition(child);

            // Group header, group type and result cells get no visible divider:
            // a right bound of 0 leaves nothing to draw
            int dividerRight = mAdapter.getItem(childAdapterPosition) instanceof TimesheetReviewGroupHeaderCell ||
                    mAdapter.getItem(childAdapterPosition) instanceof TimesheetReviewGroupTypeCell ||
                    mAdapter.getItem(childAdapterPosition) instanceof TimesheetReviewResultCell ?
                    0 : parent.getWidth() - parent.getPaddingRight();

            mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            mDivider.draw(c);
        }
    }
}
