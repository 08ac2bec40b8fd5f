/*
 * Loads one expense claim and keeps it current while it stays in memory. Every loaded claim and
 * loading change is mirrored into the shared daily-claim model, and most screen state is read back
 * from that model. Local broadcasts about claim and attachment changes trigger a reload, except
 * for a basic-info edit that can be applied to the model in place. Each successful load also
 * writes the claim's basic info to the local database.
 */
package com.velralin.modules.claims.details;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.Lazy;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Claim;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.claims.details.data.ClaimModelBuilder;
import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.modules.configuration.data.Configuration;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.responses.ExpenseClaimResponse;
import com.velralin.utils.ThreadingUtils;

import java.util.Date;
import java.util.List;

class ExpenseClaimDetailsViewModel extends BaseClaimDetailsViewModel<ClaimModel, ExpenseClaimResponse, ExpenseClaimLoader> {

    private final DailyClaimDetailsViewModel mDailyClaimDetailsViewModel;

    /**
     * The observers are kept in fields so onCleared can remove the same instances that the
     * constructor registered.
     */
    private final Observer<ClaimModel> mClaimObserver = this::setDailyClaimDetailsModel;

    private final Observer<Boolean> mClaimLoadingObserver = this::setDailyClaimDetailsLoading;

    static class Factory extends BaseClaimDetailsViewModel.Factory {
        private final DailyClaimDetailsViewModel mDailyClaimDetailsViewModel;

        Factory(Application application, DailyClaimDetailsViewModel dailyClaimDetailsViewModel, int claimId) {
            // The company number is wrapped lazily, so the current person is only looked up when
            // it is first needed, not when the factory is built.
            super(application, claimId, new Lazy<>(() -> UserPersonLoader.getInstance(application).requirePerson().companyNo));
            mDailyClaimDetailsViewModel = dailyClaimDetailsViewModel;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ExpenseClaimDetailsViewModel(getApplication(), mDailyClaimDetailsViewModel, getClaimId(), getCompanyNo());
        }
    }

    ExpenseClaimDetailsViewModel(Application application,
                                 DailyClaimDetailsViewModel dailyClaimDetailsViewModel, int claimId, Lazy<String> companyNoLazy) {
        super(application, new ExpenseClaimLoader(application, claimId), claimId, companyNoLazy);
        mDailyClaimDetailsViewModel = dailyClaimDetailsViewModel;

        // A view model has no lifecycle owner, so it uses observeForever; onCleared must remove
        // these observers, or they would keep this model alive.
        getClaim().observeForever(mClaimObserver);
        isLoading().observeForever(mClaimLoadingObserver);

        // A change to claim data, basic info, postings, units or costs routes to
        // mClaimBroadcastReceiver, which either patches the model or reloads it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("claim.updated");
        filter.addAction("claim.basic.updated");
        filter.addAction("claim.posting.updated");
        filter.addAction("claim.unit.updated");
        filter.addAction("claim.add.costs");

        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(mClaimBroadcastReceiver, filter);

        IntentFilter attachmentFilter = new IntentFilter();
        attachmentFilter.addAction("attachment.uploaded");
        attachmentFilter.addAction("attachment.deleted");

        LocalBroadcastManager.getInstance(application)
                .registerReceiver(mAttachmentReceiver, attachmentFilter);
    }

    /**
     * Undoes every registration made in the constructor, both the observers and the receivers.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        getClaim().removeObserver(mClaimObserver);
        isLoading().removeObserver(mClaimLoadingObserver);

        LocalBroadcastManager.getInstance(getApplication())
                .unregisterReceiver(mClaimBroadcastReceiver);

        LocalBroadcastManager.getInstance(getApplication())
                .unregisterReceiver(mAttachmentReceiver);
    }

    /**
     * These getters forward to the shared daily-claim model, so the container, the details
     * fragment and this model all read the same state.
     */
    LiveData<Boolean> isEditableStatus() {
        return mDailyClaimDetailsViewModel.isEditableStatus();
    }

    LiveData<Boolean> isAddUnitsToClaimAvailable() {
        return mDailyClaimDetailsViewModel.isAddUnitsToClaimAvailable();
    }

    LiveData<String> getClaimCreatedMessage() {
        return mDailyClaimDetailsViewModel.getClaimCreatedMessage();
    }

    LiveData<Boolean> getIsEditableClaim() {
        return mDailyClaimDetailsViewModel.getIsEditableClaim();
    }

    LiveData<Boolean> isApproveAvailable() {
        return mDailyClaimDetailsViewModel.isApproveAvailable();
    }

    @Override
    public LiveData<String> getStatusInfo() {
        return mDailyClaimDetailsViewModel.getStatusInfo();
    }

    protected void updateClaimCreatedAction(boolean state) {
        mDailyClaimDetailsViewModel.updateClaimCreatedAction(state);
    }

    @Override
    protected ClaimModel createModel(ExpenseClaimResponse response, Configuration configuration) {
        return ClaimModelBuilder.fromResponse(getApplication(), response, configuration).build();
    }

    @Override
    protected void onClaimLoaded(ExpenseClaimResponse response) {
        super.onClaimLoaded(response);
        ThreadingUtils.executeOnDatabase(() -> DailyDatabase.getPersistenceInstance(getApplication())
                .editableClaimModel().update(Claim.fromBasicInfoResponse(response.basicInfo, "expense")));
    }

    private void setDailyClaimDetailsModel(ClaimModel claimModel) {
        mDailyClaimDetailsViewModel.setClaim(claimModel);
    }

    private void setDailyClaimDetailsLoading(boolean loading) {
        mDailyClaimDetailsViewModel.setLoading(loading);
    }

    /**
     * A basic-info update is applied in place only when the claim is loaded, its travel type id
     * matches the new one ignoring case, and no mileage is dated before the new start date. Any
     * other case, or any other action, reloads the claim from the server.
     */
    private final BroadcastReceiver mClaimBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("claim.basic.updated".equalsIgnoreCase(intent.getAction())) {
                BasicInformation basic = (BasicInformation) intent.getSerializableExtra("claim.basic.info");
                // A basic-info broadcast without the extra is ignored entirely; it neither patches
                // nor reloads.
                if (basic != null) {
                    ClaimModel claim = getClaim().getValue();
                    //if claim start date later one of claim mileage date need to make request.
                    if (claim != null && claim.travelTypeModel != null && claim.travelTypeModel.id.equalsIgnoreCase(basic.typeAndPaymentMethod.type.id) &&
                            !isClaimDateLaterMileages(claim.mileages, basic.startDate)) {
                        updateClaimState(createClaimModel(claim, basic));
                    } else {
                        refresh();
                    }
                }
            } else {
                refresh();
            }
        }
    };

    /**
     * Any upload or deletion of an attachment reloads the whole claim.
     */
    private final BroadcastReceiver mAttachmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    /**
     * True as soon as one mileage is strictly earlier than the start date: with a start time of
     * 2000 and mileages at 3000 and 1000, the second one returns true. An equal time does not
     * count, and a null or empty list gives false.
     */
    private boolean isClaimDateLaterMileages(List<MileageVoucher> mileages, Date claimStartDate) {
        boolean result = false;

        if (mileages == null || mileages.size() == 0) {
            return result;
        }

        for (MileageVoucher mileage : mileages) {
            if (claimStartDate.getTime() > mileage.date.getTime()) {
                result = true;
                break;
            }
        }

        return result;
    }
}
