/*
 * Base fragment that wraps a travel diary screen in a shared layout with an action bar, a loading
 * view and an error view. It creates the activity-scoped TravelDiaryViewModel from its own
 * arguments, so child diary fragments in the same activity receive that same instance. It then
 * wires the model's loading, error and submit-error state into the views, while subclasses supply
 * the arguments and add the content fragment.
 */
package com.velralin.modules.claims.edit.diary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.databinding.FragmentTravelDiaryContainerBinding;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

public abstract class TravelDiaryContainerFragment extends Fragment {
  public static final String ARGUMENTS_CLAIM_ID = "travel.diary.claim.id";
  public static final String ARGUMENTS_TRIP_ID = "travel.diary.trip.id";
  public static final String ARGUMENTS_TRAVEL_TYPE = "travel.diary.travel.type";
  /**
   * Same key string that TravelDiaryFragment uses for its own arguments.
   */
  public static final String ARGUMENTS_COSTS_AVAILABLE = "costs.available";

  private FragmentTravelDiaryContainerBinding mBinding;

  private TravelDiaryViewModel mViewModel;

  /**
   * tripId is 0 when a new diary is being created.
   */
  protected static Bundle createArguments(int id, int tripId, int travelType, boolean availableCosts) {
    Bundle bundle = new Bundle();
    bundle.putInt(ARGUMENTS_CLAIM_ID, id);
    bundle.putInt(ARGUMENTS_TRIP_ID, tripId);
    bundle.putInt(ARGUMENTS_TRAVEL_TYPE, travelType);
    bundle.putBoolean(ARGUMENTS_COSTS_AVAILABLE, availableCosts);
    return bundle;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to the activity, so the factory's claim, trip and travel type apply only on the first
    // call; later calls in the same activity return the stored instance unchanged.
    mViewModel = new ViewModelProvider(requireActivity(), new TravelDiaryViewModel.Factory(
        requireActivity().getApplication(),
        new TravelDiaryManager(requireActivity(), DailyApiServiceHolder.getInstance()),
        requireArguments().getInt(ARGUMENTS_CLAIM_ID),
        requireArguments().getInt(ARGUMENTS_TRIP_ID),
        requireArguments().getInt(ARGUMENTS_TRAVEL_TYPE)
    )).get(TravelDiaryViewModel.class);

    // This runs in onActivityCreated after onCreateView, so the binding already exists. Submit
    // errors appear as snackbars, and the retry button delegates to the view model.
    mViewModel.getSubmitError().observe(getViewLifecycleOwner(), this::showError);
    getBinding().loadingView.setVisibility(mViewModel.getIsLoading());
    getBinding().loadingView.setTransparent(mViewModel.getIsTransparent());
    getBinding().errorView.setMessage(mViewModel.getError());
    getBinding().errorView.retryButton.setOnClickListener((v) -> mViewModel.retry());
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mBinding = FragmentTravelDiaryContainerBinding.inflate(inflater, container, false);
    mBinding.setLifecycleOwner(getViewLifecycleOwner());
    mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
    return mBinding.getRoot();
  }

  public FragmentTravelDiaryContainerBinding getBinding() {
    return mBinding;
  }

  /**
   * A non-empty message shows a long snackbar, while null or empty dismisses whatever snackbar the
   * helper is showing.
   */
  private void showError(String error) {
    if (!TextUtils.isEmpty(error)) {
      SnackbarHelper.getInstance().make(mBinding.getRoot(), error, Snackbar.LENGTH_LONG).show();
    } else {
      SnackbarHelper.getInstance().dismiss();
    }
  }
}
