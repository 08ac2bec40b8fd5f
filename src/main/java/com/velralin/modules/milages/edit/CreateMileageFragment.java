/*
 * Screen for creating a new mileage entry, adding a one-off list of recent drives on top of the
 * shared mileage form. In onActivityCreated it gets the view model, inflates the recent-drives
 * stub at once and starts a load each time an employment arrives; the loaded list fills the stub.
 * The panel is hidden for good as soon as the user types a place or route, picks a place or taps a
 * recent drive, and hiding it also detaches the list observer. Tapping a drive copies its route
 * and distance into the form.
 */
package com.velralin.modules.milages.edit;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentMileageFormBinding;
import com.velralin.network.responses.RecentMileage;
import com.velralin.utils.AssertionUtils;
import com.velralin.view.AfterTextChangedWatcher;

import java.util.List;

public class CreateMileageFragment extends BaseEditableMileageFragment {

    private CreateMileageViewModel mViewModel;

    /**
     * Runs for the first list delivered: fills the panel or hides it, then unregisters itself, so
     * later postings of the list do not rebuild the panel.
     */
    private final Observer<List<RecentMileage>> mRecentMileagesObserver = new Observer<List<RecentMileage>>() {
        @Override
        public void onChanged(List<RecentMileage> recentMileages) {
            // A null or empty list hides the panel and shows the normal form fields instead.
            if (recentMileages != null && recentMileages.size() != 0) {
                // if at least one recent drive
                inflateRecentDrives(recentMileages);
            } else {
                removeRecentMileages();
            }
            // stop observe
            mViewModel.getRecentMileages().removeObserver(this);
        }
    };

    /**
     * Shared by the from and to fields: any non-empty text hides the panel, and clearing the text
     * does not bring it back.
     */
    private final AfterTextChangedWatcher mValidationTextChangeListener = new AfterTextChangedWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                removeRecentMileages();
            }
        }
    };

    public static CreateMileageFragment newInstance() {
        return new CreateMileageFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ViewModelProvider keeps the instance for this fragment, so the factory and its new
        // manager are only used the first time; later calls return the existing view model.
        mViewModel = new ViewModelProvider(
                this,
                new CreateMileageViewModel.Factory(new MileagesManager(requireContext())))
                .get(CreateMileageViewModel.class);
        mViewModel.getRecentMileages().observe(getViewLifecycleOwner(), mRecentMileagesObserver);
        // A null default vehicle leaves the current selection unchanged.
        mViewModel.getDefaultVehicle().observe(getViewLifecycleOwner(), vehicle -> {
            if (vehicle != null) {
                mSharedSelectedVehicleViewModel.selectVehicle(vehicle);
            }
        });
        // Must be set before the inflate() call below; it shows the container and fills it with
        // any list already loaded, and if none has arrived yet inflateRecentDrives does nothing
        // and the observer fills it later.
        getBinding().recentDrivesViewStub.setOnInflateListener((stub, inflated) -> {
            getBinding().recentDrivesViewStubContainer.setVisibility(View.VISIBLE);
            inflateRecentDrives(mViewModel.getRecentMileages().getValue());
        });

        getBinding().loadingView.setTransparent(mViewModel.getIsTransparent());
        getBinding().loadingView.setVisibility(mViewModel.getIsLoading());

        mViewModel.getSubmittingErrorMessage().observe(getViewLifecycleOwner(),
                getBinding().validationError::setMessage);

        // Inflating right away calls the listener above synchronously.
        AssertionUtils.assertNonNull(getBinding().recentDrivesViewStub.getViewStub()).inflate();

        // Each non-null employment starts a new load; the view model drops results from loads that
        // were superseded.
        mEmploymentViewModel.getEmployment().observe(getViewLifecycleOwner(), employment -> {
            if(employment != null) {
                mViewModel.loadRecentMileagesAndDefaultVehicle(employment.id);
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentMileageFormBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The panel stays when the route text equals placesToRouteString(); any other route text
        // hides it.
        binding.drivingRoute.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!placesToRouteString().equals(s.toString())) {
                    removeRecentMileages();
                }
            }
        });

        binding.from.editText.addTextChangedListener(mValidationTextChangeListener);
        binding.to.editText.addTextChangedListener(mValidationTextChangeListener);
    }

    @Override
    protected void onActionBarButtonClick() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    protected int getActionBarIcon() {
        return R.drawable.ic_close_blue_24dp;
    }

    @Override
    protected int getTitle() {
        return R.string.expenses_mileage_form_title_new;
    }

    @Override
    protected void onPlaceSet() {
        removeRecentMileages();
    }

    @Override
    protected void submit() {
        mViewModel.submit(createMileage(), this::onSubmitSuccess);
    }

    protected CreateMileageViewModel getViewModel() {
        return mViewModel;
    }

    private void inflateRecentDrives(List<RecentMileage> recentMileages) {
        ViewStubProxy recentDrivesViewStub = getBinding().recentDrivesViewStub;
        // Nothing happens for a null list or before the stub is inflated.
        if (recentMileages != null && recentDrivesViewStub.isInflated()) {
            LinearLayout container = recentDrivesViewStub.getRoot().findViewById(R.id.recent_drives_container);
            // clear old views, keeping the first child
            container.removeViews(1, container.getChildCount() - 1);
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            for (RecentMileage recentMileage : recentMileages) {
                View recentItem = layoutInflater.inflate(R.layout.view_recent_drive, container, false);
                ((TextView) recentItem.findViewById(R.id.title)).setText(recentMileage.route);
                ((TextView) recentItem.findViewById(R.id.distance)).setText(String.valueOf(recentMileage.kilometers));
                // The click fills the form from this drive and then hides the panel.
                recentItem.setOnClickListener(v -> setFromRecentMileage(recentMileage));
                container.addView(recentItem);
            }
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detaching the observer here keeps a later load from showing the panel again once it has been
     * dismissed.
     */
    private void removeRecentMileages() {
        FragmentMileageFormBinding binding = getBinding();
        binding.recentDrivesViewStubContainer.setVisibility(View.GONE);
        binding.mileageFieldsContainer.setVisibility(View.VISIBLE);
        // stop observing recent mileages
        mViewModel.getRecentMileages().removeObserver(mRecentMileagesObserver);
    }

    private void setFromRecentMileage(RecentMileage recentMileage) {
        FragmentMileageFormBinding binding = getBinding();
        // Exactly two parts, e.g. "Home - Office", fill from "Home" and to "Office" with the
        // suggest switch on; any other count, e.g. "Depot" or "A - B - C", puts the whole text in
        // drivingRoute with the switch off.
        String[] route = recentMileage.route.split(" - ");
        if (route.length == 2) {
            if (!binding.suggestDistanceSwitch.isChecked()) {
                binding.suggestDistanceSwitch.setChecked(true);
            }
            binding.from.editText.setText(route[0].trim());
            binding.to.editText.setText(route[1].trim());
        } else {
            if (binding.suggestDistanceSwitch.isChecked()) {
                binding.suggestDistanceSwitch.setChecked(false);
            }
            binding.drivingRoute.setText(recentMileage.route);
        }
        // The distance is copied in both cases before the panel is hidden.
        binding.distance.setText(String.valueOf(recentMileage.kilometers));
        removeRecentMileages();
    }
}
