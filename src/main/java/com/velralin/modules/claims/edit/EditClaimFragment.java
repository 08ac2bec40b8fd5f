/*
 * Base screen for changing the payment method of an existing claim; subclasses supply the title
 * and the view model. onCreate reads the claim id, onCreateView builds the close-styled action
 * bar, and onActivityCreated obtains the model and binds payment, submit error, loading and
 * load-error state. onViewCreated wires the payment picker, launched through PaymentsClaimActivity
 * for a result, and the submit button. A picked payment comes back through onActivityResult into
 * the model; submit builds a voucher, calls update, and pops the back stack on success.
 */
package com.velralin.modules.claims.edit;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentEditClaimBinding;
import com.velralin.modules.claims.details.ClaimManager;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Objects;

abstract class EditClaimFragment extends Fragment {

    /**
     * Both keys are written by createArguments, but onCreate reads only the claim id.
     */
    public static final String ARGUMENTS_CLAIM_ID = "claim.id";
    public static final String ARGUMENTS_SELECTED_PAYMENT = "selected.payment";

    /**
     * Matched in onActivityResult to recognise the payment picker's result.
     */
    private static final int REQUEST_CODE_PICK_PAYMENT = 10;

    private FragmentEditClaimBinding mBinding;

    private EditClaimViewModel mViewModel;

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int mClaimId;

    abstract int getTitleResId();
    abstract EditClaimViewModel provideViewModel();

    static Bundle createArguments(int claimId, ClaimManager.Payment payment) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENTS_CLAIM_ID, claimId);
        // putSerializable requires Payment to be Serializable, and onActivityResult reads it back
        // the same way.
        bundle.putSerializable(ARGUMENTS_SELECTED_PAYMENT, payment);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mClaimId = arguments.getInt(ARGUMENTS_CLAIM_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentEditClaimBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
	    // The close icon pops the back stack without submitting, discarding any unsaved selection.
	    mBinding.actionBar.backButton.setImageResource(R.drawable.ic_close_blue_24dp);
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        mBinding.actionBar.setTitle(getString(getTitleResId()));
        // Runs the bindings now, so the title is shown on the first frame.
        mBinding.executePendingBindings();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = provideViewModel();
        // A null payment is ignored, so the label keeps the last shown name.
        mViewModel.getSelectedPaymentMethod().observe(getViewLifecycleOwner(), paymentMethod -> {
            if (paymentMethod != null) {
                mBinding.setPaymentMethod(paymentMethod.name);
            }
        });
        // Null is posted when a submit starts, to clear the old error, and is skipped here so no
        // empty snackbar appears.
        mViewModel.getSubmitErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> {
            if (errorMessage != null) {
                SnackbarHelper
                        .getInstance()
                        .make(mBinding.getRoot(), errorMessage, Snackbar.LENGTH_LONG)
                        .show();
            }
        });

        mBinding.loadingView.setVisibility(mViewModel.getIsLoading());
        mBinding.errorView.setMessage(mViewModel.getErrorMessage());
        // Retry reruns only the payment-method fetch, not a failed submit.
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.paymentMethod.setOnClickListener(v -> {
            // The list is null until a fetch succeeds, so taps before then do nothing.
            List<ClaimManager.Payment> list = getViewModel().getPaymentMethods().getValue();
            if (list != null) {
                Context context = requireContext();
                Intent intent = PaymentsClaimActivity.open(context, list);
                startActivityForResult(intent, REQUEST_CODE_PICK_PAYMENT);
            }
        });

        mBinding.submitButton.setOnClickListener(v -> {
            ClaimManager.ClaimVoucher voucher = createClaim();
            if (voucher != null) {
                // The claim id comes from the arguments; onSubmitSuccess runs from the model's
                // callback once the update succeeds.
                mViewModel.update(mClaimId, voucher, this::onSubmitSuccess);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_PAYMENT  && resultCode == RESULT_OK) {
            // The picker returns its choice under the "payment" extra; a null choice leaves the
            // selection unchanged.
            ClaimManager.Payment payment = (ClaimManager.Payment) data.getSerializableExtra("payment");
            if (payment != null) {
                mViewModel.setSelectedPaymentMethod(payment);
            }
        }
    }

    protected EditClaimViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    protected ClaimManager.ClaimVoucher createClaim() {
        ClaimManager.Payment payment = mViewModel.getSelectedPaymentMethod().getValue();
        Objects.requireNonNull(payment);

        return new ClaimManager.ClaimVoucher(payment.id, payment.name);
    }

    private void onSubmitSuccess() {
        // Guards against the update finishing after the fragment has been removed, when
        // requireActivity would throw.
        if (isAdded()) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
