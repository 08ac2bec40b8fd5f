/*
 * Loads the payslip list into the local database page by page. The initial call asks for a page
 * starting at offset 0, later calls start at the number of items already loaded, and each response
 * item becomes a Payslip entity.
 */
package com.velralin.modules.profile.payslips;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velralin.common.paging.DailyBoundaryCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.Payslip;
import com.velralin.network.responses.PayslipListResponse;

import java.util.List;

import retrofit2.Call;

class PayslipsBoundaryCallback extends DailyBoundaryCallback<Payslip, PayslipListResponse> {

    PayslipsBoundaryCallback(@NonNull Context context, int pageSize) {
        // The class's canonical name and the page size are passed to the base class, together with
        // the database accessor for payslips.
        super(context, DailyDatabase::payslipsModel, PayslipsBoundaryCallback.class.getCanonicalName(), pageSize);

        clearAll();
    }

    @Override
    protected Call<List<PayslipListResponse>> createInitialCall() {
        return apiService().getPayslipsList(0, pageSize());
    }

    @Override
    protected Call<List<PayslipListResponse>> createAfterCall() {
        // With 40 items already loaded and a page size of 20, this requests getPayslipsList(40,
        // 20).
        return apiService().getPayslipsList(alreadyLoaded(), pageSize());
    }

    @Override
    protected Payslip convert(PayslipListResponse item) {
        return Payslip.fromResponse(item);
    }
}
