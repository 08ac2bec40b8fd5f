/*
 * Paged view model for payslips that loads 12 items per page. It supplies a
 * PayslipsBoundaryCallback built with that same page size whenever the base class asks for one.
 */
package com.velralin.modules.profile.payslips;

import android.app.Application;
import android.content.Context;

import com.velralin.common.paging.BoundaryCallback;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.entities.Payslip;

public class PayslipsPagingViewModel extends PagingListViewModel<Payslip> {

  private static final int PAGE_SIZE = 12;

  public PayslipsPagingViewModel(Application application) {
    super(application, PAGE_SIZE);
  }

  @Override
  protected BoundaryCallback<Payslip, ?, ?, ?> createBoundaryCallback(Context context,
                                                                      int pageSize) {
    return new PayslipsBoundaryCallback(context, pageSize);
  }
}
