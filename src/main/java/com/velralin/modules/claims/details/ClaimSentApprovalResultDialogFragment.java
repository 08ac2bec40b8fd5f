/*
 * Shows a dialog confirming that a claim was sent for approval, with a title and description
 * chosen by claim type. newInstance stores the type in the arguments. onCreate sets the theme and
 * blocks cancelling. onCreateView binds both texts and wires the close button, which is the only
 * way to dismiss it.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.velralin.R;
import com.velralin.databinding.FragmentClaimSentApprovalResultBinding;

public class ClaimSentApprovalResultDialogFragment extends AppCompatDialogFragment {

    private static final String EXTRA_KEY_TYPE = "type";

    public ClaimSentApprovalResultDialogFragment() {
        // Required empty public constructor
    }

    public static ClaimSentApprovalResultDialogFragment newInstance(final String type) {
        final ClaimSentApprovalResultDialogFragment fragment = new ClaimSentApprovalResultDialogFragment();
        final Bundle args = new Bundle();
        // The type is stored with putSerializable and read back with getString under the same key;
        // a String is Serializable, so the read finds it.
        args.putSerializable(EXTRA_KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ClaimSentResult_DialogTheme);
        // The back button and touches outside cannot dismiss it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final FragmentClaimSentApprovalResultBinding binding = FragmentClaimSentApprovalResultBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        final String type = requireArguments().getString(EXTRA_KEY_TYPE);
        // Any type other than "expense" (ignoring case), null included, gets the travel title and
        // description.
        binding.setTitle(getString("expense".equalsIgnoreCase(type) ?
                R.string.expense_claim_sent_for_approval_title :
                R.string.travel_claim_sent_for_approval_title));
        binding.setDescription(getString("expense".equalsIgnoreCase(type) ?
                R.string.expense_claim_find_your_claim :
                R.string.travel_claim_find_your_claim));
        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
