/*
 * Shows a paged list of claim and draft rows from OngoingViewModel through OngoingAdapter, and
 * turns its click callbacks into detail, claim-creation and approval screens. Three item
 * decorations read the adapter lazily while drawing: draft rows get day headers, one combined
 * header where the drafts start, and dividers. Local broadcasts about expenses, mileages and sent
 * claims become snackbars or a result dialog for the lifetime of the fragment, not just its view.
 * isAutoScrolling is shared between a scroll listener that sets it and an adapter observer that
 * consumes it to keep new top rows visible.
 */
package com.velralin.modules.expense.ongoing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentOngoingBinding;
import com.velralin.db.entities.ClaimDraftUnion;
import com.velralin.modules.claims.details.ClaimDetailsActivity;
import com.velralin.modules.claims.details.ClaimSentApprovalResultDialogFragment;
import com.velralin.modules.claims.details.approval.ClaimApprovalActivity;
import com.velralin.modules.claims.details.approval.data.ClaimApproval;
import com.velralin.modules.claims.edit.CreateClaimActivity;
import com.velralin.modules.expense.BottomSheetAddFragment;
import com.velralin.modules.expense.approval.SingleExpenseApprovalActivity;
import com.velralin.modules.expense.edit.ExpenseDetailsActivity;
import com.velralin.modules.expense.sent.SentExpensesActivity;
import com.velralin.modules.milages.edit.MileageDetailsActivity;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.view.dialog.PendingDialogShow;
import com.velralin.view.recycler.ConditionalDividerDecoration;
import com.velralin.view.recycler.ConditionalViewItemDecoration;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.Date;

public class OngoingFragment extends Fragment {

    private static final int ATTACHMENT_REQUEST_CODE = 1;
    /**
     * Passed along with SingleExpenseApprovalActivity and matched in onActivityResult to show the
     * sent-for-approval message.
     */
    private static final int APPROVE_EXPENSE_REQUEST_CODE = 2;
    private static final int REQUEST_CODE_PICK_APPROVER = 3;

    /**
     * Actions are compared case-insensitively and any action not listed is ignored; messages are
     * dropped if the fragment has no view at that moment (see showSnackbar).
     */
    private final BroadcastReceiver mExpenseReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("expense.new".equalsIgnoreCase(intent.getAction())) {
                showSnackbar(R.string.expenses_message_add_success);
            } else if ("expense.updated".equalsIgnoreCase(intent.getAction())) {
                showSnackbar(R.string.expenses_message_update_success);
            } else if ("expense.deleted".equalsIgnoreCase(intent.getAction())) {
                showSnackbar(R.string.expense_expense_deleted_message);
            }
        }
    };

    private final BroadcastReceiver mMileageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("mileage.new".equalsIgnoreCase(intent.getAction())) {
                showSnackbar(R.string.mileages_message_add_success);
            } else if ("mileage.updated".equalsIgnoreCase(intent.getAction())) {
                showSnackbar(R.string.mileages_message_update_success);
            } else if ("mileage.deleted".equalsIgnoreCase(intent.getAction())) {
                showSnackbar(R.string.expense_mileage_deleted_message);
            }
        }
    };

    /**
     * The result dialog goes through PendingDialogShow, built on the activity in
     * onActivityCreated, instead of being shown directly from the receiver.
     */
    private final BroadcastReceiver mSentApprovalReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("draft.claim.sent".equalsIgnoreCase(intent.getAction())) {
                mPendingDialogShow.commit(ClaimSentApprovalResultDialogFragment.newInstance("expense"));
            }
        }
    };

    private FragmentOngoingBinding mBinding;
    private OngoingAdapter mAdapter;
    private OngoingViewModel mViewModel;

    private PendingDialogShow mPendingDialogShow;
    /**
     * True when the list last came to rest with its first row visible; the insert observer reads
     * it once to pin newly inserted top rows into view and then clears it.
     */
    private boolean isAutoScrolling;

    public static OngoingFragment newInstance() {
        return new OngoingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receivers are registered here and removed in onDestroy, so they stay active while the
        // view is destroyed and recreated.
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(requireContext());

        IntentFilter expenseFilter = new IntentFilter();
        expenseFilter.addAction("expense.new");
        expenseFilter.addAction("expense.updated");
        expenseFilter.addAction("expense.deleted");
        lbm.registerReceiver(mExpenseReceiver, expenseFilter);

        IntentFilter mileageFilter = new IntentFilter();
        mileageFilter.addAction("mileage.new");
        mileageFilter.addAction("mileage.updated");
        mileageFilter.addAction("mileage.deleted");
        lbm.registerReceiver(mMileageReceiver, mileageFilter);

        IntentFilter approvalFilter = new IntentFilter();
        approvalFilter.addAction("draft.claim.sent");
        lbm.registerReceiver(mSentApprovalReceiver, approvalFilter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ongoing, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // The swipe spinner is stopped immediately; ongoing refresh progress is shown by the
        // separate progress view driven by isRefreshing.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mViewModel.refresh();
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });

        mBinding.expenseFab.setOnClickListener(v -> BottomSheetAddFragment.newInstance(1)
                .show(getChildFragmentManager(), BottomSheetAddFragment.class.getSimpleName()));
        mBinding.sentToApproval.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SentExpensesActivity.class);
            startActivity(intent);
        });

        // These two calendars are reused by every call of the day-header predicate instead of
        // allocating per position.
        final Calendar c1 = Calendar.getInstance();
        final Calendar c2 = Calendar.getInstance();
        // Day-header rule: position 0 gets a header if it is a draft; a later draft gets one when
        // the previous row is not a draft or falls on another calendar day. Example: drafts dated
        // 3 May 10:00 and 3 May 18:00 share one header, while a following 4 May draft starts a new
        // one. Negative positions get none.
        mBinding.recyclerView.addItemDecoration(new ConditionalViewItemDecoration(requireContext(), R.layout.view_section_date, position -> {
            if (position == 0) {
                return isDraft(position);
            } else if (position > 0) {
                ClaimDraftUnion item = mAdapter.getItem(position);
                if (item != null && ClaimDraftUnion.TYPE_DRAFT == item._type) {
                    // The previous item may still be a placeholder; it then counts as no draft.
                    ClaimDraftUnion previousItem = mAdapter.getItem(position - 1);
                    if (previousItem != null && ClaimDraftUnion.TYPE_DRAFT == previousItem._type) {
                        c1.setTime(previousItem._date);
                        c2.setTime(item._date);
                        return c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR)
                                || c1.get(Calendar.MONTH) != c2.get(Calendar.MONTH)
                                || c1.get(Calendar.DAY_OF_MONTH) != c2.get(Calendar.DAY_OF_MONTH);
                    }
                    return true;
                }
            }
            return false;
        }) {
            // The header view's title is rebound to this row's date before the base class draws
            // it, so each header shows its own day.
            @Override
            protected void drawDecoration(Canvas c, RecyclerView parent, RecyclerView.State state, View child, int position) {
                ((TextView) getView(parent).findViewById(R.id.title))
                        .setText(DateFormatter.formatDateShortMonthFull(AssertionUtils.assertNonNull(mAdapter.getItem(position))._date));
                super.drawDecoration(c, parent, state, child, position);
            }
        });
        // Combined header rule: it sits above the first draft at position 0, or above a draft
        // whose previous row is a non-draft. Unlike the day-header rule, a null previous row
        // (placeholder) gives no header here.
        mBinding.recyclerView.addItemDecoration(new ConditionalViewItemDecoration(requireContext(), R.layout.list_item_drafts_header, position -> {
            if (position == 0) {
                return isDraft(position);
            } else if (position > 0) {
                ClaimDraftUnion item = mAdapter.getItem(position);
                ClaimDraftUnion previousItem = mAdapter.getItem(position - 1);
                return item != null && ClaimDraftUnion.TYPE_DRAFT == item._type && previousItem != null && ClaimDraftUnion.TYPE_DRAFT != previousItem._type;
            }
            return false;
        }) {
            @Override
            protected void drawDecoration(Canvas c, RecyclerView parent, RecyclerView.State state, View child, int position) {
                // save and restore keep the translation from leaking into the drawing of other
                // decorations and rows.
                c.save();

                // Move the canvas into the top decoration space above the item before drawing the header
                c.translate(0, child.getTop() - AssertionUtils.assertNonNull(parent.getLayoutManager()).getTopDecorationHeight(child));
                getView(parent).draw(c);

                c.restore(); // Restore translation
            }

            // The title is set once when the header is inflated: the first string, " & ", then the
            // second string lowercased. The casts expect the layout root to be a FrameLayout whose
            // first child is the TextView.
            @Override
            protected void inflateView(RecyclerView parent) {
                super.inflateView(parent);
                ((TextView) ((FrameLayout) getView(mBinding.recyclerView)).getChildAt(0))
                        .setText(TextUtils.concat(
                                getString(R.string.expenses_saved), " & ",
                                getString(R.string.claim_details_drives).toLowerCase()
                        ));
            }
        });
        // Dividers are drawn only for rows that are drafts; non-draft and placeholder rows get
        // none.
        mBinding.recyclerView.addItemDecoration(new ConditionalDividerDecoration(requireContext(), position ->
                position >= 0 && isDraft(position)));

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The flag is updated only when scrolling stops, so it reflects where the user
                // came to rest, not intermediate positions.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager lm = (LinearLayoutManager) AssertionUtils.assertNonNull(recyclerView.getLayoutManager());
                    isAutoScrolling = lm.findFirstVisibleItemPosition() == 0;
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPendingDialogShow = new PendingDialogShow(requireActivity());

        UserPersonLoader.Person person = UserPersonLoader.getInstance(requireContext()).requirePerson();
        // The adapter is built here because it needs the current person's salary currency and
        // organization country; requirePerson is expected to return a loaded person.
        mAdapter = new OngoingAdapter(person.salaryCurrency, person.organizationCountryCode, getViewLifecycleOwner(), new OngoingAdapter.OngoingClickListener() {

            @Override
            public void onCreateClaimClick() {
                startActivity(CreateClaimActivity.create(requireContext()));
            }

            @Override
            public void onClaimClick(int id, String type) {
                startActivity(ClaimDetailsActivity.open(requireContext(), id, type));
            }

            @Override
            public void onClaimSendForApprovalClick(int id, String type, long travelTypeOptions) {
                ClaimApproval claimApproval = ClaimApproval.ClaimApprovalBuilder.builder()
                        .withClaimType(type)
                        .withId(id)
                        .withTravelTypeOptions(travelTypeOptions)
                        .build();
                startActivity(ClaimApprovalActivity.open(requireContext(), claimApproval));
            }

            @Override
            public void onDraftClick(int id, String draftType) {
                // The draft type is compared case-insensitively with "Expense"; every other type
                // opens the mileage screen.
                startActivity("Expense".equalsIgnoreCase(draftType)
                        ? ExpenseDetailsActivity.view(requireContext(), id)
                        : MileageDetailsActivity.view(requireContext(), id));
            }

            @Override
            public void onDraftSendForApprovalClick(int id, String draftType, Date date, String employmentId) {
                // Started for a result so that a successful send returns through onActivityResult
                // and shows a confirmation.
                startActivityForResult(
                        SingleExpenseApprovalActivity.open(requireContext(), id, draftType, date, employmentId),
                        APPROVE_EXPENSE_REQUEST_CODE);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        // When rows are inserted at position 0 while the user rests at the top, the list jumps to
        // position 0 so the new rows are visible. The flag is then cleared, so later inserts do
        // not scroll again until the list comes to rest at the top once more.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (isAutoScrolling && positionStart == 0) {
                    LinearLayoutManager lm = (LinearLayoutManager) AssertionUtils.assertNonNull(mBinding.recyclerView.getLayoutManager());
                    lm.scrollToPositionWithOffset(0, 0);
                    isAutoScrolling = false;
                }
            }
        });

        mViewModel = ViewModelProviders.of(this).get(OngoingViewModel.class);
        // Every observer uses the view lifecycle, so updates stop when the view is destroyed even
        // though the fragment and its view model live on.
        mViewModel.getPagedList().observe(getViewLifecycleOwner(), mAdapter::submitList);
        mViewModel.isLoadingContinuous().observe(getViewLifecycleOwner(), isLoading -> mAdapter.setIsLoading(BoxUtils.unbox(isLoading)));
        // INVISIBLE rather than GONE keeps the progress view's space in the layout when it is
        // hidden.
        mViewModel.isRefreshing().observe(getViewLifecycleOwner(), isRefreshing -> mBinding.progress.setVisibility(BoxUtils.unbox(isRefreshing) ? View.VISIBLE : View.INVISIBLE));

        // These views receive the view model's values directly; combined with setLifecycleOwner
        // above, the binding can keep them updated.
        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.loadingView.setTransparent(mViewModel.isSemitransparent());
        mBinding.errorView.setMessage(mViewModel.getInitialError());
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());

        // A non-empty continuous error shows an indefinite snackbar with a retry action that
        // cannot be swiped away; a null or empty error dismisses the helper's current snackbar.
        mViewModel.getContinuousError().observe(getViewLifecycleOwner(), error -> {
            if (!TextUtils.isEmpty(error)) {
                SnackbarHelper.getInstance().make(mBinding.getRoot(), error, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.button_retry, v -> mViewModel.retry())
                        .disableSwipeToDismiss()
                        .show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });
        // Action errors show a long snackbar; null or empty values are ignored and nothing is
        // dismissed.
        mViewModel.getActionError().observe(getViewLifecycleOwner(), error -> {
            if (!TextUtils.isEmpty(error)) {
                SnackbarHelper.getInstance().make(mBinding.getRoot(), error, Snackbar.LENGTH_LONG).show();
            }
        });
        mBinding.setIsEmpty(mViewModel.isEmpty());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes not listed here are passed to super and otherwise ignored.
        switch (requestCode) {
            case APPROVE_EXPENSE_REQUEST_CODE:
                // Both an OK result and a non-null data intent are required before the
                // confirmation is shown.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    showSnackbar(R.string.expense_claim_sent_for_approval);
                }
                break;
            case ATTACHMENT_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Unlike showSnackbar, this asserts that the view exists instead of skipping
                    // the message.
                    SnackbarHelper.getInstance()
                            .make(AssertionUtils.assertNonNull(getView()), R.string.expense_attachment_uploaded_message, Snackbar.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the registration in onCreate; after this the fragment
        // receives no more broadcasts.
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(requireContext());
        lbm.unregisterReceiver(mExpenseReceiver);
        lbm.unregisterReceiver(mMileageReceiver);
        lbm.unregisterReceiver(mSentApprovalReceiver);
        super.onDestroy();
    }

    /**
     * A null view, before onCreateView or after the view is destroyed, silently drops the message.
     * Broadcasts can arrive in those windows because the receivers outlive the view.
     */
    private void showSnackbar(@StringRes int message) {
        View view = getView();
        if (view != null) {
            SnackbarHelper.getInstance().make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * A null item, such as a paging placeholder, counts as not a draft, so decorations skip rows
     * that are not loaded yet.
     */
    private boolean isDraft(int position) {
        ClaimDraftUnion item = mAdapter.getItem(position);
        return item != null && ClaimDraftUnion.TYPE_DRAFT == item._type;
    }
}
