/*
 * Travel variant of EditClaimFragment that supplies its title and a view model backed by
 * TravelClaimManager. Its arguments and payment lookup are the same as the expense variant; only
 * the manager and title differ.
 */
package com.velralin.modules.claims.edit;

import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.claims.details.ClaimManager;
import com.velralin.modules.claims.details.TravelClaimManager;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;

public class EditTravelClaimFragment extends EditClaimFragment {
    public EditTravelClaimFragment() {
        super();
    }

    public static EditTravelClaimFragment newInstance(int claimId, ClaimManager.Payment selectedPayment) {
        EditTravelClaimFragment fragment = new EditTravelClaimFragment();
        fragment.setArguments(createArguments(claimId, selectedPayment));
        return fragment;
    }

    @Override
    EditClaimViewModel provideViewModel() {
        // The arguments and the payment stored under "selected.payment" are both asserted
        // non-null. The factory matters only when this fragment's view model does not exist yet.
        EditClaimViewModel editClaimViewModel = new ViewModelProvider(this, new EditClaimViewModel.Factory(new TravelClaimManager(requireContext(), DailyApiServiceHolder.getInstance()),
        AssertionUtils.assertNonNull((ClaimManager.Payment) AssertionUtils.assertNonNull(getArguments()).getSerializable("selected.payment")))).get(EditClaimViewModel.class);

        return editClaimViewModel;
    }

    @Override
    int getTitleResId() {
        return R.string.travel_claim_edit_title;
    }
}
