/*
 * Loads one travel claim through the base view model and mirrors its claim and loading state into
 * a shared DailyClaimDetailsViewModel, to which the editable, approve, status and claim-created
 * getters here forward. The constructor attaches forever-observers and three local broadcast
 * receivers, then starts loading; onCleared removes all of them. Claim, unit, cost and posting
 * broadcasts either patch the payment method in place or refresh, while trip, diary and attachment
 * broadcasts always refresh. Each loaded response is also written to the local database.
 */
package com.velralin.modules.claims.details;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.Lazy;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Claim;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.claims.details.data.PaymentMethod;
import com.velralin.modules.claims.details.data.TravelClaimModel;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.responses.TravelClaimResponse;
import com.velralin.utils.ThreadingUtils;

class TravelClaimDetailsViewModel extends BaseTravelClaimDetailsViewModel {
    private final DailyClaimDetailsViewModel mDailyClaimDetailsViewModel;
    private final String mOrganizationCountryCode;
    /**
     * Held as fields so onCleared can remove the exact instances that were added.
     */
    private final Observer<ClaimModel> mClaimObserver = this::setDailyClaimDetailsModel;
    private final Observer<Boolean> mClaimLoadingObserver = this::setDailyClaimDetailsLoading;

    private final BroadcastReceiver mClaimBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast carrying a voucher changes only the payment method, so the loaded claim
            // is rebuilt locally with the voucher's payment id and name instead of reloaded; if no
            // claim has loaded yet nothing happens, and a broadcast without a voucher triggers a
            // full refresh.
            ClaimManager.ClaimVoucher claimVoucher = (ClaimManager.ClaimVoucher) intent.getSerializableExtra("claim.voucher");
            if (claimVoucher != null) {
                TravelClaimModel claim = getClaim().getValue();
                if (claim != null) {
                    PaymentMethod paymentMethod = new PaymentMethod(claimVoucher.paymentId, claimVoucher.paymentName);
                    updateClaimState(createClaimModel(claim, paymentMethod));
                }
            } else {
                refresh();
            }

        }
    };

    private final BroadcastReceiver mTravelTripAndDiaryBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };
    private final BroadcastReceiver mAttachmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    private TravelClaimDetailsViewModel(Application application, DailyClaimDetailsViewModel dailyClaimDetailsViewModel, int claimId, Lazy<String> companyNo) {
        super(application, claimId, companyNo);
        mDailyClaimDetailsViewModel = dailyClaimDetailsViewModel;
        // Read eagerly at construction through requirePerson, while the company number reaches the
        // base class as a Lazy.
        mOrganizationCountryCode = UserPersonLoader.getInstance(application).requirePerson().organizationCountryCode;
        // Observe for data model changes
        getClaim().observeForever(mClaimObserver);
        // observeForever has no lifecycle to end it, so both observers stay attached until
        // onCleared removes them.
        isLoading().observeForever(mClaimLoadingObserver);

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplication());

        // Create listener to receive claim updates
        IntentFilter claimBroadcastReceiverIntentFilter = new IntentFilter();
        claimBroadcastReceiverIntentFilter.addAction("claim.updated");
        claimBroadcastReceiverIntentFilter.addAction("claim.unit.updated");
        claimBroadcastReceiverIntentFilter.addAction("claim.add.costs");
        claimBroadcastReceiverIntentFilter.addAction("claim.posting.updated");
        localBroadcastManager.registerReceiver(mClaimBroadcastReceiver, claimBroadcastReceiverIntentFilter);

        // Create listener to receive updates only for travel trips and diary
        IntentFilter travelTripAndDiaryBroadcastReceiverIntentFilter = new IntentFilter();
        travelTripAndDiaryBroadcastReceiverIntentFilter.addAction("travel.trip.arrival");
        travelTripAndDiaryBroadcastReceiverIntentFilter.addAction("travel.trip.dates");
        travelTripAndDiaryBroadcastReceiverIntentFilter.addAction("travel.diary.updated");
        localBroadcastManager.registerReceiver(mTravelTripAndDiaryBroadcastReceiver, travelTripAndDiaryBroadcastReceiverIntentFilter);

        // Listen for attachment updates
        IntentFilter attachmentIntentFilter = new IntentFilter();
        attachmentIntentFilter.addAction("attachment.uploaded");
        attachmentIntentFilter.addAction("attachment.deleted");
        localBroadcastManager.registerReceiver(mAttachmentReceiver, attachmentIntentFilter);

        // Starts the first load as soon as the model exists, before any fragment observes it.
        retry();
    }

    @Override
    protected void onCleared() {
        // Detach observers and remove all broadcast listeners
        getClaim().removeObserver(mClaimObserver);
        // Removing the forever-observers here stops this model from pushing values into the daily
        // model after it is cleared.
        isLoading().removeObserver(mClaimLoadingObserver);

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplication());
        localBroadcastManager.unregisterReceiver(mClaimBroadcastReceiver);
        localBroadcastManager.unregisterReceiver(mTravelTripAndDiaryBroadcastReceiver);
        localBroadcastManager.unregisterReceiver(mAttachmentReceiver);
        // Listeners are torn down before the base class clears its own state.
        super.onCleared();
    }

    LiveData<Boolean> isEditableStatus() {
        return mDailyClaimDetailsViewModel.isEditableStatus();
    }

    LiveData<Boolean> isAddUnitsToClaimAvailable() {
        return mDailyClaimDetailsViewModel.isAddUnitsToClaimAvailable();
    }

    LiveData<Boolean> getIsEditableClaim() {
        return mDailyClaimDetailsViewModel.getIsEditableClaim();
    }

    LiveData<String> getClaimCreatedMessage() {
        return mDailyClaimDetailsViewModel.getClaimCreatedMessage();
    }

    protected void updateClaimCreatedAction(boolean isClaimCreatedAction) {
        mDailyClaimDetailsViewModel.updateClaimCreatedAction(isClaimCreatedAction);
    }

    LiveData<Boolean> isApproveAvailable() {
        return mDailyClaimDetailsViewModel.isApproveAvailable();
    }

    @Override
    public LiveData<String> getStatusInfo() {
        return mDailyClaimDetailsViewModel.getStatusInfo();
    }

    @Override
    protected void onClaimLoaded(TravelClaimResponse claim) {
        super.onClaimLoaded(claim);
        // After the base handling, the write is handed to ThreadingUtils.executeOnDatabase,
        // storing the response's basic info with claim type "travel".
        ThreadingUtils.executeOnDatabase(() ->
                DailyDatabase
                        .getPersistenceInstance(getApplication())
                        .editableClaimModel()
                        .update(Claim.fromBasicInfoResponse(claim.basicInfo, "travel")));
    }

    @Override
    String getOrganizationCountryCode() {
        return mOrganizationCountryCode;
    }

    private void setDailyClaimDetailsModel(ClaimModel claimModel) {
        // Every claim emission is copied into the daily model, which the container and
        // created-message screens read through the forwarding getters.
        mDailyClaimDetailsViewModel.setClaim(claimModel);
    }

    private void setDailyClaimDetailsLoading(boolean isLoading) {
        mDailyClaimDetailsViewModel.setLoading(isLoading);
    }

    static class Factory extends BaseClaimDetailsViewModel.Factory {
        private final DailyClaimDetailsViewModel mDailyClaimDetailsViewModel;

        Factory(Application application, DailyClaimDetailsViewModel dailyClaimDetailsViewModel, int claimId) {
            // The company number lookup is wrapped in a Lazy and passed on instead of being read
            // here.
            super(application, claimId, new Lazy<>(() -> UserPersonLoader.getInstance(application).requirePerson().companyNo));
            mDailyClaimDetailsViewModel = dailyClaimDetailsViewModel;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Unchecked cast: returns a TravelClaimDetailsViewModel whatever modelClass is
            // requested, using the claim id and company number kept by the base factory.
            return (T) new TravelClaimDetailsViewModel(getApplication(), mDailyClaimDetailsViewModel, getClaimId(), getCompanyNo());
        }
    }
}
