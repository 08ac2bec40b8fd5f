/*
 * Draws a divider drawable along the bottom of each list child that the supplied Condition
 * selects, and reserves the divider's intrinsic height below that child. The short constructor
 * uses R.drawable.shape_divider, and mBounds is one reused Rect, so no draw allocates.
 */
package com.velralin.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public class ConditionalDividerDecoration extends ConditionalItemDecoration {
    private final Drawable mDivider;
    private final Rect mBounds;

    public ConditionalDividerDecoration(Context context, @DrawableRes int divider, Condition condition) {
        super(condition);

        mDivider = ContextCompat.getDrawable(context, divider);
        mBounds = new Rect();
    }

    public ConditionalDividerDecoration(Context context, Condition condition) {
        this(context, R.drawable.shape_divider, condition);
    }

    @Override
    protected void drawDecoration(Canvas canvas, RecyclerView parent, RecyclerView.State state, View child, int position) {
        // Saved and restored around the draw so the padding clip does not leak into other drawing
        // on the same canvas.
        canvas.save();

        final int left;
        final int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        // Decorated bounds include the offset from applyOffset, so the divider fills that gap;
        // translation keeps it with an animating child, e.g. bottom 200 and translationY 4.4 give
        // bottom 204, and a 2px divider spans 202 to 204.
        parent.getDecoratedBoundsWithMargins(child, mBounds);
        final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
        final int top = bottom - mDivider.getIntrinsicHeight();
        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(canvas);

        canvas.restore();
    }

    @Override
    protected void applyOffset(Rect outRect, View child, RecyclerView parent, RecyclerView.State state, int position) {
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }
}
