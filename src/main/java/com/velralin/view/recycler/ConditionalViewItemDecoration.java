/*
 * Places one inflated layout above each list child that the Condition selects, reserving its
 * height as top offset and drawing it into that gap. The view is inflated lazily on first need,
 * measured once, and the same instance is drawn for every selected child.
 */
package com.velralin.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public class ConditionalViewItemDecoration extends ConditionalItemDecoration {
    private final Context mContext;
    private final int mLayoutRes;
    /**
     * Zero until inflateView runs; applyOffset inflates first so the offset is not read before it
     * is set.
     */
    private int mViewHeight;
    private View mView;

    public ConditionalViewItemDecoration(Context context, @LayoutRes int layoutRes, Condition condition) {
        super(condition);

        mContext = context;
        mLayoutRes = layoutRes;
    }

    @Override
    protected void drawDecoration(Canvas canvas, RecyclerView parent, RecyclerView.State state, View child, int position) {
        canvas.save();
        // Shifts the canvas up by the view height from the child's top, e.g. top 300 and height 48
        // draw the view from 252 to 300.
        canvas.translate(0, child.getTop() - mViewHeight);
        getView(parent).draw(canvas);
        canvas.restore();
    }

    @Override
    protected void applyOffset(Rect outRect, View child, RecyclerView parent, RecyclerView.State state, int position) {
        if (mView == null) {
            inflateView(parent);
        }

        outRect.set(0, mViewHeight, 0, 0);
    }

    protected View getView(RecyclerView parent) {
        if (mView == null) {
            inflateView(parent);
        }

        return mView;
    }

    protected void inflateView(RecyclerView parent) {
        final View view = LayoutInflater.from(mContext).inflate(mLayoutRes, parent, false);
        // Width follows the parent, height comes from the layout params
        view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().height, View.MeasureSpec.EXACTLY)
        );
        // Reserved height is the measured height, which already includes padding.
        mViewHeight = view.getMeasuredHeight();
        // Laid out at the parent's measured width so draw() can render it even though it is never
        // attached to the list.
        view.layout(0, 0, parent.getMeasuredWidth(), mViewHeight);
        view.setDrawingCacheEnabled(true);
        mView = view;
    }
}
