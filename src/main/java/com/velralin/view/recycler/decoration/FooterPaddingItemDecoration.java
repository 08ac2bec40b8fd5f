/*
 * Reserves a strip of mPadding pixels below the last adapter item and paints it with one solid
 * color. In a grid, every single-span item in the final row also gets the strip. getItemOffsets
 * and onDraw both ask isLastView which children qualify. getItemOffsets sets their bottom offset,
 * and onDraw draws a cached colored View at the bottom of each qualifying child's decorated
 * bounds. createView builds that View lazily on first use and reuses it, so its width stays at the
 * parent's measured width from that first call.
 */
package com.velralin.view.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FooterPaddingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Reused scratch rect for each child's decorated bounds, so drawing allocates nothing per
     * child.
     */
    private final Rect mOutBounds = new Rect();

    private final int mPadding;
    /**
     * A color resource id, resolved through ContextCompat.getColor in createView, not a packed
     * ARGB value.
     */
    private final int mColor;
    /**
     * Built once by createView and never rebuilt, even if the parent's width changes later.
     */
    private View mView;

    public FooterPaddingItemDecoration(int padding, int color) {
        mPadding = padding;
        mColor = color;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            if (isLastView(parent, child)) {
                // save and restore keep the translation from leaking into the next child or into
                // other decorations drawn on this canvas.
                c.save();
                mOutBounds.setEmpty();
                // The decorated bounds include the bottom offset set in getItemOffsets, so bottom
                // minus mPadding is the top of the strip. For example, a child ending at 500 with
                // 40px padding gives bounds bottom 540 and a translation of 500.
                parent.getDecoratedBoundsWithMargins(child, mOutBounds);
                final float translate = mOutBounds.bottom - mPadding;
                c.translate(0, translate);
                createView(parent).draw(c);
                c.restore();
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLastView(parent, view)) {
            // Creates the View here too, so it already exists with the parent's measured width
            // before the first onDraw.
            createView(parent);

            outRect.bottom = mPadding;
        } else {
            outRect.bottom = 0;
        }

        // outRect may arrive with values from earlier use, so the other sides are cleared
        // explicitly.
        outRect.right = outRect.left = outRect.top = 0;
    }

    private View createView(View parentView) {
        if (mView == null) {
            final View view = new View(parentView.getContext());
            view.setBackgroundColor(ContextCompat.getColor(parentView.getContext(), mColor));

            final ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mPadding);
            view.setLayoutParams(layoutParams);
            // The View is never added to a hierarchy, so this manual layout is the only thing that
            // gives it a size to draw into.
            view.layout(0, 0, parentView.getMeasuredWidth(), mPadding);
            view.setDrawingCacheEnabled(true);
            mView = view;
        }

        return mView;
    }

    private boolean isLastView(RecyclerView parent, View view) {
        final int childAdapterPosition = parent.getChildAdapterPosition(view);

        // Returns false early only when the child has no position and there is no adapter.
        if (childAdapterPosition == RecyclerView.NO_POSITION &&
                parent.getAdapter() == null) {
            return false;
        }

        // Only single-span grid items use the row rule; multi-span items and non-grid layouts fall
        // through to the plain last-position check.
        if (parent.getAdapter() != null && parent.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            final int spanCount = gridLayoutManager.getSpanCount();
            final int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(childAdapterPosition);
            // A single-span grid item counts as last if it is in the same span group (row) as the
            // final item, so the whole last row gets padding. For example, 10 items with 3 spans
            // makes only position 9 last.
            if (spanSize == 1) {
                final GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
                return lookup.getSpanGroupIndex(childAdapterPosition, spanCount)
                        == lookup.getSpanGroupIndex(parent.getAdapter().getItemCount() - 1, spanCount);
            }
        }

        return parent.getAdapter() != null &&
                childAdapterPosition == parent.getAdapter().getItemCount() - 1;
    }
}
