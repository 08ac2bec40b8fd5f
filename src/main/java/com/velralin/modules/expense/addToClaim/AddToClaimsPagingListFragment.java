/*
 * Shows a paged list of claims and, when the user taps one, asks the view model to allocate the
 * expense whose id came in the arguments to that claim, then opens that claim's details and closes
 * the current activity. Arguments are read into fields in onViewCreated, and provideViewModel and
 * createAdapter build their objects from those fields. The expense-or-drive flag picks which view
 * model subclass is created. Action errors from the view model appear as a long snackbar.
 */
package com.velralin.modules.expense.addToClaim;

import static com.google.android.material.snackbar.Snackbar.LENGTH_LONG;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.paging.PagingListFragment;
import com.velralin.db.entities.Claim;
import com.velralin.modules.claims.details.ClaimDetailsActivity;
import com.velralin.modules.expense.sent.SentExpensesPagingAdapter;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.view.snackbar.SnackbarHelper;

import java.util.ArrayList;
import java.util.List;

public class AddToClaimsPagingListFragment
        extends PagingListFragment<Claim, AddToClaimsPagingViewModel, SentExpensesPagingAdapter> {

    private static final String ARGUMENTS_KEY_EMPLOYMENT_ID = "employment_id";
    private static final String ARGUMENTS_KEY_ID = "id";
    private static final String ARGUMENTS_KEY_IS_EXPENSE = "is_expense";
    private static final String ARGUMENTS_KEY_COST_TYPE = "cost_type";
    private static final String ARGUMENTS_KEY_DATE = "date";

    /**
     * Ids handed to allocate when a claim is tapped; onViewCreated fills it with the one id from
     * the arguments.
     */
    private List<Integer> mExpensesIds = new ArrayList<>();

    private boolean mIsExpenses;
    private String mDate;
    private String mCostType;
    private String mEmploymentId;

    public static AddToClaimsPagingListFragment newInstance(Bundle args) {
        AddToClaimsPagingListFragment fragment = new AddToClaimsPagingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are required, and newInstance always sets them. Missing keys fall back to 0
        // for the id, to false for the flag (which selects the drive view model) and to null for
        // the strings.
        Bundle arguments = AssertionUtils.assertNonNull(getArguments());
        mExpensesIds.add(arguments.getInt(ARGUMENTS_KEY_ID));
        mIsExpenses = arguments.getBoolean(ARGUMENTS_KEY_IS_EXPENSE);
        mDate = arguments.getString(ARGUMENTS_KEY_DATE, null);
        mCostType = arguments.getString(ARGUMENTS_KEY_COST_TYPE, null);
        mEmploymentId = arguments.getString(ARGUMENTS_KEY_EMPLOYMENT_ID);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Null and empty error strings are ignored, so only a real message shows a snackbar.
        getViewModel().getActionError().observe(getViewLifecycleOwner(), error -> {
            if (!TextUtils.isEmpty(error)) {
                SnackbarHelper.getInstance()
                        .make(getBinding().getRoot(), error, LENGTH_LONG)
                        .show();
            }
        });
    }

    @Override
    protected AddToClaimsPagingViewModel provideViewModel() {
        // True selects the expense factory and false the drive factory; both get a manager built
        // from the same argument fields. The key is the abstract base class, so the provider keeps
        // one instance per fragment whichever subclass was made.
        return new ViewModelProvider(this, mIsExpenses ?
                new AddToClaimExpensePagingViewModel.Factory(requireActivity().getApplication(),
                        new AddToClaimsManager(getContext(),
                                DailyApiServiceHolder.getInstance(),
                                mIsExpenses,
                                mDate, mCostType, mEmploymentId)) :
                new AddToClaimDrivePagingViewModel.Factory(requireActivity().getApplication(),
                        new AddToClaimsManager(getContext(),
                                DailyApiServiceHolder.getInstance(),
                                mIsExpenses,
                                mDate, mCostType, mEmploymentId)))
                .get(AddToClaimsPagingViewModel.class);
    }

    @Override
    protected SentExpensesPagingAdapter createAdapter() {
        return new SentExpensesPagingAdapter(this, getSalaryCurrency(), getString(R.string.font_family_regular), true,
                item -> getViewModel().allocate(item, mExpensesIds, intent -> {
                    if (getActivity() != null) {
                        getActivity().startActivity(ClaimDetailsActivity.open(getActivity(), intent));
                        getActivity().finish();
                    }
                }));
    }

    /**
     * Returns the salary currency of the employment whose id equals the argument employment id,
     * else the person-level currency. For example, with employments "a" and "b" and id "b" it
     * returns b's currency; with id "c" it returns the person's.
     */
    private String getSalaryCurrency() {
        for (UserPersonLoader.Person.Employment employment :
                UserPersonLoader.getInstance(requireContext()).requirePerson().employments) {
            if (mEmploymentId.equals(employment.id)) {
                return employment.salaryCurrency;
            }
        }

        return UserPersonLoader.getInstance(requireContext()).requirePerson().salaryCurrency;
    }

    protected void navigateNext(Fragment fragment) {
        // Replaces the content of fragment_container, tags the new fragment with its simple class
        // name, and adds the step to the back stack so back returns here.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_slide_in, R.anim.pop_slide_out)
                .replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected int emptyLayoutResId() {
        return R.layout.view_empty_claims_list;
    }
}
