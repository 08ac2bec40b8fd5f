/*
 * Tracks the names of invalid form fields and publishes a validation message as LiveData. Each add
 * or remove rebuilds the message by putting the comma-joined field names into the format string,
 * or an empty string once no field is left. setErrorMessage and the public
 * notifyUpdateErrorMessage overload set the message directly until the next add or remove.
 */
package com.velralin.common.errors.field;

import android.text.TextUtils;

import androidx.collection.ArraySet;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Set;

public class ErrorFieldsSet {

    private final Set<String> mInvalidFields;
    private final MutableLiveData<String> mErrorMessage;
    private final String mValidationErrorMessageFormat;

    public ErrorFieldsSet(String validationErrorMessageFormat) {
        mInvalidFields = new ArraySet<>();
        mErrorMessage = new MutableLiveData<>();
        mValidationErrorMessageFormat = validationErrorMessageFormat;
    }

    public LiveData<String> getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage.setValue(errorMessage);
    }

    public void add(String field) {
        mInvalidFields.add(field);
        notifyUpdateErrorMessage();
    }

    public void remove(String field) {
        mInvalidFields.remove(field);
        notifyUpdateErrorMessage();
    }

    public boolean isFieldContains(String field) {
        return mInvalidFields.contains(field);
    }

    public void notifyUpdateErrorMessage(String errorMessage) {
        mErrorMessage.setValue(errorMessage);
    }

    private void notifyUpdateErrorMessage() {
        String value = "";

        if (mInvalidFields.size() > 0) {
            // Example: the format "Check: %s" with fields a and b gives "Check: a, b", with names
            // in the set's iteration order.
            value = String.format(mValidationErrorMessageFormat, TextUtils.join(", ", mInvalidFields));
        }

        // postValue delivers the value later on the main thread, unlike setValue in the other
        // setters, so a direct set made right after add can be replaced by this queued value.
        mErrorMessage.postValue(value);
    }
}
