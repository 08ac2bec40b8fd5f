/*
 * Shows the user's payslips in a paged list without pull-to-refresh, inserting a year title
 * wherever the pay year changes and opening a details screen when a payslip is tapped. The view
 * model, adapter and empty-state layout reach the generic paging fragment through its override
 * hooks. The year decoration is attached in onViewCreated after the base onViewCreated has run.
 */
package com.velralin.modules.profile.payslips;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.common.paging.PagingListFragment;
import com.velralin.db.entities.Payslip;
import com.velralin.utils.AssertionUtils;
import com.velralin.view.recycler.SectionDecoration;

import java.util.Calendar;

public class PayslipsPagingListFragment extends
    PagingListFragment<Payslip, PayslipsPagingViewModel, PayslipsPagingAdapter> {

  public static PayslipsPagingListFragment newInstance() {
    return new PayslipsPagingListFragment();
  }

  @Override
  protected PayslipsPagingViewModel provideViewModel() {
    // Scoped to this fragment, so the view model outlives configuration changes. The Android
    // factory is needed because its constructor takes the Application.
    return ViewModelProviders.of(
        this,
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())
    ).get(PayslipsPagingViewModel.class);
  }

  @Override
  protected PayslipsPagingAdapter createAdapter() {
    // A tap adds the details screen over the list in the shared container, passing the payslip and
    // employment ids. Using add rather than replace leaves this fragment in place, and the back
    // stack entry lets Back return to the list.
    return new PayslipsPagingAdapter(getViewLifecycleOwner(), payslip ->
        requireActivity().getSupportFragmentManager()
            .beginTransaction()
            .add(
                R.id.fragment_container,
                PayslipDetailsFragment.newInstance(payslip.id, payslip.employmentId)
            )
            .addToBackStack(null)
            .commit()
    );
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // One Calendar is shared by every title lookup. Each call sets its time before reading a year,
    // so no state carries over between calls.
    final Calendar calendar = Calendar.getInstance();

    getBinding().recyclerView.addItemDecoration(new SectionDecoration(
        requireContext(),
        new SectionDecoration.DefaultTitleProvider() {
          @Override
          public @Nullable
          String getSectionTitle(int position) {
            // Position 0 never gets a title and position 1 always gets its own year. Later
            // positions get a title only when their year differs from the item before.
            if (position > 0) {
              if (position == 1) {
                // assertNonNull requires the item at position 1 to be loaded at this point.
                calendar.setTime(AssertionUtils.assertNonNull(getAdapter().getItem(position)).payDate);

                return String.valueOf(calendar.get(Calendar.YEAR));
              } else {
                final Payslip previousItem = getAdapter().getItem(position - 1);
                final Payslip currentItem = getAdapter().getItem(position);

                // An unloaded item on either side gives no title. Example: a previous item paid in
                // year Y and a current one in Y−1 give "Y−1", while both in Y give null.
                if (previousItem != null && currentItem != null) {
                  calendar.setTime(previousItem.payDate);

                  final int previousYear = calendar.get(Calendar.YEAR);

                  calendar.setTime(currentItem.payDate);

                  final int currentYear = calendar.get(Calendar.YEAR);

                  if (previousYear != currentYear) {
                    return String.valueOf(currentYear);
                  }
                }
              }
            }

            return null;
          }
        },
        true
    ));
  }

  @Override
  protected int emptyLayoutResId() {
    return R.layout.view_empty_list_payslips;
  }

  @Override
  protected boolean isRefreshable() {
    return false;
  }
}
