/*
 * Submit side of the edit form: the shared editable-mileage view model, with a submit that sends
 * an update rather than a create.
 */
package com.velralin.modules.milages.edit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.velralin.common.functional.Function;

public class EditMileageViewModel extends BaseEditableMileageViewModel {
    EditMileageViewModel(MileagesManager mileageManager) {
        super(mileageManager);
    }

    @Override
    public void submit(@NonNull MileageModel mileage, @Nullable Function onSuccess) {
        // The base class's createSubmitRequestCallback wraps onSuccess into the RequestCallback
        // that update reports to.
        getMileagesManager().update(mileage, createSubmitRequestCallback(onSuccess));
    }

    static class Factory extends BaseEditableMileageViewModel.Factory {
        protected Factory(@NonNull MileagesManager mileagesManager) {
            super(mileagesManager);
        }

        @NonNull
        @Override
        @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored; this factory always returns an EditMileageViewModel.
            return (T) new EditMileageViewModel(getMileagesManager());
        }
    }
}
