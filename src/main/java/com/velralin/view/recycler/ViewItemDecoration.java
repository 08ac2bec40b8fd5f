/*
 * Shows one inflated layout above the item at adapter position 0 only, reserving its height as top
 * offset and drawing it over the list so it scrolls with that item. The layout is inflated lazily
 * the first time either callback needs it and then reused.
 */
package com.velralin.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public class ViewItemDecoration extends RecyclerView.ItemDecoration {
    private final Context mContext;
    private final int mLayoutResId;
    private int mViewHeight;
    private View mView;

    public ViewItemDecoration(Context context, @LayoutRes int layoutResId) {
        mContext = context;
        mLayoutResId = layoutResId;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the first attached child is checked; once position 0 scrolls out it is no longer
        // child 0 and nothing is drawn, and an empty list gives null.
        View child = parent.getChildAt(0);

        if (child != null && parent.getChildAdapterPosition(child) == 0) {
            if (mView == null) {
                inflateView(parent);
            }

            c.save();
            c.translate(0, child.getTop() - mViewHeight);
            mView.draw(c);
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            if (mView == null) {
                inflateView(parent);
            }

            outRect.set(0, mViewHeight, 0, 0);
        }
    }

    private void inflateView(RecyclerView parent) {
        final View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        // Unspecified height lets the layout take its content height, while width is fixed to the
        // parent's.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        mViewHeight = view.getMeasuredHeight();
        view.layout(0, 0, parent.getMeasuredWidth(), mViewHeight);
        view.setDrawingCacheEnabled(true);
        mView = view;
    }
}
