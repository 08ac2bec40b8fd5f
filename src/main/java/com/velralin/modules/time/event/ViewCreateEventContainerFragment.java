/*
 * Hosts the event-creation screen: it inflates the container layout and sets up the back button
 * and title. Once the activity is created, it obtains the subclass's view model and stores the
 * view-mode argument in the activity-scoped SharedResultViewModeViewModel. The create and delete
 * fragments read that value back from there.
 */
package com.velralin.modules.time.event;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.databinding.FragmentEventCreateContainerBinding;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.view.snackbar.SnackbarHelper;

public abstract class ViewCreateEventContainerFragment<VM extends CreateEventViewModel> extends Fragment {

    /**
     * The reason and selected-date key strings match those in ViewCreateEventFragment, so a bundle
     * from either class carries both values in a form the other can read.
     */
    protected static final String ARGUMENTS_KEY_SELECTED_DATE = "selected.date";
    protected static final String ARGUMENTS_KEY_IS_HOURS_FIELD_AUTO_FILL = "hours.field.auto.fill";
    private static final String ARGUMENTS_KEY_REASON = "reason";
    private static final String ARGUMENTS_KEY_VIEW_MODE = "view.mode";

    private FragmentEventCreateContainerBinding mBinding;
    private VM mViewModel;

    protected static Bundle createArguments(ReasonModel reason, long selectedDate,
                                            boolean isHoursFieldAutoFill, int showModeResult) {
        final Bundle args = new Bundle();
        args.putSerializable(ARGUMENTS_KEY_REASON, reason);
        args.putLong(ARGUMENTS_KEY_SELECTED_DATE, selectedDate);
        args.putBoolean(ARGUMENTS_KEY_IS_HOURS_FIELD_AUTO_FILL, isHoursFieldAutoFill);
        args.putInt(ARGUMENTS_KEY_VIEW_MODE, showModeResult);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = FragmentEventCreateContainerBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // While the view model reports loading, back finishes the whole activity instead of taking
        // the normal back step.
        mBinding.actionBar.backButton.setOnClickListener(view -> {
            if (BoxUtils.unbox(mViewModel.isLoading().getValue())) {
                requireActivity().finish();
            } else {
                requireActivity().onBackPressed();
            }
        });
        mBinding.actionBar.setTitle(getReason().text);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = provideViewModel();

        final SharedResultViewModeViewModel resultViewModeViewModel =
                new ViewModelProvider(requireActivity())
                        .get(SharedResultViewModeViewModel.class);

        // Stores the view-mode argument in the shared view model, where the create and delete
        // fragments read it at submit or click time. A missing key makes getInt return 0.
        resultViewModeViewModel.setResultViewMode(requireArguments().getInt(ARGUMENTS_KEY_VIEW_MODE));
    }

    /**
     * Provide view model
     *
     * @return view model
     */
    protected abstract VM provideViewModel();

    public VM getViewModel() {
        return mViewModel;
    }

    public FragmentEventCreateContainerBinding getBinding() {
        return mBinding;
    }

    protected ReasonModel getReason() {
        return AssertionUtils.assertNonNull((ReasonModel) requireArguments().getSerializable(ARGUMENTS_KEY_REASON));
    }

    protected void clearState() {
        mViewModel.clearState();
    }

    /**
     * A non-empty message shows a snackbar on the root view. Null or an empty string dismisses the
     * current snackbar, which clears the error.
     */
    protected void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            SnackbarHelper.getInstance()
                    .make(mBinding.getRoot(), message, 0)
                    .show();
        } else {
            SnackbarHelper.getInstance().dismiss();
        }
    }
}
