/*
 * Shows the details of one payslip. The fragment reads a payslip id and an employment id from its
 * arguments and passes them to a view model that loads the data. When the loaded model arrives,
 * the fragment builds the screen. The header title joins localized text, the lowercased month of
 * the pay date and the amount, and only the amount is colored white. Rows, info messages and
 * fields are inflated one by one into their containers, and tapping a row pushes a row-details
 * fragment onto the back stack. onCreateView must run before onActivityCreated, because the
 * observer uses the binding created there.
 */
package com.velralin.modules.profile.payslips;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.databinding.FragmentPayslipDetailsBinding;
import com.velralin.databinding.ViewInfoMessageBinding;
import com.velralin.databinding.ViewPayslipFieldBinding;
import com.velralin.databinding.ViewPayslipRowBinding;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.NumberFormatter;
import com.google.android.material.appbar.AppBarLayout;

import static com.velralin.utils.AssertionUtils.assertNonNull;

public class PayslipDetailsFragment extends Fragment {

    /**
     * Argument keys: newInstance writes them and onActivityCreated reads them back, so the two
     * places must use the same keys.
     */
    private static final String ARGUMENTS_PAYSLIP_ID = "payslip.id";
    private static final String ARGUMENTS_KEY_EMPLOYMENT_ID = "employment.id";

    /**
     * Created in onCreateView and then used by the view model observer set up in
     * onActivityCreated.
     */
    private FragmentPayslipDetailsBinding mBinding;
    private PayslipDetailsViewModel mViewModel;

    /**
     * Stores both ids in the arguments bundle so they survive fragment recreation. A fragment
     * created without them fails the non-null assertions in onActivityCreated.
     */
    public static PayslipDetailsFragment newInstance(@NonNull String payslipId, @NonNull String employmentId) {
        final PayslipDetailsFragment fragment = new PayslipDetailsFragment();

        final Bundle args = new Bundle();
        args.putString(ARGUMENTS_PAYSLIP_ID, payslipId);
        args.putString(ARGUMENTS_KEY_EMPLOYMENT_ID, employmentId);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payslip_details, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        // Fades the toolbar title in as the app bar collapses.
        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Alpha reaches 1 when the offset's magnitude equals the total scroll range, and it
            // goes negative while more than one toolbar height of scroll remains. For example,
            // range 300, toolbar 100 and offset -250 give 1 - (300 - 250) / 100 = 0.5.
            final float alpha = 1.f - ((float) appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset)) / mBinding.toolbar.getHeight();
            mBinding.toolbarTitle.setAlpha(alpha);
        });

        return mBinding.getRoot();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle args = assertNonNull(getArguments());
        // The factory carries the ids into the view model. ViewModelProviders hands back the same
        // instance across configuration changes, so the load started in its constructor is not
        // repeated on rotation.
        mViewModel = ViewModelProviders.of(this, new PayslipDetailsViewModel.Factory(requireActivity().getApplication(),
                assertNonNull(args.getString(ARGUMENTS_PAYSLIP_ID)),
                assertNonNull(args.getString(ARGUMENTS_KEY_EMPLOYMENT_ID))))
                .get(PayslipDetailsViewModel.class);

        // The LiveData objects themselves go to the binding, which observes them through the
        // lifecycle owner set in onCreateView.
        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.errorView.setMessage(mViewModel.getErrorMessage());

        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());

        // Runs for each value the details LiveData emits while the view is alive, and does nothing
        // for null.
        mViewModel.getPayslipDetails().observe(getViewLifecycleOwner(), payslipDetails -> {
            if (payslipDetails != null) {
                mBinding.setModel(payslipDetails);

                final String amount = NumberFormatter.formatTwoDigitDecimal(payslipDetails.amount);
                final SpannableStringBuilder title = new SpannableStringBuilder(AppTextUtils.concat(
                        getString(R.string.profile_payslip_text_of_header_part_1),
                        " ", DateFormatter.formatMonthFull(payslipDetails.payDate).toLowerCase(),
                        " ", getString(R.string.profile_payslip_text_of_header_part_2),
                        " ", amount
                ));
                // The amount ends the concatenation, so the span covers exactly its characters.
                // With a ten-character amount, only the last ten characters turn white.
                title.setSpan(new ForegroundColorSpan(Color.WHITE), title.length() - amount.length(),
                        title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                mBinding.title.setText(title);

                if (payslipDetails.rows != null) {
                    for (final PayslipRowModel row : payslipDetails.rows) {
                        // Inflated with attachToRoot false so the row can be configured before
                        // addView puts it into the rows container.
                        final ViewPayslipRowBinding rowBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_payslip_row, mBinding.rowsContainer, false);
                        rowBinding.setLifecycleOwner(getViewLifecycleOwner());

                        rowBinding.setTitle(row.text);
                        rowBinding.setAmount(row.amount);
                        rowBinding.setDate(DateFormatter.formatRange(row.start, row.end, "dfsmn", true));
                        // The row is serialized into the new fragment's arguments. Using add keeps
                        // this fragment underneath, and addToBackStack lets back remove the row
                        // details again.
                        rowBinding.getRoot().setOnClickListener(v -> requireActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment_container, PayslipRowDetailsFragment.newInstance(row))
                                .addToBackStack(null)
                                .commit());

                        mBinding.rowsContainer.addView(rowBinding.getRoot());

                        // A divider follows every row, including the last one, and is attached
                        // directly by passing true.
                        getLayoutInflater().inflate(R.layout.view_divider_vertical, mBinding.rowsContainer, true);
                    }
                }

                if (payslipDetails.messages != null) {
                    for (final PayslipDetailsModel.Message msg : payslipDetails.messages) {
                        final ViewInfoMessageBinding messageBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_info_message, mBinding.container, false);
                        messageBinding.setLifecycleOwner(getViewLifecycleOwner());

                        messageBinding.setValue(msg.value);

                        // Each message is inserted at index 1, after the container's first child.
                        // Because every message goes to the same index, they appear in reverse
                        // list order: [A, B] ends up as B then A.
                        mBinding.container.addView(messageBinding.getRoot(), 1);
                    }
                }

                if (payslipDetails.fields != null) {
                    for (int i = 0; i < payslipDetails.fields.size(); i++) {
                        final PayslipDetailsModel.Field field = payslipDetails.fields.get(i);

                        final ViewPayslipFieldBinding fieldBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_payslip_field, mBinding.fieldsContainer, false);
                        fieldBinding.setLifecycleOwner(getViewLifecycleOwner());

                        fieldBinding.setTitle(field.title);
                        // Shows "-" in place of a missing or empty value.
                        fieldBinding.setValue(AppTextUtils.firstNotEmptyString(field.value, "-"));
                        // The flag is true for even indices, so the first field (i = 0) counts as
                        // odd and the stripes alternate from there.
                        fieldBinding.setOdd(i % 2 == 0);

                        mBinding.fieldsContainer.addView(fieldBinding.getRoot());
                    }
                }
            }
        });
    }
}
