/*
 * Text view that switches between two typefaces depending on whether it holds text: the hint
 * typeface while empty and the text typeface otherwise. Both come from font family names in the
 * TextViewWithTypeface styleable or from the setters. setText applies the matching typeface before
 * each text change.
 */
package com.velralin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velralin.R;

public class TextViewWithTypeface extends AppCompatTextView {

    private Typeface mHintTypeFace;
    private Typeface mTextTypeFace;

    /**
     * This constructor reads no attributes, so both typefaces stay null and setText changes no
     * typeface until the setters are used.
     */
    public TextViewWithTypeface(Context context) {
        super(context);
    }

    public TextViewWithTypeface(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public TextViewWithTypeface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * The setters take effect on the next setText call and leave the current typeface as it is.
     */
    @SuppressWarnings("unused")
    public void setHintTypeFace(Typeface hintTypeFace) {
        this.mHintTypeFace = hintTypeFace;
    }

    @SuppressWarnings("unused")
    public void setTextTypeFace(Typeface textTypeFace) {
        this.mTextTypeFace = textTypeFace;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The null checks matter because TextView's constructor can call setText before initAttrs
        // sets either field; null or empty text picks the hint typeface.
        if (TextUtils.isEmpty(text)) {
            if (mHintTypeFace != null) {
                setTypeface(mHintTypeFace);
            }
        } else {
            if (mTextTypeFace != null) {
                setTypeface(mTextTypeFace);
            }
        }

        super.setText(text, type);
    }

    private void initAttrs(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.TextViewWithTypeface);

        // index 0: hint font family
        if (a.hasValue(0)) {
            mHintTypeFace = Typeface.create(a.getString(0), Typeface.NORMAL);
            // Applied at once because the view starts with the hint; text given by the layout
            // takes the text typeface below.
            setTypeface(mHintTypeFace);
        }

        // index 1: text font family
        if (a.hasValue(1)) {
            mTextTypeFace = Typeface.create(a.getString(1), Typeface.NORMAL);
            if (!TextUtils.isEmpty(getText())) {
                setTypeface(mTextTypeFace);
            }
        }

        a.recycle();
    }
}
