/*
 * An expense voucher that adds an exchange rate to BaseExpenseVoucher; values are parsed by
 * BaseExpenseVoucher.Builder and then passed on to the constructor.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.modules.claims.data.Attachment;
import com.velralin.network.responses.BaseClaimResponse;

import java.util.Date;

public class ExpenseVoucher extends BaseExpenseVoucher {

    public final double exchangeRate;

    ExpenseVoucher(int id, String header, Date date, double amount, String total, int tripId,
                   String currencyName, String currencyId, double currencyAmount, double vat, double vatPercentage, double exchangeRate,
                   String costTypeName, String receipt, String costTypeId, String description, boolean hasAttachment, Attachment attachment,
                   long travelTypeOption, String employmentId) {
        super(id, header, date, amount, total, tripId, currencyName, currencyId, currencyAmount,
                vat, vatPercentage, exchangeRate, costTypeName, costTypeId, receipt, description,
                hasAttachment, attachment, travelTypeOption, employmentId);
        // The rate is passed to the superclass and also kept in this class's own final field.
        this.exchangeRate = exchangeRate;
    }

    /**
     * ClaimModelBuilder passes the claim's id and travel type options here; the builder's
     * secondAmount, extraDescription and travelTypeOptionals fill the total, description and
     * travel type option parameters.
     */
    static ExpenseVoucher fromResponse(BaseClaimResponse.VoucherExpense data, int id, long travelTypeOption) {
        BaseExpenseVoucher.Builder builder = BaseExpenseVoucher.Builder.fromResponse(data, id, travelTypeOption);
        return new ExpenseVoucher(builder.id, builder.header, builder.date, builder.amount, builder.secondAmount,
                builder.tripId, builder.currencyName, builder.currencyId, builder.currencyAmount, builder.vat,
                builder.vatPercent, builder.exchangeRate, builder.costTypeName, builder.receipt, builder.costTypeId,
                builder.extraDescription, builder.hasAttachment, builder.attachment, builder.travelTypeOptionals, builder.employmentId);
    }

}
