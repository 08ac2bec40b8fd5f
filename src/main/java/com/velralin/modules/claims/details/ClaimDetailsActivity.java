/*
 * Hosts the claim details screen for one claim, whose id and type come from intent extras written
 * by the static open helpers. onCreate creates the activity-scoped attachments and message view
 * models before any fragment asks for them. createFragment then picks the container fragment by
 * claim type and passes whether to open postings editing.
 */
package com.velralin.modules.claims.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.common.ActivityFragment;
import com.velralin.network.AppApiServiceHolder;

public class ClaimDetailsActivity extends ActivityFragment {

    private static final String EXTRA_KEY_CLAIM_ID = "claim.id";

    private static final String EXTRA_KEY_CLAIM_TYPE = "claim.type";

    private static final String EXTRA_KEY_POSTINGS_EDIT_ACTION = "postings.edit.action";

    public static Intent open(Context context, int claimId, String claimType) {
        return createIntent(context, ClaimDetailsActivity.class, claimId, claimType);
    }

    public static Intent openPostingsEdit(Context context, int claimId, String claimType) {
        Intent result = createIntent(context, ClaimDetailsActivity.class, claimId, claimType);
        result.putExtra(EXTRA_KEY_POSTINGS_EDIT_ACTION, true);
        return result;
    }

    /**
     * Reuses the caller's intent with all its extras and only points it at this activity, so the
     * claim id and type must already be in it.
     */
    public static Intent open(Context context, Intent extendedIntent) {
        return createIntent(context, extendedIntent, ClaimDetailsActivity.class);
    }

    protected static Intent createIntent(Context context, Class clazz, int claimId, String claimType) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(EXTRA_KEY_CLAIM_ID, claimId);
        intent.putExtra(EXTRA_KEY_CLAIM_TYPE, claimType);
        return intent;
    }

    protected static Intent createIntent(Context context, Intent intent, Class clazz) {
        intent.setClass(context, clazz);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The results are discarded; these calls only create the instances in the activity's store
        // so that fragments and bottom sheets retrieve the same ones. The id defaults to 0 here, a
        // value getClaimId rejects.
        new ViewModelProvider(this,
                new AttachmentsListViewModel.Factory(this, getIntent().getIntExtra(EXTRA_KEY_CLAIM_ID, 0), new AttachmentInClaimManager(this, AppApiServiceHolder.getApiService()))
        ).get(AttachmentsListViewModel.class);
        // The optional message extra feeds the message view model; when it is absent, no value is
        // set.
        new ViewModelProvider(this, new ClaimDetailsMessageInfoViewModel.Factory(getIntent().getStringExtra("add.to.claim.message"))).get(ClaimDetailsMessageInfoViewModel.class);
    }

    @Override
    protected Fragment createFragment() {
        int claimId = getClaimId();
        boolean isEditAction = getIntent().getBooleanExtra(EXTRA_KEY_POSTINGS_EDIT_ACTION, false);
        String claimType = getClaimType();
        // A missing type gives null, and a switch on a null String throws NullPointerException; an
        // unknown type throws IllegalArgumentException.
        switch (claimType) {
            case "expense":
                return ExpenseClaimContainerFragment.newInstance(claimId, isEditAction);
            case "travel":
                return TravelClaimContainerFragment.newInstance(claimId, isEditAction);
            default:
                throw new IllegalArgumentException();
        }
    }

    protected String getClaimType() {
        return getIntent().getStringExtra(EXTRA_KEY_CLAIM_TYPE);
    }

    protected int getClaimId() {
        // A missing extra, which defaults to -1, throws, as does a zero or negative id.
        int result = getIntent().getIntExtra(EXTRA_KEY_CLAIM_ID, -1);
        if (result <= 0) {
            throw new IllegalArgumentException();
        }
        return result;
    }

    /**
     * Carries an optional message for the details screen; clear replaces it with null, which
     * observers receive like any other value.
     */
    public static class ClaimDetailsMessageInfoViewModel extends ViewModel {

        private final MutableLiveData<String> mMessageInfo;

        ClaimDetailsMessageInfoViewModel(String messageInfo) {
            mMessageInfo = new MutableLiveData<>();
            // Leaving the value unset when the message is null means observers get no initial
            // callback, unlike with an explicit null.
            if (messageInfo != null) {
                mMessageInfo.setValue(messageInfo);
            }
        }

        LiveData<String> getMessageInfo() {
            return mMessageInfo;
        }

        public void clear() {
            mMessageInfo.postValue(null);
        }

        static class Factory implements ViewModelProvider.Factory {

            private final String mMessageInfo;

            Factory(String messageInfo) {
                mMessageInfo = messageInfo;
            }

            /**
             * Ignores modelClass and always builds this view model, so it must only be used to
             * obtain ClaimDetailsMessageInfoViewModel.
             */
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ClaimDetailsMessageInfoViewModel(mMessageInfo);
            }
        }
    }
}
