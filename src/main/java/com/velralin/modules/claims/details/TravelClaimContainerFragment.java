/*
 * Shows one travel claim inside a container that supplies the action bar, an add-to-claim button
 * and the error and loading views, while a TravelClaimDetailsFragment child renders the claim
 * itself. onActivityCreated builds three activity-scoped view models: a
 * DailyClaimDetailsViewModel, a TravelClaimDetailsViewModel that loads the claim and is handed the
 * first, and a DailyClaimApprovalViewModel whose errors and loading state are shown here. Their
 * LiveData drive the edit button, snackbars and the postings-edit screen, and the current claim
 * value is turned into a TravelBasicClaimModel for the edit screens. A local broadcast naming this
 * claim's id triggers a refresh for as long as the fragment exists.
 */
package com.velralin.modules.claims.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
import com.velralin.databinding.FragmentClaimContainerBinding;
import com.velralin.modules.claims.data.ClaimBasic;
import com.velralin.modules.claims.data.TravelBasicInformationBuilder;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.claims.details.data.TravelClaimModel;
import com.velralin.modules.claims.edit.TravelClaimEditFragment;
import com.velralin.modules.claims.edit.data.TravelBasicClaimModel;
import com.velralin.modules.claims.edit.postings.ClaimEditPostingsFragment;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

public class TravelClaimContainerFragment extends BaseClaimContainerFragment {
    /**
     * Argument key for the claim id; the update broadcast carries its id under the same key, so
     * matching depends on the two staying equal.
     */
    protected static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";
    /**
     * Optional argument; when absent it reads as false and the screen opens normally instead of
     * going straight into postings editing.
     */
    protected static final String ARGUMENTS_POSTINGS_EDIT_ACTON = "postings.edit.action";

    private FragmentClaimContainerBinding mBinding;

    private TravelClaimDetailsViewModel mViewModel;
    private TravelBasicClaimModel travelClaimModel = null;

    /**
     * Registered in onCreate and removed in onDestroy, so it keeps listening while only the view
     * is destroyed, for example while this fragment is on the back stack.
     */
    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int claimId = intent.getIntExtra(ARGUMENTS_KEY_CLAIM_ID, -1);
            // A broadcast without an id reads as -1, so only the claim shown here is reloaded: id
            // 42 in both the broadcast and the arguments refreshes, while 41 against 42 is
            // ignored.
            if (claimId == requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID)) {
                getViewModel().refresh();
            }
        }
    };

    public static TravelClaimContainerFragment newInstance(int claimId) {
        TravelClaimContainerFragment fragment = new TravelClaimContainerFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENTS_KEY_CLAIM_ID, claimId);
        fragment.setArguments(args);
        return fragment;
    }

    public static TravelClaimContainerFragment newInstance(int claimId, boolean isPostingsEditAction) {
        TravelClaimContainerFragment fragment = new TravelClaimContainerFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENTS_KEY_CLAIM_ID, claimId);
        args.putBoolean(ARGUMENTS_POSTINGS_EDIT_ACTON, isPostingsEditAction);
        fragment.setArguments(args);
        return fragment;
    }

    public TravelClaimContainerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onCreateView gives one registration per fragment
        // instance across view recreation.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mUpdateReceiver, new IntentFilter("claim.basic.updated"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_container, container, false);
        // With the view lifecycle owner set, LiveData handed to the binding later (add-units flag,
        // loading, error message) updates the layout and stops when the view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.actionBar.backButton.setOnClickListener(view -> requireActivity().onBackPressed());
        mBinding.actionBar.setTitle(getString(R.string.travel_claim_title));
        // Hidden until isEditableStatus emits true; INVISIBLE keeps the button's space in the bar.
        mBinding.actionBar.editButton.setVisibility(View.INVISIBLE);
        mBinding.actionBar.editButton.setOnClickListener(view -> {
            // Rebuilt on each tap from the current claim value; it is null while no claim has
            // loaded, and then the tap does nothing.
            travelClaimModel = createTravelBasicClaimModel();
            if (travelClaimModel != null) {
                // The edit screen is added over this one in the activity's container and put on
                // the back stack, so Back returns here; configuration and claim are asserted
                // present.
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, TravelClaimEditFragment.newInstance(travelClaimModel, AssertionUtils.assertNonNull(mViewModel.getConfiguration()).isTravelTypeEditable
                                , AssertionUtils.assertNonNull(mViewModel.getClaim().getValue()).travelTypeOptions), TravelClaimEditFragment.class.getSimpleName())
                        .addToBackStack(null)
                        .commit();
            }
        });
        mBinding.claimFab.setOnClickListener(view -> {
            FragmentManager fragmentManager = getChildFragmentManager();
            String tag = BottomSheetAddToClaimFragment.class.getSimpleName();
            // The tag check stops a quick double tap from stacking two bottom sheets.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                ClaimModel claim = mViewModel.getClaim().getValue();
                if (claim != null) {
                    // A claim without a travel type passes null as the type id; the claim type is
                    // always "travel".
                    String travelTypeId = claim.travelTypeModel != null ? claim.travelTypeModel.id : null;
                    ClaimBasic basicClaim = new ClaimBasic(claim.id, claim.startDate, travelTypeId, "travel", claim.unitsAvailable, claim.travelTypeOptions, claim.employmentId);
                    BottomSheetAddToClaimFragment.newInstance(basicClaim)
                            .show(fragmentManager, tag);
                }
            }
        });
        String tag = TravelClaimDetailsFragment.class.getSimpleName();
        // After recreation the child manager restores the details fragment itself, so it is only
        // added when no fragment with that tag exists.
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, TravelClaimDetailsFragment.newInstance(), tag)
                    .commit();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With the activity as owner, a factory only runs when the activity holds no instance of
        // that class yet; otherwise the existing model with its original flag and claim id is
        // returned.
        DailyClaimDetailsViewModel dailyClaimDetailsViewModel = new ViewModelProvider(requireActivity(), new DailyClaimDetailsViewModel.Factory(requireActivity().getApplication(), "travel",
                requireArguments().getBoolean(ARGUMENTS_POSTINGS_EDIT_ACTON, false)))
                .get(DailyClaimDetailsViewModel.class);

        // The details child asks the activity store for this class without a factory, so it relies
        // on this instance having been created here.
        mViewModel = new ViewModelProvider(requireActivity(), new TravelClaimDetailsViewModel.Factory(requireActivity().getApplication(), dailyClaimDetailsViewModel, requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID)))
                .get(TravelClaimDetailsViewModel.class);
        mViewModel.isEditableStatus().observe(getViewLifecycleOwner(), isEditableMenuStatus -> mBinding.actionBar.editButton.setVisibility(BoxUtils.unbox(isEditableMenuStatus) ? View.VISIBLE : View.INVISIBLE));

        // The details child obtains this same activity-scoped instance, so errors and loading from
        // the delete and approval actions it starts surface here.
        DailyClaimApprovalViewModel mDailyClaimApprovalViewModel = new ViewModelProvider(requireActivity(), new DailyClaimApprovalViewModel.Factory(
                requireActivity().getApplication(), new TravelClaimManager(requireActivity(), DailyApiServiceHolder.getInstance()), getViewModel().getClaimId()))
                .get(DailyClaimApprovalViewModel.class);
        mDailyClaimApprovalViewModel.getError().observe(getViewLifecycleOwner(), errorMessage -> {
            if (errorMessage != null) {
                SnackbarHelper.getInstance().make(mBinding.getRoot(), errorMessage, Snackbar.LENGTH_LONG).show();
            }
        });

        // Loading from approval calls is forwarded into the travel model, so the container's
        // loading view covers them too.
        mDailyClaimApprovalViewModel.isLoading().observe(getViewLifecycleOwner(), mViewModel::setIsLoading);
        mBinding.setIsAddUnitsAvailable(mViewModel.isAddUnitsToClaimAvailable());

        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.errorView.setMessage(mViewModel.getError());
        mBinding.errorView.retryButton.setOnClickListener(view -> mViewModel.retry());
        // Driven by the postings flag given to the daily model's factory; a null claim model means
        // the claim is not loaded yet, and the emission is skipped.
        dailyClaimDetailsViewModel.isPostingsEditSingleAction().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                TravelBasicClaimModel travelBasicClaimModel = createTravelBasicClaimModel();
                if (travelBasicClaimModel != null) {
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    String tag = ClaimEditPostingsFragment.class.getSimpleName();
                    if (fragmentManager.findFragmentByTag(tag) == null) {
                        ClaimEditPostingsFragment fragment = ClaimEditPostingsFragment.newInstance(travelBasicClaimModel.claimId,
                                travelBasicClaimModel.posting,
                                travelBasicClaimModel.basicInformation.typeAndPaymentMethod.type.id,
                                travelBasicClaimModel.travelType, travelBasicClaimModel.travelTypeOptions, travelBasicClaimModel.employmentId);
                        // Uses replace with no back stack entry, unlike the edit button's add; the
                        // tag check keeps repeated emissions from opening a second postings
                        // screen.
                        fragmentManager.beginTransaction()
                                .replace(R.id.fragment_container, fragment, tag)
                                .commit();
                    }
                }
            }
        });
    }

    private void openFragment(Fragment fragment) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mUpdateReceiver);
    }

    public TravelClaimDetailsViewModel getViewModel() {
        return mViewModel;
    }


    @Nullable
    private ClaimManager.Payment createPayment() {
        ClaimModel value = mViewModel.getClaim().getValue();
        if (value != null
                && value.paymentMethod != null
                && value.paymentMethod.id != null
                && value.paymentMethod.name != null) {
            return new ClaimManager.Payment(value.paymentMethod.id, value.paymentMethod.name);
        }
        return null;
    }

    @Nullable
    private TravelBasicClaimModel createTravelBasicClaimModel() {
        TravelClaimModel claim = mViewModel.getClaim().getValue();
        // Returns null until the claim has loaded.
        if (claim != null) {
            // edit mode 1 is single-trip editing, 2 is multiple-trip editing
            boolean isSingleTypeOfEdit = claim.editMode == ClaimModel.EditMode.EDIT;
            // For example, EDIT sets both flags, EDIT_POSTING gives false for single-type and true
            // for trip mode, and any other mode leaves both false.
            boolean isEditTripMode = claim.editMode == ClaimModel.EditMode.EDIT
                    || claim.editMode == ClaimModel.EditMode.EDIT_POSTING;
            return new TravelBasicClaimModel(claim.id, TravelBasicInformationBuilder.create(claim).build()
                    , claim.posting, claim.travelType, claim.trips, isSingleTypeOfEdit
                    , isEditTripMode, AssertionUtils.assertNonNull(mViewModel.getClaim().getValue()).travelTypeOptions, claim.employmentId);
        }
        return null;
    }
}
