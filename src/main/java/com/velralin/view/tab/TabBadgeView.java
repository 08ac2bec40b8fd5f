/*
 * Lays out an icon above a one-line title, both centered, and draws a circular number badge after
 * the children so that it sits on top of the icon. The setters only store values and call
 * invalidate. dispatchDraw reads all of them on each pass and sizes the circle from the measured
 * bounds of the badge text.
 */
package com.velralin.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Custom view of a tab: the tab's icon and title (TabLayout fills the views with the ids
 * android.R.id.icon and android.R.id.text1) with a round count badge drawn over the icon's top
 * end corner. The badge is hidden while the number is 0 or less; numbers above 99 show as "99+".
 */
public class TabBadgeView extends LinearLayout {

    private static final int MAX_NUMBER = 99;

    private final ImageView mIcon;
    private final TextView mText;

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();

    private int mNumber;
    private int mVerticalOffset;
    private int mHorizontalOffset;
    private int mStrokeWidth;

    public TabBadgeView(Context context) {
        this(context, null);
    }

    public TabBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);

        // 24 dp converted to pixels; at density 3 this gives a 72 px square.
        final int iconSize = Math.round(24 * getResources().getDisplayMetrics().density);
        mIcon = new ImageView(context);
        mIcon.setId(android.R.id.icon);
        addView(mIcon, new LayoutParams(iconSize, iconSize));

        mText = new TextView(context);
        mText.setId(android.R.id.text1);
        mText.setGravity(Gravity.CENTER);
        mText.setMaxLines(1);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mStrokePaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity includes the user's font scale, so the badge text grows with that setting.
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setFakeBoldText(true);
    }

    public void setNumber(int number) {
        if (mNumber != number) {
            mNumber = number;
            invalidate();
        }
    }

    public int getNumber() {
        return mNumber;
    }

    /**
     * Text the badge shows, or null while it is hidden.
     */
    public String getBadgeText() {
        // dispatchDraw draws nothing when this returns null. 99 still shows as "99"; only 100 and
        // above become "99+".
        if (mNumber <= 0) {
            return null;
        }
        return mNumber > MAX_NUMBER ? MAX_NUMBER + "+" : String.valueOf(mNumber);
    }

    public void setBadgeColor(@ColorRes int colorRes) {
        mBadgePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBadgeTextColor(@ColorRes int colorRes) {
        mTextPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBadgeStroke(@ColorRes int colorRes, int width) {
        mStrokePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        mStrokePaint.setStrokeWidth(width);
        // The width is kept apart from the paint so that dispatchDraw can skip the outline when it
        // is 0 or less.
        mStrokeWidth = width;
        invalidate();
    }

    public void setVerticalOffset(int offset) {
        mVerticalOffset = offset;
        invalidate();
    }

    public void setHorizontalOffset(int offset) {
        mHorizontalOffset = offset;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        final String text = getBadgeText();
        if (text == null) {
            return;
        }
        // Bounds depend on the actual glyphs, so they are measured on every draw; "99+" is wider
        // than "7" and gives a bigger circle.
        mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        // The radius is half the larger text dimension plus 4 dp of padding; for example, 20 by 14
        // px bounds at density 2 give 10 + 8 = 18 px.
        final float radius = Math.max(mTextBounds.height(), mTextBounds.width()) / 2f + 4 * getResources().getDisplayMetrics().density;
        // The circle's right edge lines up with the icon's right edge, shifted right by the
        // horizontal offset.
        final float cx = mIcon.getRight() + mHorizontalOffset - radius;
        // The circle's top edge lines up with the icon's top, shifted up by the vertical offset.
        final float cy = mIcon.getTop() - mVerticalOffset + radius;
        canvas.drawCircle(cx, cy, radius, mBadgePaint);
        // The outline uses the same radius as the fill, so half of the stroke width falls outside
        // the filled circle.
        if (mStrokeWidth > 0) {
            canvas.drawCircle(cx, cy, radius, mStrokePaint);
        }
        // drawText positions text by its baseline, so half the text height is added to center it
        // vertically on cy. The center alignment set in the constructor centers it horizontally on
        // cx.
        canvas.drawText(text, cx, cy + mTextBounds.height() / 2f, mTextPaint);
    }
}
