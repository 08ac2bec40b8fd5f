package com.velralin.modules.home.links.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration for RecyclerView that paints the given colour behind every item, including its
 * decoration insets, so rows and the gaps between them share one background.
 */
public class BackgroundItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();

    /**
     * Reused for every item drawn, so onDraw allocates nothing per frame.
     */
    private final Rect mBounds = new Rect();

    public BackgroundItemDecoration(@ColorInt int color) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); ++i) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            c.drawRect(mBounds, mPaint);
        }
    }
}
