/*
 * Builds a representation expense voucher from a network response. fromResponse first runs the
 * shared BaseExpenseVoucher builder for the common fields. It then adds the
 * representation-specific amounts, computes its own amount text and passes everything to the
 * constructor. The resulting object is immutable, with its extra fields stored beside those kept
 * by the base class.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.modules.claims.data.Attachment;
import com.velralin.network.responses.BaseClaimResponse;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.NumberFormatter;

import java.util.Date;

@SuppressWarnings({"all"})
public class RepresentationVoucher extends BaseExpenseVoucher {
    public final int numberOfPeople;
    public final String participantCompany;
    // Falls back to 0 when the response carries no limit.
    public final double limit;
    public final double beerAmount;
    public final double spiritAmount;
    public final double extraAmount;
    public final double vatRecorded;

    // Package-private, so only code in this package can create instances. The arguments up to
    // attachment and the last two go unchanged to the base constructor, and the rest fill the
    // representation fields.
    RepresentationVoucher(int id, String header, Date date, double amount, String amountText, int tripId,
                          String currencyName, String currencyId, double currencyAmount, double vat, double vatPercent,
                          double exchangeRate, String costType, String costTypeId, String receipt, String extraDescription,
                          boolean hasAttachment, Attachment attachment, int numberOfPeople,
                          String participantCompany, double limit, double beerAmount, double spiritAmount,
                          double extraAmount, double vatRecorded, long travelTypeOptionals, String employmentId) {
        super(id, header, date, amount, amountText, tripId, currencyName, currencyId, currencyAmount,
                vat, vatPercent, exchangeRate, costType, costTypeId, receipt, extraDescription, hasAttachment,
                attachment, travelTypeOptionals, employmentId);

        this.numberOfPeople = numberOfPeople;
        this.participantCompany = participantCompany;
        this.limit = limit;
        this.beerAmount = beerAmount;
        this.spiritAmount = spiritAmount;
        this.extraAmount = extraAmount;
        this.vatRecorded = vatRecorded;
    }

    // Common fields come from BaseExpenseVoucher.Builder.fromResponse. Only the amount text and
    // the representation fields are taken from the response here.
    static RepresentationVoucher fromResponse(BaseClaimResponse.RepresentationExpense response, int basicInfoId, long travelTypeOptions) {
        BaseExpenseVoucher.Builder voucherBuilder = BaseExpenseVoucher.Builder.fromResponse(response, basicInfoId, travelTypeOptions);

        // The amount text stays null when the response has no currency, so the builder's own
        // amount text is never used. With a currency, the beer and spirit currency amounts are
        // summed before formatting: for example, 12.5 and 7.25 pass 19.75 to
        // NumberFormatter.formatTwoDigitDecimal.
        String amountText = null;
        if (response.currency != null){
            amountText = NumberFormatter.formatTwoDigitDecimal(BoxUtils.unbox(response.bearCurrencyAmount) + BoxUtils.unbox(response.spiritCurrencyAmount));
        }

        // The participant company is filled from the response's extraDescription field. The four
        // trailing amounts go through BoxUtils.unbox, while the limit uses an explicit null check.
        return new RepresentationVoucher(voucherBuilder.id,
                voucherBuilder.header,
                voucherBuilder.date,
                voucherBuilder.amount,
                amountText,
                voucherBuilder.tripId,
                voucherBuilder.currencyName,
                voucherBuilder.currencyId,
                voucherBuilder.currencyAmount,
                voucherBuilder.vat,
                voucherBuilder.vatPercent,
                voucherBuilder.exchangeRate,
                voucherBuilder.costTypeName,
                voucherBuilder.costTypeId,
                voucherBuilder.receipt,
                voucherBuilder.extraDescription,
                voucherBuilder.hasAttachment,
                voucherBuilder.attachment,
                response.numberOfPeople,
                response.extraDescription,
                response.limit == null ? 0 : response.limit,
                BoxUtils.unbox(response.bearAmount),
                BoxUtils.unbox(response.spiritAmount),
                BoxUtils.unbox(response.extraAmount),
                BoxUtils.unbox(response.vatRecorded),
                voucherBuilder.travelTypeOptionals,
                voucherBuilder.employmentId);
    }
}
