/*
 * Offers removal of one attachment from a bottom sheet. The attachment and claim ids travel in the
 * arguments. The view model is looked up in the activity's scope, so the sheet shares one
 * attachments list instance with its host. Removing asks that view model to delete the attachment
 * and then closes the sheet.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.databinding.FragmentMoreOptionsAttachmentsBottomSheetBinding;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetMoreOptionsAttachmentFragment extends BottomSheetDialogFragment {

    private static final String EXTRA_KEY_ATTACHMENT_ID = "attachment.id";

    private static final String EXTRA_KEY_CLAIM_ID = "claim.id";

    /**
     * Set in onActivityCreated, which runs after onCreateView, so it is read only from the click
     * handler.
     */
    private AttachmentsListViewModel mViewModel;

    public static BottomSheetMoreOptionsAttachmentFragment newInstance(int attachmentId, int claimId) {
        BottomSheetMoreOptionsAttachmentFragment fragment = new BottomSheetMoreOptionsAttachmentFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_KEY_ATTACHMENT_ID, attachmentId);
        args.putInt(EXTRA_KEY_CLAIM_ID, claimId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMoreOptionsAttachmentsBottomSheetBinding binding = FragmentMoreOptionsAttachmentsBottomSheetBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.removeButton.setOnClickListener(v -> {
            mViewModel.deleteAttachment(requireArguments().getInt(EXTRA_KEY_ATTACHMENT_ID));
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory is used only when the activity has no AttachmentsListViewModel yet. If a
        // host such as ClaimDetailsActivity has already created one, that instance is returned and
        // the claim id given here is not used.
        mViewModel = new ViewModelProvider(requireActivity(),
                new AttachmentsListViewModel.Factory(requireContext(),
                        AssertionUtils.assertNonNull(getArguments()).getInt(EXTRA_KEY_CLAIM_ID),
                        new AttachmentInClaimManager(requireContext(), AppApiServiceHolder.getApiService()))
        ).get(AttachmentsListViewModel.class);
    }
}
