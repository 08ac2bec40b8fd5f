/*
 * Applies a subclass's drawing and offsets only to items whose adapter position the condition
 * accepts. Each draw pass asks the condition about every attached child, and each offset query
 * asks about one view, so a subclass's two hooks only ever see accepted positions.
 */
package com.velralin.view.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decorates only the items whose adapter position the {@link Condition} accepts. The position
 * passed may be {@link RecyclerView#NO_POSITION} for items being removed.
 */
public abstract class ConditionalItemDecoration extends RecyclerView.ItemDecoration {
    private final Condition mCondition;

    public ConditionalItemDecoration(Condition condition) {
        mCondition = condition;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The adapter position, not the child index, is passed, so the condition sees the same
            // number here as in getItemOffsets for the same view.
            final int position = parent.getChildAdapterPosition(child);
            if (mCondition.decorate(position)) {
                drawDecoration(canvas, parent, state, child, position);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        if (mCondition.decorate(position)) {
            applyOffset(outRect, view, parent, state, position);
        } else {
            // A rejected item gets zero offsets on every side, so the decoration adds no space
            // around it.
            outRect.set(0, 0, 0, 0);
        }
    }

    protected abstract void drawDecoration(Canvas canvas, RecyclerView parent, RecyclerView.State state, View child, int position);

    protected abstract void applyOffset(Rect outRect, View child, RecyclerView parent, RecyclerView.State state, int position);
}
