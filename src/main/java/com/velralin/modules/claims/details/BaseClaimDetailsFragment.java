/*
 * Shows the details of one expense claim. Subclasses supply the concrete view model through
 * provideViewModel, and this class owns all the view wiring. The claim LiveData drives the main
 * binding, the collapsible info block, the comments and the summary rows. It also forwards each
 * claim to a fragment-scoped ExpenseSumsViewModel. That model emits (data, expanded) pairs for
 * mileages, expenses, representations and allowances, and each pair rebuilds its own section
 * inside a lazily inflated sums stub. Tapping a row or the attachments entry pushes a detail
 * fragment onto the activity's container through navigateNext.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentClaimDetailsBinding;
import com.velralin.databinding.ListItemAllowanceBinding;
import com.velralin.databinding.ListItemDateBinding;
import com.velralin.databinding.ListItemExpenseBinding;
import com.velralin.databinding.ViewClaimInfoExpandableBinding;
import com.velralin.databinding.ViewClaimSumsBinding;
import com.velralin.databinding.ViewCommentBinding;
import com.velralin.modules.claims.details.data.Allowance;
import com.velralin.modules.claims.details.data.AllowanceModel;
import com.velralin.modules.claims.details.data.BaseVoucher;
import com.velralin.modules.claims.details.data.ClaimModel;
import com.velralin.modules.claims.details.data.Comment;
import com.velralin.modules.claims.details.data.ExpenseVoucher;
import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.modules.claims.details.data.RepresentationVoucher;
import com.velralin.modules.claims.details.data.Summary;
import com.velralin.modules.claims.details.data.TravelTypeModel;
import com.velralin.modules.claims.details.data.expense.ClaimExpenseModel;
import com.velralin.modules.claims.details.data.expense.ExpenseModelBuilder;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.ViewUtils;

import java.util.List;

public abstract class BaseClaimDetailsFragment<T extends ClaimModel, VM extends BaseClaimDetailsViewModel<T, ?, ?>>
        extends Fragment {

    /**
     * Bundle keys written by createArguments: an int claim id and a String person id.
     */
    static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";
    static final String ARGUMENTS_KEY_PERSON_ID = "person.id";
    private VM mViewModel;
    private FragmentClaimDetailsBinding mBinding;
    private ExpenseSumsViewModel mExpenseSumsViewModel;

    static Bundle createArguments(int claimId, String personId) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENTS_KEY_CLAIM_ID, claimId);
        arguments.putString(ARGUMENTS_KEY_PERSON_ID, personId);
        return arguments;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The layout is inflated unattached (attachToRoot false), because the fragment framework
        // adds the returned root to the container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_details, container, false);
        // Binds LiveData-backed binding expressions to the view lifecycle, so they stop updating
        // when the view is destroyed rather than when the fragment is.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because the listeners are attached to views of mBinding, which onCreateView
        // has already created.
        setupListeners();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is only available from this point, so getViewModel returns null in
        // onCreateView and onViewCreated.
        mViewModel = provideViewModel();

        // This observer uses mExpenseSumsViewModel, which is assigned a few lines below. That
        // works because LiveData delivers only to started owners, and the view lifecycle is not
        // yet started at this point.
        mViewModel.getClaim().observe(getViewLifecycleOwner(), claim -> {
            mBinding.setModel(claim);
            mExpenseSumsViewModel.setClaim(claim);
            inflateExpandableInfoView(claim);
            inflateCommentsView(claim);
            // The binding and helper calls above run even when the claim is null; the summary only
            // needs a real claim.
            if (claim != null) {
                setSummaryVisibility(claim.summary);
            }
        });
        // Scoped to this fragment, so the expanded or collapsed state of each section survives
        // configuration changes along with the fragment.
        mExpenseSumsViewModel = new ViewModelProvider(this).get(ExpenseSumsViewModel.class);
        mExpenseSumsViewModel.getClaimModel().observe(getViewLifecycleOwner(), this::inflateSumsView);
        mExpenseSumsViewModel.getMileagesExpandable().observe(getViewLifecycleOwner(),
                model -> inflateMileages(model.first, mExpenseSumsViewModel.getTrips(), model.second));
        // The travel type options are read from the claim's current value each time the expenses
        // pair is delivered, not captured when the observer is registered.
        mExpenseSumsViewModel.getExpensesExpandable().observe(getViewLifecycleOwner(),
                model -> inflateExpenses(model.first, mExpenseSumsViewModel.getTrips(), model.second,
                        mViewModel.getClaim().getValue().travelTypeOptions));
        mExpenseSumsViewModel.getRepresentationsExpandable().observe(getViewLifecycleOwner(),
                model -> inflateRepresentations(model.first, mExpenseSumsViewModel.getTrips(), model.second,
                        mViewModel.getClaim().getValue().travelTypeOptions));
        mExpenseSumsViewModel.getAllowancesExpandable().observe(getViewLifecycleOwner(),
                allowances -> inflateAllowances(allowances.first, allowances.second));
        // Status info is set once; it is not observed, so later changes are not pushed to the
        // binding.
        getBinding().setStatusInfo(mViewModel.getStatusInfo());
    }

    protected FragmentClaimDetailsBinding getBinding() {
        return mBinding;
    }

    protected VM getViewModel() {
        return mViewModel;
    }

    /**
     * The three summary info buttons each open a bottom sheet with a title and description from
     * resources. The attachments row pushes a list for the current claim id, read at click time.
     */
    private void setupListeners() {
        mBinding.taxableSum.info.setOnClickListener((v) ->
                showInfoDialog(
                        getString(R.string.claim_details_taxable_sum),
                        getString(R.string.summary_info_taxable_amount_description)));
        mBinding.taxfreeAmount.info.setOnClickListener((v) ->
                showInfoDialog(
                        getString(R.string.claim_details_taxfree_amount),
                        getString(R.string.summary_info_taxfree_amount_description)));
        mBinding.payableToEmployee.info.setOnClickListener((v) ->
                showInfoDialog(
                        getString(R.string.claim_details_payable_to_employee),
                        getString(R.string.summary_info_payable_sum_description)));
        mBinding.attachments.getRoot().setOnClickListener((v) ->
                navigateNext(AttachmentsListFragment.newInstance(mViewModel.getClaimId())));
    }

    /**
     * Each row gets true unless its summary value is exactly the placeholder "-"; a null value
     * also gives true.
     */
    private void setSummaryVisibility(Summary summary) {
        mBinding.taxableSum.setGoneVisibility(!"-".equals(summary.taxableSum));
        mBinding.taxfreeAmount.setGoneVisibility(!"-".equals(summary.taxFreeAmount));
        mBinding.payableToEmployee.setGoneVisibility(!"-".equals(summary.payableSum));
    }

    /**
     * Looking up the tag first stops repeated taps from stacking a second sheet while one is
     * already attached to the child fragment manager.
     */
    private void showInfoDialog(String title, String message) {
        FragmentManager fm = getChildFragmentManager();
        String dialogTag = BottomSheetSummaryInfoFragment.class.getSimpleName();
        if (fm.findFragmentByTag(dialogTag) == null) {
            BottomSheetSummaryInfoFragment
                    .newInstance(title, message)
                    .show(fm, dialogTag);
        }
    }

    protected abstract VM provideViewModel();

    /**
     * Uses add rather than replace, so this fragment stays underneath and is shown again when the
     * back stack pops. The animations are given in the order enter, exit, pop-enter, pop-exit. The
     * tag is the simple class name and the back stack entry is the fully qualified name.
     */
    protected void navigateNext(Fragment fragment) {
        requireActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.slide_out,
                        R.anim.pop_slide_in,
                        R.anim.pop_slide_out
                )
                .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    /**
     * Builds the mileage detail container from the voucher, trip title and employment id, then
     * pushes it with navigateNext.
     */
    protected void openMileageDetails(MileageVoucher mileage, String tripTitle, int claimId, boolean isEditable,
            String employmentId) {
        MileageDetailsContainerFragment fragment =
                MileageDetailsContainerFragment.newInstance(mileage, tripTitle, employmentId);
        navigateNext(fragment);
    }

    /**
     * Passes the travel type id, or null when no travel type model is set, along with the claim
     * id, trip title and employment id.
     */
    protected void openExpenseDetails(ExpenseVoucher expenseVoucher, String tripTitle, int claimId,
            @Nullable TravelTypeModel travelTypeModel, boolean isEditable, long travelTypeOptions,
            String employmentId) {
        ExpenseDetailsContainerFragment fragment =
                ExpenseDetailsContainerFragment.newInstance(
                        expenseVoucher,
                        travelTypeModel != null ? travelTypeModel.id : null,
                        claimId,
                        tripTitle, employmentId);
        navigateNext(fragment);
    }

    /**
     * With no claim or no expandable info, the stub is hidden if it was ever inflated and
     * infoMessage gets true. Otherwise the stub is inflated and bound on first use, or rebound and
     * shown again later, and infoMessage gets false.
     */
    private void inflateExpandableInfoView(@Nullable ClaimModel claim) {
        if (claim == null || claim.expandableInfo == null) {
            if (mBinding.collapsableViewStub.isInflated()) {
                AssertionUtils.assertNonNull(mBinding.collapsableViewStub.getBinding()).getRoot().setVisibility(View.GONE);
            }
            mBinding.infoMessage.setGoneVisibility(true);
        } else {
            if (!mBinding.collapsableViewStub.isInflated()) {
                // The callback binds the freshly inflated view. It captures this call's claim, so
                // only the first inflation uses it and later updates take the else branch.
                ViewUtils.inflateViewStub(mBinding.collapsableViewStub, (stub, inflated) -> {
                    ViewClaimInfoExpandableBinding binding =
                            AssertionUtils.assertNonNull(DataBindingUtil.bind(inflated));
                    binding.setLifecycleOwner(getViewLifecycleOwner());
                    binding.setInfo(claim.expandableInfo);
                });
            } else {
                ViewClaimInfoExpandableBinding binding =
                        AssertionUtils.assertNonNull((ViewClaimInfoExpandableBinding) mBinding.collapsableViewStub.getBinding());
                binding.setInfo(claim.expandableInfo);
                binding.getRoot().setVisibility(View.VISIBLE);
            }
            mBinding.infoMessage.setGoneVisibility(false);
        }
        // Forces the binding changes made above to apply now instead of on the next frame.
        mBinding.executePendingBindings();
    }

    /**
     * Runs on every non-null claim emission, so the view model and header toggles are rebound each
     * time; reassigning a click listener replaces the previous one.
     */
    private void inflateSumsView(@Nullable ClaimModel claim) {
        if (claim != null) {
            ViewClaimSumsBinding binding = getViewClaimSumsBinding();
            binding.setViewModel(mExpenseSumsViewModel);
            binding.driveHeader.getRoot().setOnClickListener((v) -> mExpenseSumsViewModel.toggleMileages());
            binding.expenseHeader.getRoot().setOnClickListener((v) -> mExpenseSumsViewModel.toggleExpenses());
            binding.representationHeader.getRoot().setOnClickListener((v) -> mExpenseSumsViewModel.toggleRepresentations());
            binding.allowancesHeader.getRoot().setOnClickListener((v) -> mExpenseSumsViewModel.toggleAllowances());
        }
    }

    /**
     * Every section method goes through here, so whichever is called first inflates the stub;
     * later calls reuse the existing binding.
     */
    @NonNull
    private ViewClaimSumsBinding getViewClaimSumsBinding() {
        if (!mBinding.sumsViewStub.isInflated()) {
            ViewUtils.inflateViewStub(mBinding.sumsViewStub);
        }
        ViewClaimSumsBinding binding = AssertionUtils.assertNonNull((ViewClaimSumsBinding) mBinding.sumsViewStub.getBinding());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding;
    }

    /**
     * The container is cleared and rebuilt from the current list on each emission, so stale
     * comments never pile up. A null comment list leaves the existing views as they are.
     */
    private void inflateCommentsView(@Nullable ClaimModel claim) {
        if (claim != null) {
            if (claim.comments != null) {
                mBinding.commentsContainer.removeAllViews();
                boolean hasComment = false;
                for (Comment comment : claim.comments) {
                    ViewCommentBinding binding = ViewCommentBinding.inflate(getLayoutInflater(), mBinding.commentsContainer, false);
                    binding.setLifecycleOwner(getViewLifecycleOwner());
                    binding.setPerson(comment.person);
                    binding.setComment(comment.comment);
                    mBinding.commentsContainer.addView(binding.getRoot());
                    // Assigned inside the loop, but every pass sets the same scroll-to-bottom
                    // action, so only whether the list is non-empty matters.
                    mBinding.viewCommentButton.setOnClickListener((v) ->
                            mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN));
                    if (!TextUtils.isEmpty(comment.comment)) {
                        hasComment = true;
                    }
                }
                // The button is shown only when at least one comment has text and the status is
                // "rejected" or "returned", compared case-insensitively; for example, status
                // "Returned" with one non-empty comment shows it.
                if (hasComment &&
                        (claim.status.equalsIgnoreCase("rejected") ||
                                claim.status.equalsIgnoreCase("returned"))) {
                    mBinding.viewCommentButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Rebuilds the mileage section from scratch on every emission. When collapsed, only the header
     * child remains. When expanded, rows are added in list order with date or trip headers between
     * them and a closing divider.
     */
    private void inflateMileages(ClaimExpenseModel<MileageVoucher> claimExpense, SparseArray<String> trips,
            boolean isExpanded) {
        if (claimExpense != null && claimExpense.vouchers != null) {
            LinearLayout linearLayout = getViewClaimSumsBinding().drive;
            // Keep the first child (the section header) and drop the rest
            linearLayout.removeViews(1, linearLayout.getChildCount() - 1);
            if (isExpanded) {
                MileageVoucher previousVoucher = null;
                for (MileageVoucher voucher : claimExpense.vouchers) {
                    // The trip title is null when the voucher's tripId has no entry in the trips
                    // array.
                    String trip = trips.get(voucher.tripId);
                    addHeaderIfNeed(voucher, previousVoucher, trip, linearLayout);
                    ListItemExpenseBinding binding = ListItemExpenseBinding.inflate(getLayoutInflater(), linearLayout, false);
                    binding.setLifecycleOwner(getViewLifecycleOwner());
                    binding.setModel(
                            ExpenseModelBuilder
                                    .create(voucher,
                                            mExpenseSumsViewModel.getSalaryCurrency(),
                                            getString(R.string.expenses_mileage_unit_km))
                                    .build());
                    // The edit flag and the employment id are evaluated when the row is tapped, so
                    // they reflect the model as it is at that moment.
                    binding.getRoot().setOnClickListener((v) ->
                            openMileageDetails(voucher, trip, claimExpense.claimId,
                                    claimExpense.editMode == ClaimModel.EditMode.EDIT,
                                    mBinding.getModel().employmentId));
                    linearLayout.addView(binding.getRoot());
                    previousVoucher = voucher;
                }
                // Closes the expanded list; it is added only when expanded, so a collapsed section
                // has no trailing divider.
                addLastDivider(linearLayout);
            }
        }
    }

    /**
     * Same structure as the mileage section. Rows are built without a distance unit, and taps open
     * expense details with the claim's travel type and options.
     */
    private void inflateExpenses(ClaimExpenseModel<ExpenseVoucher> claimExpense, SparseArray<String> trips,
            boolean isExpanded, long travelTypeOptions) {
        if (claimExpense != null && claimExpense.vouchers != null) {
            LinearLayout linearLayout = getViewClaimSumsBinding().expense;
            // Child 0 is the section header, which stays; every row, date header and divider from
            // the previous build is removed.
            linearLayout.removeViews(1, linearLayout.getChildCount() - 1);
            if (isExpanded) {
                ExpenseVoucher previousVoucher = null;
                for (ExpenseVoucher voucher : claimExpense.vouchers) {
                    String trip = trips.get(voucher.tripId);
                    addHeaderIfNeed(voucher, previousVoucher, trip, linearLayout);
                    ListItemExpenseBinding binding = ListItemExpenseBinding.inflate(getLayoutInflater(), linearLayout, false);
                    binding.setLifecycleOwner(getViewLifecycleOwner());
                    binding.setModel(
                            ExpenseModelBuilder
                                    .create(voucher, mExpenseSumsViewModel.getSalaryCurrency())
                                    .build());
                    binding.getRoot().setOnClickListener((v) ->
                            openExpenseDetails(voucher, trip, claimExpense.claimId, claimExpense.travelType,
                                    claimExpense.editMode == ClaimModel.EditMode.EDIT,
                                    travelTypeOptions, mBinding.getModel().employmentId));
                    linearLayout.addView(binding.getRoot());
                    previousVoucher = voucher;
                }
                addLastDivider(linearLayout);
            }
        }
    }

    /**
     * Same structure as the expense section. A tap passes only the voucher and trip title to the
     * detail container.
     */
    private void inflateRepresentations(ClaimExpenseModel<RepresentationVoucher> claimExpense, SparseArray<String> trips,
            boolean isExpanded, long travelTypeOptions) {
        if (claimExpense != null && claimExpense.vouchers != null) {
            LinearLayout linearLayout = getViewClaimSumsBinding().representation;
            linearLayout.removeViews(1, linearLayout.getChildCount() - 1);
            if (isExpanded) {
                RepresentationVoucher previousVoucher = null;
                for (RepresentationVoucher voucher : claimExpense.vouchers) {
                    String trip = trips.get(voucher.tripId);
                    addHeaderIfNeed(voucher, previousVoucher, trip, linearLayout);
                    ListItemExpenseBinding binding = ListItemExpenseBinding.inflate(getLayoutInflater(), linearLayout, false);
                    binding.setLifecycleOwner(getViewLifecycleOwner());
                    binding.setModel(
                            ExpenseModelBuilder
                                    .create(voucher, mExpenseSumsViewModel.getSalaryCurrency())
                                    .build());
                    binding.getRoot().setOnClickListener((v) ->
                            navigateNext(ExpenseDetailsContainerFragment.newInstance(voucher, trip)));
                    linearLayout.addView(binding.getRoot());
                    previousVoucher = voucher;
                }
                addLastDivider(linearLayout);
            }
        }
    }

    /**
     * Allowances have no trip or date headers. When expanded, the rows sit between two line
     * dividers, followed by the closing divider.
     */
    private void inflateAllowances(List<Allowance> allowances, boolean isExpanded) {
        if (allowances != null) {
            LinearLayout linearLayout = getViewClaimSumsBinding().allowances;
            linearLayout.removeViews(1, linearLayout.getChildCount() - 1);
            if (isExpanded) {
                addLineDivider(linearLayout);
                for (Allowance allowance : allowances) {
                    ListItemAllowanceBinding binding = ListItemAllowanceBinding.inflate(getLayoutInflater(), linearLayout, false);
                    binding.setLifecycleOwner(getViewLifecycleOwner());
                    binding.setModel(AllowanceModel.fromAllowance(allowance, mExpenseSumsViewModel.getSalaryCurrency()));
                    linearLayout.addView(binding.getRoot());
                }
                addLineDivider(linearLayout);
                addLastDivider(linearLayout);
            }
        }
    }

    /**
     * Inserts a header only where the group changes, so it relies on vouchers arriving ordered by
     * trip and date. Example: A(trip 5, day 1), B(trip 5, day 1), C(trip 5, day 2), D(trip 0, day
     * 2). A gets a trip-5 header with day 1. B gets none. C gets a date-only header for day 2. D
     * gets none, because tripId 0 skips the trip check and its date matches C.
     */
    private void addHeaderIfNeed(BaseVoucher curVoucher, @Nullable BaseVoucher previousVoucher, String trip,
            LinearLayout parent) {
        if (previousVoucher == null) {
            addHeader(trip, DateFormatter.formatDateShortMonthShortYearFull(curVoucher.date), parent);
        } else if (curVoucher.tripId > 0 &&
                curVoucher.tripId != previousVoucher.tripId) {
            addHeader(trip, DateFormatter.formatDateShortMonthShortYearFull(curVoucher.date), parent);
        } else if (!curVoucher.date.equals(previousVoucher.date)) {
            addHeader(null, DateFormatter.formatDateShortMonthShortYearFull(curVoucher.date), parent);
        }
    }

    /**
     * Nothing is added when the formatted date is null. The name may be null, as with date-only
     * headers or unknown trips.
     */
    private void addHeader(String trip, String date, LinearLayout parent) {
        if (date != null) {
            ListItemDateBinding headerBinding = ListItemDateBinding.inflate(getLayoutInflater(), parent, false);
            headerBinding.setDate(date);
            headerBinding.setName(trip);
            parent.addView(headerBinding.getRoot());
        }
    }

    private void addLastDivider(LinearLayout parent) {
        parent.addView(getLayoutInflater().inflate(R.layout.view_sums_last_divider, parent, false));
    }

    private void addLineDivider(LinearLayout parent) {
        parent.addView(getLayoutInflater().inflate(R.layout.view_divider, parent, false));
    }
}
