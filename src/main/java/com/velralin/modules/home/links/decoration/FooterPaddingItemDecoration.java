/*
 * Reserves mPadding pixels below the items that isLastView picks and paints that space with one
 * cached, colored view. getItemOffsets sets the bottom offset for those items and builds the view
 * ahead of drawing. onDraw then draws the view into the bottom strip of each picked item's
 * decorated bounds. In a grid, cells one span wide are tested by row: rows are counted either from
 * the nearest group header or from the list start. Other items are tested against the last adapter
 * position.
 */
package com.velralin.modules.home.links.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration for RecyclerView that adds padding to last item
 */
public class FooterPaddingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel height of both the bottom offset and the painted strip.
     */
    private final int mPadding;

    @ColorRes
    private final int mColor;

    /**
     * Scratch rect reused for every child so onDraw allocates nothing per frame.
     */
    private final Rect mOutBounds = new Rect();

    /**
     * Built on the first createView call and kept after that, so its width stays at the parent's
     * measured width at that moment.
     */
    private View mView;

    /**
     * View type of group header rows; a value above 0 turns on per-group row counting, and 0 or
     * below treats the list as one block.
     */
    private final int mGroupViewType;

    public FooterPaddingItemDecoration(int padding, @ColorRes int color, int groupViewType) {
        mPadding = padding;
        mColor = color;
        mGroupViewType = groupViewType;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();

        View view;
        for (int i = 0; i < childCount; ++i) {
            view = parent.getChildAt(i);
            if (isLastView(parent, view)) {
                // Save and restore keep each translation from carrying over to the next child.
                c.save();
                mOutBounds.setEmpty();
                parent.getDecoratedBoundsWithMargins(view, mOutBounds);
                // Moves the origin to the last mPadding pixels of the decorated bounds, which is
                // the space getItemOffsets added below the item.
                c.translate(0, mOutBounds.bottom - mPadding);
                createView(parent).draw(c);
                c.restore();
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (isLastView(parent, view)) {
            // prepare the footer view before it is drawn
            createView(parent);
            outRect.bottom = mPadding;
        } else {
            outRect.bottom = 0;
        }
        // The other three sides are always set to 0, so values already in the rect do not carry
        // through.
        outRect.left = 0;
        outRect.right = 0;
        outRect.top = 0;
    }

    private View createView(View parentView) {
        if (mView == null) {
            View view = new View(parentView.getContext());
            view.setBackgroundColor(ContextCompat.getColor(parentView.getContext(), mColor));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    mPadding));
            // The view is never attached to a hierarchy, so it is laid out by hand; without this
            // it would have zero size and draw nothing.
            view.layout(0, 0, parentView.getMeasuredWidth(), mPadding);
            view.setDrawingCacheEnabled(true);
            mView = view;
        }
        return mView;
    }

    private boolean isLastView(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        // Items with no adapter position, or a parent with no adapter, are never treated as last.
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return false;
        }

        final boolean isLastView;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Only cells one span wide use row arithmetic; full-width items and non-grid layouts take
        // the plain last-position test.
        if (layoutManager instanceof GridLayoutManager
                && ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(position) == 1) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            if (mGroupViewType > 0) {
                final int count = parent.getAdapter().getItemCount();

                // find group start position
                int fromPosition = 0;
                // Walks back to the nearest header of mGroupViewType; with none before the item,
                // counting starts at 0.
                for (int i = position - 1; i >= 0; --i) {
                    if (parent.getAdapter().getItemViewType(i) == mGroupViewType) {
                        fromPosition = i + 1;
                        break;
                    }
                }

                int p = position - fromPosition;

                // Example with spanCount 3, count 10 and a group starting at 2: the last row of
                // the group is (9 - 2) / 3 == 2, so positions 8 and 9 (p 6 and 7) are last.
                isLastView = p / spanCount == (count - 1 - fromPosition) / spanCount;
            } else {
                // Any position in the final spanCount slots counts as last, e.g. spanCount 3 and
                // 10 items gives position > 7, so 8 and 9.
                isLastView = position > parent.getAdapter().getItemCount() - spanCount;
            }
        } else {
            // Example: with 10 items only position 9 gets the padding.
            isLastView = position == parent.getAdapter().getItemCount() - 1;
        }

        return isLastView;
    }

}
