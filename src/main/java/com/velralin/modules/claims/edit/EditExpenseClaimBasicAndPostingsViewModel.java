/*
 * Holds the claim shown by the edit screen and replaces it whenever a local broadcast reports a
 * saved basic-information or posting change. The constructor seeds the LiveData with the factory's
 * claim and registers one receiver for both actions; onCleared unregisters it, so the subscription
 * lasts as long as the view model. Each update builds a fresh model with
 * ExpenseBasicClaimModel.createExpenseClaim from the current value, the received part and the
 * existing travel type options.
 */
package com.velralin.modules.claims.edit;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.details.data.Posting;
import com.velralin.modules.claims.edit.data.ExpenseBasicClaimModel;
import com.velralin.utils.AssertionUtils;

public class EditExpenseClaimBasicAndPostingsViewModel extends AndroidViewModel {
    /**
     * Seeded in the constructor. Updates replace the whole model through setValue rather than
     * changing it in place.
     */
    private final MutableLiveData<ExpenseBasicClaimModel> mExpenseClaim;

    /**
     * Private, so instances come only from Factory, which supplies the initial claim.
     */
    private EditExpenseClaimBasicAndPostingsViewModel(Application application, ExpenseBasicClaimModel expenseClaimBasic) {
        super(application);

        mExpenseClaim = new MutableLiveData<>(expenseClaimBasic);

        IntentFilter filter = new IntentFilter();
        filter.addAction("claim.basic.updated");
        filter.addAction("claim.posting.updated");

        // Registered on the application context, independent of any activity; onCleared must
        // remove it.
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(mExpenseClaimBroadcastReceiver, filter);
    }

    /**
     * Field initializers run before the constructor body, so this receiver already exists when the
     * constructor registers it.
     */
    private final BroadcastReceiver mExpenseClaimBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions match case-insensitively. An intent with a null action matches neither
            // branch and is ignored.
            if ("claim.basic.updated".equalsIgnoreCase(intent.getAction())) {
                BasicInformation updatedBasicInformation = (BasicInformation) intent.getSerializableExtra("claim.basic.info");

                // A missing extra leaves the claim unchanged.
                if (updatedBasicInformation != null) {
                    // assertNonNull guards the current value; the second getValue reads that same
                    // value because nothing changes it between the two calls.
                    mExpenseClaim.setValue(ExpenseBasicClaimModel.createExpenseClaim(
                            AssertionUtils.assertNonNull(mExpenseClaim.getValue()),
                            updatedBasicInformation,
                            mExpenseClaim.getValue().travelTypeOptions)
                    );
                }
            } else if ("claim.posting.updated".equalsIgnoreCase(intent.getAction())) {
                // The postings extra key is "claim.postings", not the action name.
                Posting posting = (Posting) intent.getSerializableExtra("claim.postings");

                if (posting != null) {
                    mExpenseClaim.setValue(ExpenseBasicClaimModel.createExpenseClaim(
                            AssertionUtils.assertNonNull(mExpenseClaim.getValue()),
                            posting,
                            mExpenseClaim.getValue().travelTypeOptions)
                    );
                }
            }
        }
    };

    @Override
    protected void onCleared() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(mExpenseClaimBroadcastReceiver);
        super.onCleared();
    }

    LiveData<ExpenseBasicClaimModel> getExpenseClaimBasic() {
        return mExpenseClaim;
    }

    /**
     * Builds the view model from the application and the claim passed to its constructor.
     */
    public static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final ExpenseBasicClaimModel mExpenseClaimBasic;

        public Factory(@NonNull Application application,
                       @NonNull ExpenseBasicClaimModel expenseClaimBasic) {
            mApplication = application;
            mExpenseClaimBasic = expenseClaimBasic;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and the cast is unchecked, so this factory is only valid when
            // asked for EditExpenseClaimBasicAndPostingsViewModel.
            return (T) new EditExpenseClaimBasicAndPostingsViewModel(mApplication,
                    mExpenseClaimBasic);
        }
    }
}
