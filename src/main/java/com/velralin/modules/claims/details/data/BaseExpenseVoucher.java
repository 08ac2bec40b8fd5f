/*
 * Base for expense-type vouchers. It adds currency, VAT, exchange rate, cost type, receipt and an
 * optional attachment to the shared BaseVoucher fields. The nested Builder mirrors the constructor
 * parameters and is filled from a server expense response by Builder.fromResponse. That method
 * turns absent numbers into zero, builds a formatted foreign-amount string, and creates the
 * Attachment only when the response has one.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.modules.claims.data.Attachment;
import com.velralin.network.responses.BaseClaimResponse;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.NumberFormatter;

import java.util.Date;

public abstract class BaseExpenseVoucher extends BaseVoucher {
    public final String currencyName;
    public final String currencyId;
    public final double currencyAmount;
    public final double vat;
    public final double vatPercent;
    public final double exchangeRate;
    public final String costTypeName;
    public final String costTypeId;
    public final String receipt;
    public final String extraDescription;
    public final boolean hasAttachment;
    public final Attachment attachment;
    /**
     * These travel type options come from the claim, passed into Builder.fromResponse, not from
     * the expense response itself.
     */
    public final long travelTypeOptions;

    /**
     * The constructor is package-private, so only code in this package can call it.
     */
    BaseExpenseVoucher(int id, String header, Date date, double amount, String secondAmount, int tripId, String currencyName, String currencyId, double currencyAmount, double vat, double vatPercent, double exchangeRate, String costTypeName, String costTypeId, String receipt, String extraDescription, boolean hasAttachment, Attachment attachment, long travelTypeOptions, String employmentId) {
        super(id, header, date, amount, secondAmount, tripId, employmentId);
        this.currencyName = currencyName;
        this.currencyId = currencyId;
        this.currencyAmount = currencyAmount;
        this.vat = vat;
        this.vatPercent = vatPercent;
        this.exchangeRate = exchangeRate;
        this.costTypeName = costTypeName;
        this.costTypeId = costTypeId;
        this.receipt = receipt;
        this.extraDescription = extraDescription;
        this.hasAttachment = hasAttachment;
        this.attachment = attachment;
        this.travelTypeOptions = travelTypeOptions;
    }

    /**
     * Mutable holder whose fields match the constructor arguments. Fields that are never set stay
     * 0 or null.
     */
    protected static class Builder {

        int id;
        String header;
        Date date;
        double amount;
        String secondAmount;
        int tripId;
        String currencyName;
        String currencyId;
        double currencyAmount;
        double vat;
        double vatPercent;
        double exchangeRate;
        String costTypeName;
        String costTypeId;
        String receipt;
        String extraDescription;
        boolean hasAttachment;
        Attachment attachment;
        long travelTypeOptionals;
        String employmentId;

        /**
         * claimId is used only to build the attachment URL, and travelTypeOptionals is copied
         * through unchanged.
         */
        static Builder fromResponse(BaseClaimResponse.Expense response, int claimId, long travelTypeOptionals) {
            Builder b = new Builder();
            b.id = response.id;
            b.header = response.description;
            b.date = response.date;
            // The boxed response amount goes through BoxUtils.unbox to obtain the primitive stored
            // in amount.
            b.amount = BoxUtils.unbox(response.amount);

            // Without a currency, secondAmount stays null. Otherwise it is the two-decimal
            // formatted currencyAmount, a space, and the currency id.
            if (response.currency != null) {
                b.secondAmount = AppTextUtils.concat(NumberFormatter.formatTwoDigitDecimal(response.currencyAmount), " ", response.currency.id);
            }

            b.tripId = response.tripId;
            b.travelTypeOptionals = travelTypeOptionals;
            b.currencyName = response.currency != null ? response.currency.name : null;
            b.currencyId = response.currency != null ? response.currency.id : null;
            // Null numeric fields in the response default to 0 here, so zero and absent cannot be
            // told apart afterwards.
            b.currencyAmount = response.currencyAmount != null ? response.currencyAmount : 0d;
            b.vat = response.vatCost != null ? response.vatCost : 0d;
            b.exchangeRate = response.exchangeRate != null ? response.exchangeRate : 0d;
            b.vatPercent = response.vatPercent != null ? response.vatPercent : 0d;
            // The name prefers the nested costType object and falls back to the flat costTypeName
            // field. The id has no fallback and is null without the object.
            b.costTypeName = response.costType != null ? response.costType.name : response.costTypeName;
            b.costTypeId = response.costType != null ? response.costType.id : null;
            b.receipt = response.receipt;
            b.extraDescription = response.extraDescription;
            // hasAttachment depends only on the attachment object being present, not on
            // attachmentExtension.
            b.hasAttachment = response.attachment != null;
            if (b.hasAttachment) {
                // The attachment's own id fills both the id and attachmentId parameters, and the
                // extension comes from the expense response rather than from the attachment
                // object.
                b.attachment = Attachment.create(response.attachment.attachmentId,
                        claimId,
                        response.attachment.attachmentId,
                        response.attachmentExtension,
                        response.attachment.name,
                        response.attachment.description,
                        response.attachment.uploadTimestamp);
            }
            b.employmentId = response.employmentId;
            return b;
        }

    }
}
