/*
 * Draws a swipe button as a filled rectangle with a tinted icon centered horizontally and a bold
 * label below it. The constructor resolves colors, text and icon from resources once and measures
 * the text, so each draw only positions and paints. The icon, margin and text block is centered
 * vertically in the rect passed by SingleItemSwipeCallback.
 */
package com.velralin.view.recycler.swipe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.velralin.common.functional.Function;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.Utils;

public class TextIconButton extends SingleItemSwipeCallback.Button {
    private static final int ICON_SIZE = 24;
    private static final int TEXT_SIZE = 14;
    /**
     * ICON_SIZE and MARGIN are dp and TEXT_SIZE is sp; all three are converted to pixels in the
     * constructor.
     */
    private static final int MARGIN = 2;

    final private int mBackgroundColor;
    final private int mColor;

    final private String mText;
    final private float mTextSize;
    final private Rect mTextBounds;

    final private int mIconSize;
    final private Drawable mIcon;

    /**
     * One Paint serves both background and text; draw switches its color before each use.
     */
    final private Paint mPaint;
    final private int mMargin;

    TextIconButton(Context context, int textRes, int iconRes, int backgroundColorRes, int foregroundColorRes, Function onClick) {
        super(onClick);

        mBackgroundColor = ContextCompat.getColor(context, backgroundColorRes);
        mColor = ContextCompat.getColor(context, foregroundColorRes);

        mText = context.getResources().getString(textRes);

        mIcon = AssertionUtils.assertNonNull(ContextCompat.getDrawable(context, iconRes));
        // SRC_ATOP paints the foreground color only where the icon already has pixels, keeping its
        // shape.
        mIcon.setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
        mIconSize = Utils.dpToPx(ICON_SIZE);

        // Uses sp units, so the label follows the user's font scale.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                TEXT_SIZE, Resources.getSystem().getDisplayMetrics());
        mMargin = Utils.dpToPx(MARGIN);

        mPaint = new Paint();
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setFakeBoldText(true);

        mTextBounds = new Rect();
        // Measured once and used to center the label horizontally.
        mPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
    }

    @Override
    public void draw(Canvas c, RectF rect) {
        mPaint.setColor(mBackgroundColor);
        c.drawRect(rect, mPaint);

        final float originX = rect.centerX() - mIconSize / 2f;
        // The block is icon plus margin plus text size tall and is centered on the rect. At 3x
        // density that is 72+6+42 = 120, so a rect centered at y 200 gives originY 140.
        final float originY = rect.centerY() - (mIconSize + mMargin + mTextSize) / 2f;
        mIcon.setBounds((int) originX, (int) originY, (int) (originX + mIconSize), (int) (originY + mIconSize));
        mIcon.draw(c);

        mPaint.setColor(mColor);
        // Text is left-aligned, so subtracting the bounds center from the rect center centers it.
        // The baseline sits at the block's bottom: 140+72+6+42 = 260 in the example above.
        c.drawText(mText, rect.centerX() - mTextBounds.centerX(), originY + mIconSize + mMargin + mTextSize, mPaint);
    }
}
