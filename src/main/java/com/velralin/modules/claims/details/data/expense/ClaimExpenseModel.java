/*
 * Immutable holder that pairs one claim's vouchers of a single voucher type with the claim id,
 * travel type and edit mode. The constructor stores the list reference as given, so later changes
 * to that list show through here.
 */
package com.velralin.modules.claims.details.data.expense;

import com.velralin.modules.claims.details.data.BaseVoucher;
import com.velralin.modules.claims.details.data.TravelTypeModel;

import java.util.List;

public class ClaimExpenseModel<E extends BaseVoucher> {
    public final List<E> vouchers;
    public final int claimId;
    public final TravelTypeModel travelType;
    public final int editMode;

    public ClaimExpenseModel(List<E> vouchers, int claimId,
                             TravelTypeModel travelType, int editMode) {
        this.vouchers = vouchers;
        this.claimId = claimId;
        this.travelType = travelType;
        this.editMode = editMode;
    }
}
