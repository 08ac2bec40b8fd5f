/*
 * Shows sent claims as a paged list whose rows are grouped under month-and-year headers. The base
 * fragment supplies the binding, view model and adapter. This class supplies the adapter and view
 * model, adds a section decoration that compares each row's start date with the row above, and
 * opens claim details on a tap.
 */
package com.velralin.modules.expense.sent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.common.paging.PagingListFragment;
import com.velralin.db.entities.Claim;
import com.velralin.modules.claims.details.ClaimDetailsActivity;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.view.recycler.SectionDecoration;

import java.util.Calendar;

public class SentExpensesPagingListFragment extends PagingListFragment<Claim, SentExpensesPagingViewModel, SentExpensesPagingAdapter> {

    public static SentExpensesPagingListFragment newInstance() {
        return new SentExpensesPagingListFragment();
    }

    @Override
    protected SentExpensesPagingAdapter createAdapter() {
        // The currency comes from the signed-in person's salary currency. requirePerson() is
        // called once, when the adapter is built.
        return new SentExpensesPagingAdapter(
                this,
                UserPersonLoader.getInstance(requireContext()).requirePerson().salaryCurrency,
                getString(R.string.font_family_regular),
                item -> startActivity(ClaimDetailsActivity.open(requireContext(), item.id, item.claimType))
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both calendars are created once and reused by every decorate call, so scrolling does not
        // allocate new ones.
        final Calendar cal1 = Calendar.getInstance();
        final Calendar cal2 = Calendar.getInstance();
        getBinding().recyclerView.addItemDecoration(new SectionDecoration(requireContext(), new SectionDecoration.TitleProvider() {
            @Override
            public String getSectionTitle(int position) {
                // The header text is the full month and year of the first claim in the section.
                return DateFormatter.formatMonthFullYearFull(AssertionUtils.assertNonNull(getAdapter().getItem(position)).startDate);
            }

            @Override
            public boolean decorate(int position) {
                // The first row always opens a section.
                if (position == 0) {
                    return true;
                }
                // While loading, the last position is the loading row and is left out.
                if (position > 0 && position < getAdapter().getItemCount() + (PagingListAdapter.isDataSourceInLoadingState(AssertionUtils.assertNonNull(getViewModel().getState().getValue().getState())) ? -1 : 0 )) {
                    Claim newOne = AssertionUtils.assertNonNull(getAdapter().getItem(position));
                    Claim prev = AssertionUtils.assertNonNull(getAdapter().getItem(position - 1));

                    cal1.setTime(prev.startDate);
                    cal2.setTime(newOne.startDate);

                    boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
                    boolean sameMonth = cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);

                    // A header is drawn when the month or the year differs. For example, month 3
                    // followed by month 2 in the same year gives sameMonth false, which returns
                    // true.
                    return !(sameYear && sameMonth);
                }

                // The loading row, and any position outside the range, gets no header.
                return false;
            }
        }, true));
    }


	@Override
	protected SentExpensesPagingViewModel provideViewModel() {
		// The Android view model factory is needed because the view model's constructor takes an
		// Application.
		return ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
				.get(SentExpensesPagingViewModel.class);
	}

	@Override
	protected int emptyLayoutResId() {
		return R.layout.view_empty_list_sent_for_approval;
	}

}
