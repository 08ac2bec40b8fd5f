/*
 * Edit form for an existing mileage record, built on BaseEditableMileageFragment. It fills the
 * form from the record already held by the activity-scoped DetailsViewEditMileageViewModel. On
 * submit, it rebuilds the form's MileageModel with the id from its arguments and sends it through
 * EditMileageViewModel to MileagesManager.update. The loading and error streams of its own view
 * model drive the loading overlay and the validation error message.
 */
package com.velralin.modules.milages.edit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.KeyboardHelper;

public class EditMileageFragment extends BaseEditableMileageFragment {

    private static final String EXTRA_MILEAGE_ID = "id";
    private EditMileageViewModel mViewModel;
    private int mMileageId;

    public static EditMileageFragment newInstance(final int mileageId) {
        final Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_MILEAGE_ID, mileageId);
        final EditMileageFragment editMileageFragment = new EditMileageFragment();
        editMileageFragment.setArguments(arguments);
        return editMileageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = AssertionUtils.assertNonNull(getArguments());
        // Unlike the details fragment, this does not reject an id of 0; it passes the value on to
        // createMileage and the shared view model factory.
        mMileageId = arguments.getInt(EXTRA_MILEAGE_ID);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This view model is scoped to this fragment, so submit state is dropped when the editor
        // leaves.
        mViewModel = new ViewModelProvider(
                this,
                new EditMileageViewModel.Factory(new MileagesManager(requireContext()))
        ).get(EditMileageViewModel.class);

        // This uses the same owner and class as DetailsViewEditMileageFragment. When that fragment
        // has already created the view model, this call returns the existing instance and never
        // uses the factory built with mMileageId.
        DetailsViewEditMileageViewModel mileageViewModel = new ViewModelProvider(
                requireActivity(),
                new DetailsViewEditMileageViewModel.Factory(new MileagesManager(requireContext()), mMileageId))
                .get(DetailsViewEditMileageViewModel.class);

        mileageViewModel.getMileage().observe(getViewLifecycleOwner(), mileageModel -> {
            setMileage(mileageModel);

           // Each emitted record re-evaluates the several-employments flag from the record's date.
           mEmploymentViewModel.setIsSeveralEmployment(mEmploymentViewModel.isSeveralEmployments(mileageModel.date, null));

        });

        // The overlay's transparency and visibility follow the view model's streams.
        getBinding().loadingView.setTransparent(mViewModel.getIsTransparent());
        getBinding().loadingView.setVisibility(mViewModel.getIsLoading());

        mViewModel.getSubmittingErrorMessage().observe(getViewLifecycleOwner(), getBinding().validationError::setMessage);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().mileageFieldsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActionBarButtonClick() {
        // When nothing is loading, close returns to the details screen. While a submit is loading,
        // the whole activity is finished instead.
        if (!BoxUtils.unbox(mViewModel.getIsLoading().getValue())) {
            close();
        } else {
            // Cancel loading
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    protected MileageModel createMileage() {
        // The base class builds the model from the form fields. Only the id is swapped for
        // mMileageId, so that the update targets the record being edited.
        MileageModel m = super.createMileage();
        return new MileageModel(
                mMileageId,
                m.from,
                m.to,
                m.date,
                m.kilometers,
                m.coPassengers,
                m.vehicle,
                m.description,
                m.employmentId
        );
    }

    @Override
    protected void submit() {
        // onSubmitSuccess, from the base class, is the callback run after a successful update.
        mViewModel.submit(createMileage(), this::onSubmitSuccess);
    }

    private void close() {
        final View view = AssertionUtils.assertNonNull(getView());
        // The keyboard is hidden before the pop so it does not stay open over the details screen.
        KeyboardHelper.hideKeyboard(view);
        requireActivity().getSupportFragmentManager().popBackStack();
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
