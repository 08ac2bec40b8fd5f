/*
 * Combines an inflated edit field with a clear button that appears only while the field has text.
 * The internal watcher tracks text changes for the button, and callers may attach one extra
 * TextWatcher of their own. Styled attributes set the hint, text, input type and button icon.
 * Clear and the IME Done action both hide the keyboard and take focus off the field.
 */
package com.velralin.view.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velralin.R;
import com.velralin.utils.KeyboardHelper;
import com.velralin.view.AfterTextChangedWatcher;

public class EditableView extends ConstraintLayout {

    /**
     * The single caller-supplied watcher, kept so a later call can remove it.
     */
    private TextWatcher mTextWatcher;
    private AppCompatEditText mEditText;
    private AppCompatImageButton mClearTextButton;

    public interface OnEditableViewListener {
        void onClearButtonClicked();
    }

    public EditableView(Context context) {
        super(context);
        // Without attributes only the views are set up; the attribute path also calls initViews.
        initViews(context);
    }

    public EditableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public EditableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        // Only one external watcher is kept: a new one replaces the old one, and null just removes
        // it.
        if (mTextWatcher != null) {
            mEditText.removeTextChangedListener(mTextWatcher);
        }
        mTextWatcher = textWatcher;
        if (textWatcher != null) {
            mEditText.addTextChangedListener(textWatcher);
        }
    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setText(String text) {
        mEditText.setText(text);
    }


    public void setInputType(int inputType) {
        mEditText.setInputType(inputType);
    }

    public void setDrawable(Drawable drawable) {
        mClearTextButton.setImageDrawable(drawable);
    }

    public void clearText(){
        // Emptying the text fires the internal watcher, which hides the clear button.
        mEditText.setText("");
        KeyboardHelper.hideKeyboard(mEditText);
        mEditText.clearFocus();
    }

    protected void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_editable_text, this, true);
        // The view asks to fill its parent in both directions, whatever layout params the parent
        // gave it.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mClearTextButton = findViewById(R.id.editable_clean_button);
        mClearTextButton.setOnClickListener(view1 -> clearText());
        mEditText = findViewById(R.id.editable);
        // mTextChangeListener is already set here, because field initializers run before
        // constructor bodies.
        mEditText.addTextChangedListener(mTextChangeListener);
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Focus moves to this container, which takes it away from the edit field before
                // the keyboard is hidden.
                requestFocus();
                KeyboardHelper.hideKeyboard(this);
                // Returning true consumes Done, so no default action follows.
                return true;
            }
            return false;
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        initViews(context);
        // Attributes are read by index, from 0 to 3, for text, input type, hint and drawable.
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.EditableView);
        if (typed.hasValue(2)) {
            setHint(typed.getString(2));
        }
        if (typed.hasValue(0)) {
            setText(typed.getString(0));
        }
        if (typed.hasValue(1)) {
            int value = typed.getInt(1, InputType.TYPE_NULL);
            // TYPE_NULL is treated as unset, so the layout's input type is kept.
            if (value != InputType.TYPE_NULL)
                setInputType(value);
        }
        if (typed.hasValue(3)) {
            setDrawable(typed.getDrawable(3));
        }
        typed.recycle();
    }

    private final AfterTextChangedWatcher mTextChangeListener = new AfterTextChangedWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Until the first text change, the button keeps the visibility it has in the layout.
            updateStateClearButton(!TextUtils.isEmpty(editable.toString()));
        }
    };

    private void updateStateClearButton(boolean visibility) {
        mClearTextButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
