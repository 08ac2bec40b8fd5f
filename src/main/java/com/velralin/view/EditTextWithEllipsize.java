/*
 * An edit field that keeps its full text in mOriginalText and, while unfocused and already
 * measured, shows a copy cut with an ellipsis at the measured width. onMeasure records the width,
 * and onSizeChanged and setText(String) redraw the cut copy. The focus listener swaps the full
 * text back in on focus and saves the edited text on blur. The view watches itself and forwards
 * afterTextChanged to its own listener list, passing the full text rather than the on-screen copy
 * when unfocused.
 */
package com.velralin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.velralin.R;

import java.util.ArrayList;

public class EditTextWithEllipsize extends AppCompatEditText implements TextWatcher {

    /**
     * This is the full text, while the displayed text may be an ellipsized copy. It is assigned
     * either a SpannableStringBuilder or the field's editable text, so getOriginalText's cast to
     * Editable holds.
     */
    private CharSequence mOriginalText;
    private ArrayList<TextWatcher> mListeners;
    private float mWidth;

    public EditTextWithEllipsize(Context context) {
        super(context);
        internalInit(context, null);
    }

    public EditTextWithEllipsize(Context context, AttributeSet attrs) {
        super(context, attrs);
        internalInit(context, attrs);
    }

    public EditTextWithEllipsize(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        internalInit(context, attrs);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This also runs when notifyUpdateText replaces the shown text, since the view is its own
        // watcher. The size is read once, so a listener added during dispatch waits for the next
        // change.
        if (mListeners != null) {
            int length = mListeners.size();
            for (int i = 0; i < length; i++) {
                // While focused the field holds the full text being edited; otherwise listeners
                // receive the stored full text, not the possibly ellipsized text on screen.
                mListeners.get(i).afterTextChanged(hasFocus() ? editable : getOriginalText());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        notifyUpdateText();
    }

    /**
     * Only this String overload updates mOriginalText; setText calls with other argument types
     * change just the shown text, which the next focus or resize can overwrite from mOriginalText.
     */
    public void setText(String charSequence) {
        mOriginalText = new SpannableStringBuilder(charSequence);
        super.setText(charSequence);
        notifyUpdateText();
    }


    public Editable getOriginalText() {
        return (Editable) mOriginalText;
    }

    public void addTextWatcherListener(TextWatcher textWatcher) {
        if(mListeners == null){
            mListeners = new ArrayList<>();
        }
        // Duplicates are allowed and each copy is called; removeTextWatcherListener drops one
        // match per call.
        mListeners.add(textWatcher);
    }

    public void removeTextWatcherListener(TextWatcher textWatcher) {
        if (mListeners != null) {
            int i = mListeners.indexOf(textWatcher);

            if (i >= 0) {
                mListeners.remove(i);
            }
        }
    }

    private void internalInit(Context context, AttributeSet attrs) {
        super.addTextChangedListener(this);
        mOriginalText = new SpannableStringBuilder();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithEllipsize);

        // index 0: initial text attribute
        if(ta.hasValue(0)){
            // This runs before the first measure, so mWidth is 0 and the text is stored but not
            // yet ellipsized; onSizeChanged does that later.
            setText(ta.getString(0));
        }

        ta.recycle();

        // Any later setOnFocusChangeListener call on this view replaces this listener and stops
        // the swap between full and ellipsized text.
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                super.setText(mOriginalText);
            } else {
                mOriginalText = getEditableText();
                notifyUpdateText();
            }
        });
    }

    private void notifyUpdateText() {
        // Skips before layout, while mWidth is still 0, and while focused, so the text under edit
        // is never cut.
        if (mWidth > 0 && !hasFocus()) {
            super.setText(TextUtils.ellipsize(
                    mOriginalText,
                    getPaint(),
                    mWidth,
                    TextUtils.TruncateAt.END)
            );
        }
    }

}
