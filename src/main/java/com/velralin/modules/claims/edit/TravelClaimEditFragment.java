/*
 * Hub screen for editing a travel claim. It reads the claim model from its arguments, binds the
 * summary, and opens a separate editor for each section. Basic information goes to a
 * multiple-trips screen or the basic-information container, postings go to the postings editor,
 * and the diary opens TravelDiaryActivity with the claim's trip ids. Local broadcasts of
 * basic-information and posting updates replace the held model through
 * TravelBasicClaimModel.createTravelClaim. The receiver is registered in onCreateView and
 * unregistered in onDestroy.
 */
package com.velralin.modules.claims.edit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
import com.velralin.databinding.FragmentEditTravelClaimBinding;
import com.velralin.modules.claims.details.data.Posting;
import com.velralin.modules.claims.details.data.TravelBasicInformation;
import com.velralin.modules.claims.details.data.Trip;
import com.velralin.modules.claims.edit.data.TravelBasicClaimModel;
import com.velralin.modules.claims.edit.diary.TravelDiaryActivity;
import com.velralin.modules.claims.edit.postings.ClaimEditPostingsFragment;
import com.velralin.utils.AssertionUtils;

import java.util.ArrayList;
import java.util.List;

public class TravelClaimEditFragment extends Fragment {

    private static final String ARGUMENTS_KEY_CLAIM_MODEL = "claim.module";
    private static final String ARGUMENTS_KEY_IS_TRAVEL_TYPE_EDITABLE = "is.travel.type.editable";
    private static final String ARGUMENTS_KEY_TRAVEL_TYPE_OPTIONS = "travel.type.options";

    /**
     * The click handlers read this field when tapped, so an editor opened after a broadcast gets
     * the replaced model.
     */
    private TravelBasicClaimModel mTravelClaimModel;

    /**
     * travelTypeOptions is passed on to the postings editor and reused whenever a broadcast
     * rebuilds the model.
     */
    public static TravelClaimEditFragment newInstance(TravelBasicClaimModel travelBasicClaimModel, boolean isTravelTypeEditable, long travelTypeOptions) {
        final TravelClaimEditFragment fragment = new TravelClaimEditFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARGUMENTS_KEY_CLAIM_MODEL, travelBasicClaimModel);
        args.putBoolean(ARGUMENTS_KEY_IS_TRAVEL_TYPE_EDITABLE, isTravelTypeEditable);
        args.putLong(ARGUMENTS_KEY_TRAVEL_TYPE_OPTIONS, travelTypeOptions);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentEditTravelClaimBinding binding = FragmentEditTravelClaimBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.backButton.setOnClickListener(view -> requireActivity().onBackPressed());

        //init claim
        mTravelClaimModel = AssertionUtils.assertNonNull((TravelBasicClaimModel) requireArguments().getSerializable(ARGUMENTS_KEY_CLAIM_MODEL));
        binding.setClaimBasicInfo(mTravelClaimModel);

        binding.basicInfo.getRoot().setOnClickListener(view -> {
            Fragment fragment;
            // A claim with two or more trips gets the multiple-trips screen. A null trip list, or
            // one with zero or one trip, opens the single basic-information editor.
            if (mTravelClaimModel.trips != null && mTravelClaimModel.trips.size() > 1) {
                fragment = TravelClaimEditBasicInformationMultipleTripsFragment.newInstance();
            } else {
                fragment = TravelClaimEditBasicInformationContainerFragment.newInstance(
                        mTravelClaimModel.claimId,
                        mTravelClaimModel.basicInformation.travelType ,
                        requireArguments().getBoolean(ARGUMENTS_KEY_IS_TRAVEL_TYPE_EDITABLE),
                        mTravelClaimModel.basicInformation);
            }
            // add rather than replace keeps this hub under the editor, and addToBackStack makes
            // back return to it. The tag is the opened fragment's simple class name.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_slide_in, R.anim.pop_slide_out)
                    .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(null)
                    .commit();
        });

        binding.postings.getRoot().setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .add(
                            R.id.fragment_container,
                            ClaimEditPostingsFragment.newInstance(
                                    mTravelClaimModel.claimId,
                                    mTravelClaimModel.posting,
                                    mTravelClaimModel.basicInformation.typeAndPaymentMethod.type.id,
                                    mTravelClaimModel.travelType,
                                    requireArguments().getLong(ARGUMENTS_KEY_TRAVEL_TYPE_OPTIONS),
                                    mTravelClaimModel.employmentId
                            ),
                            ClaimEditPostingsFragment.class.getSimpleName()
                    )
                    .addToBackStack(null)
                    .commit();
        });

        binding.travelDiary.getRoot().setOnClickListener(view -> {
            // A null trip list gives an empty id list, so the diary still opens with no trips.
            List<Integer> tripIds = new ArrayList<>();
            if (mTravelClaimModel.trips != null) {
                for (final Trip trip : mTravelClaimModel.trips) {
                    tripIds.add(trip.id);
                }
            }
            startActivity(TravelDiaryActivity.openEditDiary(requireActivity(), mTravelClaimModel.claimId, mTravelClaimModel.basicInformation.travelType, tripIds));
        });

        // These action strings and the extras read in onReceive must match what the editors
        // broadcast, or updates are silently missed.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("claim.basic.updated");
        intentFilter.addAction("claim.posting.updated");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mTravelClaimBroadcastReceiver, intentFilter);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreateView, so no broadcast reaches a destroyed
        // fragment.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mTravelClaimBroadcastReceiver);
    }

    private final BroadcastReceiver mTravelClaimBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // equalsIgnoreCase on the constant returns false for a null action, so such an intent
            // falls through both branches and changes nothing.
            if ("claim.basic.updated".equalsIgnoreCase(intent.getAction())) {
                TravelBasicInformation basicInformation = (TravelBasicInformation) intent.getSerializableExtra("claim.basic.info");
                // A missing or null extra leaves the current model unchanged.
                if (basicInformation != null) {
                    mTravelClaimModel = TravelBasicClaimModel.createTravelClaim(mTravelClaimModel, basicInformation, requireArguments().getLong(ARGUMENTS_KEY_TRAVEL_TYPE_OPTIONS));
                }
            } else if ("claim.posting.updated".equalsIgnoreCase(intent.getAction())) {
                Posting postings = (Posting) intent.getSerializableExtra("claim.postings");
                if (postings != null) {
                    mTravelClaimModel = TravelBasicClaimModel.createTravelClaim(mTravelClaimModel, postings, requireArguments().getLong(ARGUMENTS_KEY_TRAVEL_TYPE_OPTIONS));
                }
            }
        }
    };
}
