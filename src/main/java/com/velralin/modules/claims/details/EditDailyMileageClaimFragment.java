/*
 * Edits a mileage voucher that already belongs to a claim, using the BaseEditableMileageFragment
 * form. newInstance stores the claim id, the voucher and the employment id in the arguments.
 * onActivityCreated builds the view model, seeds it from the voucher only on first creation, and
 * binds loading and submit error LiveData. submit rebuilds the mileage from the form but keeps the
 * original id, and success pops the whole back stack.
 */
package com.velralin.modules.claims.details;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.modules.milages.edit.BaseEditableMileageFragment;
import com.velralin.modules.milages.edit.MileageModel;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.KeyboardHelper;

import java.util.Objects;

public class EditDailyMileageClaimFragment extends BaseEditableMileageFragment {

    private static final String EXTRA_KEY_CLAIM_ID = "claim.id";
    private static final String EXTRA_KEY_MILEAGE = "mileage";
    private static final String EXTRA_KEY_EMPLOYMENT_ID = "employment.id";

    private EditDailyMileageClaimViewModel mViewModel;
    private String mEmploymentId;

    public static EditDailyMileageClaimFragment newInstance(int claimId,
                                                            MileageVoucher mileageVoucher,
                                                            String employmentId) {
        EditDailyMileageClaimFragment fragment = new EditDailyMileageClaimFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_KEY_CLAIM_ID, claimId);
        bundle.putSerializable(EXTRA_KEY_MILEAGE, mileageVoucher);
        bundle.putString(EXTRA_KEY_EMPLOYMENT_ID, employmentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().mileageFieldsContainer.setVisibility(View.VISIBLE);
        // Read in onViewCreated, which the fragment lifecycle runs before onActivityCreated, so
        // the validation observer set up there already has it.
        mEmploymentId = requireArguments().getString(EXTRA_KEY_EMPLOYMENT_ID);
    }

    @Override
    protected void submit() {
        mViewModel.submit(createMileage(), this::onSubmitSuccess);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Application application = requireActivity().getApplication();
        DailyMileageClaimManager dailyMileageClaimManager = new DailyMileageClaimManager(requireContext(), DailyApiServiceHolder.getInstance());
        // getInt yields 0 when the key is absent.
        int claimId = Objects.requireNonNull(getArguments()).getInt(EXTRA_KEY_CLAIM_ID);
        // The factory is only used when no view model exists yet for this fragment.
        mViewModel = ViewModelProviders.of(this,
                new EditDailyMileageClaimViewModel.Factory(application, dailyMileageClaimManager, claimId))
                .get(EditDailyMileageClaimViewModel.class);

        mViewModel.getMileage().observe(getViewLifecycleOwner(), this::setMileage);

        getBinding().loadingView.setTransparent(mViewModel.getIsTransparent());
        getBinding().loadingView.setVisibility(mViewModel.getIsLoading());

        mViewModel.getSubmittingErrorMessage().observe(getViewLifecycleOwner(), getBinding().validationError::setMessage);

        // Only first creation seeds the model from the voucher; after recreation the edited
        // mileage is kept.
        if (savedInstanceState == null) {
            MileageVoucher mileageVoucher = Objects.requireNonNull((MileageVoucher) requireArguments().getSerializable(EXTRA_KEY_MILEAGE));
            mViewModel.setMileage(MileageModel.fromMileageVoucher(mileageVoucher));
        }
        // The mapping always yields false, so the binding hides the several-employment state while
        // each source emission still triggers validation.
        getBinding().setIsSeveralEmployment(
                Transformations.map(mEmploymentViewModel.isSeveralEmployment(),
                        isSeveralEmployment -> false)
        );
        getBinding().getIsSeveralEmployment().observe(getViewLifecycleOwner(),
                isSeveralEmployment -> validateEmployment());
    }

    @Override
    protected void onActionBarButtonClick() {
        if (isAdded()) {
            KeyboardHelper.hideKeyboard(Objects.requireNonNull(getView()));
            requireActivity().onBackPressed();
        }
    }

    @Override
    protected void onSubmitSuccess() {
        if (isAdded()) {
            // The guard skips callbacks arriving after detachment; a null name with
            // POP_BACK_STACK_INCLUSIVE removes every back stack entry.
            requireActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    protected MileageModel createMileage() {
        MileageModel mileageModel = super.createMileage();
        // The id comes from the view model's mileage rather than the form, so the update targets
        // the original voucher; throws if setMileage never ran. Every other field is taken from
        // the form.
        return new MileageModel(
                Objects.requireNonNull(mViewModel.getMileage().getValue()).id,
                mileageModel.from,
                mileageModel.to,
                mileageModel.date,
                mileageModel.kilometers,
                mileageModel.coPassengers,
                mileageModel.vehicle,
                mileageModel.description,
                mileageModel.employmentId
        );
    }

    @Override
    protected boolean validateEmployment() {
        // Checks the claim's employment against the date in the picker, clearing or setting the
        // shared validationError message.
        if (mEmploymentViewModel.isValidEmployment(
                mEmploymentId,
                getBinding().datePicker.getDate(),
                null)) {
            getBinding()
                    .validationError
                    .setMessage(null);
            return true;
        } else {
            getBinding()
                    .validationError
                    .setMessage(getString(R.string.error_selected_employment_is_not_valid));
            return false;
        }
    }

    @Override
    protected int getActionBarIcon() {
        return R.drawable.ic_clear_black_24dp;
    }

    @Override
    protected int getTitle() {
        return R.string.expenses_mileage_form_title_edit;
    }
}
