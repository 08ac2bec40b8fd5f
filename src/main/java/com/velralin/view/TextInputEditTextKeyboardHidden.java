/*
 * Text input that catches the back key before the soft keyboard handles it, hides the keyboard for
 * its window itself and tells an optional OnKeyboardHiddenListener. Both the down and up back
 * events are consumed, so the event is not dispatched further.
 */
package com.velralin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;

public class TextInputEditTextKeyboardHidden extends TextInputEditText {

    private OnKeyboardHiddenListener mOnKeyboardHiddenListener;

    public TextInputEditTextKeyboardHidden(Context context) {
        super(context);
    }

    public TextInputEditTextKeyboardHidden(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputEditTextKeyboardHidden(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyboardHiddenListener(OnKeyboardHiddenListener onKeyboardHiddenListener) {
        // Holds a single listener; a new call replaces the old one, and null removes it.
        this.mOnKeyboardHiddenListener = onKeyboardHiddenListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP matches, so one back press hides and notifies once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, in which case the hide step is skipped while the
            // listener still fires.
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            if (mOnKeyboardHiddenListener != null) {
                mOnKeyboardHiddenListener.onKeyboardHidden();
            }
        }
        // True only for BACK; other pre-IME key events go on to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyPreIme(keyCode, event);
    }

    @FunctionalInterface
    public interface OnKeyboardHiddenListener {
        void onKeyboardHidden();
    }
}
