/*
 * Base for claim detail fragments that turns claim, claim-unit and attachment events into
 * snackbars. Three local broadcast receivers are registered in onCreate and removed in onDestroy,
 * so they follow the fragment instance, not its view. A one-shot message held in an
 * activity-scoped view model is also shown and then cleared. Messages are shown only while the
 * fragment has a view; otherwise they are dropped.
 */
package com.velralin.modules.claims.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
import com.velralin.modules.claims.data.ClaimUnit;
import com.velralin.modules.claims.data.ClaimUnitAction;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseClaimContainerFragment extends Fragment {

    /**
     * Handles claim.unit.updated, whose message depends on the action and unit type extras, and
     * claim.add.costs, which has one fixed message.
     */
    private final BroadcastReceiver mClaimUnitStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Integer.MIN_VALUE marks an action that has no message to show
            int message;
            if ("claim.unit.updated".equalsIgnoreCase(intent.getAction())) {
                // Both extras default to 0 when absent.
                int action = intent.getIntExtra("claim.action", 0);
                int unitType = intent.getIntExtra("claim.unit.type", 0);
                message = provideClaimUnitActionStringRes(action, unitType);
            } else if ("claim.add.costs".equalsIgnoreCase(intent.getAction())) {
                message = R.string.mileages_and_expenses_message_add_success;
            } else {
                message = Integer.MIN_VALUE;
            }

            // Shows nothing for the sentinel, or for Resources.ID_NULL, which
            // provideClaimUnitActionStringRes returns for an unknown action.
            if (message != Integer.MIN_VALUE && message != Resources.ID_NULL) {
                showSnackbar(message);
            }
        }
    };

    /**
     * Registered only for claim.updated, so it does not check the action. Only a claim.type equal
     * to expense, ignoring case, gives the expense message; any other value or a missing extra
     * gives the travel one, since equalsIgnoreCase(null) returns false.
     */
    private final BroadcastReceiver mClaimStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String claimType = intent.getStringExtra("claim.type");
            showSnackbar("expense".equalsIgnoreCase(claimType)
                    ? R.string.expense_claim_edited
                    : R.string.travel_claim_edited
            );
        }
    };

    /**
     * Shows the added or removed snackbar for attachment.uploaded and attachment.deleted; other
     * actions are ignored.
     */
    private final BroadcastReceiver mAttachmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("attachment.uploaded".equalsIgnoreCase(intent.getAction())) {
                showSnackbar(R.string.claim_attachment_added_message);
            } else if ("attachment.deleted".equalsIgnoreCase(intent.getAction())) {
                showSnackbar(R.string.claim_attachment_removed_message);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each receiver gets its own filter, so onReceive only ever sees the actions added to that
        // receiver's filter.
        IntentFilter statusFilter = new IntentFilter();
        statusFilter.addAction("claim.updated");
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(mClaimStatusReceiver, statusFilter);

        IntentFilter unitStatusFilter = new IntentFilter();
        unitStatusFilter.addAction("claim.unit.updated");
        unitStatusFilter.addAction("claim.add.costs");
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(mClaimUnitStatusReceiver, unitStatusFilter);

        IntentFilter attachmentFilter = new IntentFilter();
        attachmentFilter.addAction("attachment.uploaded");
        attachmentFilter.addAction("attachment.deleted");
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(mAttachmentReceiver, attachmentFilter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so the instance is shared with anything else in the same
        // activity that requests this class from its provider.
        ClaimDetailsActivity.ClaimDetailsMessageInfoViewModel info = new ViewModelProvider(requireActivity()).get(ClaimDetailsActivity.ClaimDetailsMessageInfoViewModel.class);
        info.getMessageInfo().observe(getViewLifecycleOwner(), message -> {
            // A null value is skipped; a message is cleared right after it is shown so it is
            // handled once.
            if (message != null) {
                showSnackbar(message);
                info.clear();
            }
        });
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(mClaimStatusReceiver);
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(mClaimUnitStatusReceiver);
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(mAttachmentReceiver);
        super.onDestroy();
    }

    @UiThread
    void showSnackbar(@StringRes int messageId) {
        View rootView = getView();
        if (rootView != null) {
            SnackbarHelper.getInstance()
                    .make(rootView, messageId, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    @UiThread
    void showSnackbar(@NonNull String message) {
        View rootView = getView();
        if (rootView != null) {
            SnackbarHelper.getInstance()
                    .make(rootView, message, Snackbar.LENGTH_LONG)
                    .show();
        }

    }

    @StringRes
    private int provideClaimUnitActionStringRes(int action, int unitType) {
        switch (action) {
            case ClaimUnitAction.ADD:
                if (unitType == ClaimUnit.EXPENSE) {
                    return R.string.expenses_message_add_success;
                } else {
                    return R.string.mileages_message_add_success;
                }
            case ClaimUnitAction.UPDATE:
                if (unitType == ClaimUnit.EXPENSE) {
                    return R.string.expenses_message_update_success;
                } else {
                    return R.string.mileages_message_update_success;
                }
            case ClaimUnitAction.DELETE:
                if (unitType == ClaimUnit.EXPENSE) {
                    return R.string.expense_expense_deleted_message;
                } else {
                    return R.string.expense_mileage_deleted_message;
                }
            default:
                // no op
        }
        return Resources.ID_NULL;
    }
}
