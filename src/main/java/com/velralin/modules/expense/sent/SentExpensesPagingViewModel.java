/*
 * Supplies the paged sent-claims list backed by the local database, using a boundary callback that
 * fills the table from the API twenty rows at a time. It also listens for local broadcasts about
 * claims being sent or deleted. It applies these as status updates or deletions in the same table
 * on the database thread. The receiver is registered for the whole life of the view model and
 * removed in onCleared.
 */
package com.velralin.modules.expense.sent;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.paging.BoundaryCallback;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Claim;
import com.velralin.utils.ThreadingUtils;

public class SentExpensesPagingViewModel extends PagingListViewModel<Claim> {

    /**
     * The base class passes this page size on to createBoundaryCallback.
     */
    private static final int PAGE_SIZE = 20;

    private final DailyDatabase mDatabase;

    public SentExpensesPagingViewModel(@NonNull Application application) {
        super(application, PAGE_SIZE);
        mDatabase = DailyDatabase.getPersistenceInstance(application);

        final IntentFilter claimActionsFilter = new IntentFilter();
        claimActionsFilter.addAction("claim.sent");
        claimActionsFilter.addAction("claim.deleted");
        // Field initializers run before the constructor body, so mClaimBroadcastReceiver is
        // already set here even though it is declared further down.
        LocalBroadcastManager.getInstance(application).registerReceiver(mClaimBroadcastReceiver, claimActionsFilter);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // This must pair with the registration in the constructor. Otherwise LocalBroadcastManager
        // keeps a reference to the cleared view model and keeps delivering to it.
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(mClaimBroadcastReceiver);
    }

    @Override
    protected BoundaryCallback<Claim, ?, ?, ?> createBoundaryCallback(Context context, int pageSize) {
        return new SentExpensesBoundaryCallback(getApplication(), pageSize);
    }

    private final BroadcastReceiver mClaimBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "claim.sent": {
                        // A missing id becomes -1, and a missing status string arrives as null.
                        // Both values are passed on unchanged.
                        int claimId = intent.getIntExtra("claim.id", -1);
                        String status = intent.getStringExtra("claim.status");
                        // The extras are read on the receiving thread, and only the database write
                        // is handed to the database executor.
                        ThreadingUtils.executeOnDatabase(() -> updateClaim(claimId, status));
                        break;
                    }
                    case "claim.deleted": {
                        ThreadingUtils.executeOnDatabase(() -> removeClaim(intent.getIntExtra("claim.id", -1)));
                        break;
                    }
                }
            }
        }
    };

    private void removeClaim(int claimId) {
        // Deletion affects only the local table, and the server is not contacted here.
        mDatabase.sentClaimsModel().deleteById(claimId);
    }

    private void updateClaim(int claimId, String status) {
        mDatabase.sentClaimsModel().updateStatusById(claimId, status);
    }
}
