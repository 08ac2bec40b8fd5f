/*
 * Placeholder drawable that fills its bounds with a circle in the highlight colour and draws the
 * upper-cased initials in bold white, centred, at the given text size. Both paints are built once
 * in the constructor and reused by every draw call.
 */
package com.velralin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.utils.AppTextUtils;

public class InitialsDrawable extends Drawable {

    private final Paint mCirclePaint;

    private final TextPaint mTextPaint;
    private final String mInitials;

    public InitialsDrawable(Context context, String initials, float initialsSize) {
        mInitials = AppTextUtils.firstNotEmptyString(initials, "").toUpperCase();

        mCirclePaint = new Paint();
        mCirclePaint.setColor(ContextCompat.getColor(context, R.color.highlight));
        mCirclePaint.setAntiAlias(true);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        Typeface fontTypeFace = Typeface.create(context.getString(R.string.font_family_regular), Typeface.BOLD);
        mTextPaint.setTypeface(fontTypeFace);
        mTextPaint.setTextSize(initialsSize);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the width less one pixel, for example 19 for 40 px bounds, which
        // keeps the anti-aliased edge inside the bounds.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f - 1, mCirclePaint);
        Rect textBounds = new Rect();
        mTextPaint.getTextBounds(mInitials, 0, mInitials.length(), textBounds);
        // Text bounds are measured from the baseline origin, so subtracting their centre centres
        // the glyphs: in 40 px bounds, text bounds of left 1, right 21, top -14, bottom 0 give a
        // draw point of (9, 27).
        canvas.drawText(mInitials, bounds.centerX() - textBounds.centerX(), bounds.centerY() - textBounds.centerY(), mTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        //unusable
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        //unusable
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the circle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
