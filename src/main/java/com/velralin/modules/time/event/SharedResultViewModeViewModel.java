/*
 * Holds one integer result view mode in LiveData. The fragments here fetch it with the activity as
 * scope, so they share one instance.
 */
package com.velralin.modules.time.event;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedResultViewModeViewModel extends ViewModel {

    private final MutableLiveData<Integer> mResultViewMode;

    public SharedResultViewModeViewModel() {
        mResultViewMode = new MutableLiveData<>();
    }

    public LiveData<Integer> getResultViewMode() {
        return mResultViewMode;
    }

    public void setResultViewMode(int resultViewMode) {
        mResultViewMode.setValue(resultViewMode);
    }
}
