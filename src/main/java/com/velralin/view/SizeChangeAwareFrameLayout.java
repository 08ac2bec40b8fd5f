/*
 * Passes each size change the view system reports for this layout to at most one listener, after
 * the frame layout's own handling. Setting a listener replaces the previous one, and null stops
 * the reports.
 */
package com.velralin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link FrameLayout} that reports its size changes to a listener.
 */
public class SizeChangeAwareFrameLayout extends FrameLayout {

    @Nullable
    private OnSizeChangedListener mOnSizeChangedListener;

    public SizeChangeAwareFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SizeChangeAwareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SizeChangeAwareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSizeChangedListener(@Nullable OnSizeChangedListener listener) {
        mOnSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base handling runs first, so the listener sees the layout already at its new size.
        // On the first layout, oldw and oldh are 0.
        super.onSizeChanged(w, h, oldw, oldh);
        if (mOnSizeChangedListener != null) {
            mOnSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
