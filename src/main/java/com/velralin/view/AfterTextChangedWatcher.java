package com.velralin.view;

import android.text.TextWatcher;

/**
 * {@link TextWatcher} for listeners that only need {@link #afterTextChanged}.
 */
public abstract class AfterTextChangedWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
