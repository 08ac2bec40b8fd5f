/*
 * Turns one voucher into the display strings and icon for a single expense row. Each of the three
 * static create methods fills every field from its voucher kind, and build() copies them into a
 * new ExpenseViewModel. There are no setters, so callers must go through a create method before
 * calling build(). Main amounts are formatted with two decimals in the calculation currency. The
 * optional second amount and currency show a foreign or alternative value next to the main one.
 */
package com.velralin.modules.claims.details.data.expense;

import android.text.TextUtils;

import com.velralin.R;
import com.velralin.modules.claims.details.data.ExpenseVoucher;
import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.modules.claims.details.data.RepresentationVoucher;
import com.velralin.utils.NumberFormatter;

public class ExpenseModelBuilder {
    private String header;
    private String title;
    private String amount;
    private String currency;
    private String secondAmount;
    private String secondCurrency;
    private int icon;

    public static ExpenseModelBuilder create(MileageVoucher voucher, String calculationCurrency, String currency) {
        ExpenseModelBuilder builder = new ExpenseModelBuilder();

        builder.header = voucher.header;
        // Title is null when the mileage voucher has no vehicle, whereas the other two factories
        // fall back to an empty string.
        builder.title = voucher.vehicle != null ? voucher.vehicle.name : null;

        builder.amount = NumberFormatter.formatTwoDigitDecimal(voucher.amount);
        builder.currency = calculationCurrency;

        // Both second fields are set only when secondAmount is non-empty, so they are either both
        // present or both null. The string is used as given and is not reformatted.
        builder.secondAmount = !TextUtils.isEmpty(voucher.secondAmount)
                ? voucher.secondAmount
                : null;
        builder.secondCurrency = TextUtils.isEmpty(voucher.secondAmount)
                ? null
                : currency;

        builder.icon = R.drawable.ic_drive_eta_base_24dp;

        return builder;
    }

    public static ExpenseModelBuilder create(ExpenseVoucher voucher, String calculationCurrency) {
        ExpenseModelBuilder builder = new ExpenseModelBuilder();

        builder.header = voucher.header;
        builder.title = voucher.costTypeName != null ?  voucher.costTypeName : "";

        builder.amount = NumberFormatter.formatTwoDigitDecimal(voucher.amount);
        builder.currency = calculationCurrency;

        // A zero foreign amount gives a null secondAmount. The next line copies currencyId
        // regardless, so secondCurrency can be set while secondAmount is null.
        builder.secondAmount = voucher.currencyAmount != 0
                ? NumberFormatter.formatTwoDigitDecimal(voucher.currencyAmount)
                : null;
        builder.secondCurrency = voucher.currencyId;

        // The icon shows whether a receipt is attached.
        builder.icon = voucher.hasAttachment
                ? R.drawable.ic_receipt_base_24dp
                : R.drawable.ic_receipt_none_24dp_base20;

        return builder;
    }

    public static ExpenseModelBuilder create(RepresentationVoucher voucher, String calculationCurrency) {
        ExpenseModelBuilder builder = new ExpenseModelBuilder();

        builder.header = voucher.header;
        builder.title = voucher.costTypeName != null ? voucher.costTypeName : "";

        // The shown total is the sum of all four parts, formatted once. For example, 100 + 20 + 15
        // + 5 is formatted from 140.
        builder.amount = NumberFormatter.formatTwoDigitDecimal(voucher.amount + voucher.extraAmount +
                voucher.spiritAmount + voucher.beerAmount);
        builder.currency = calculationCurrency;

        builder.secondAmount = voucher.currencyAmount != 0
                ? NumberFormatter.formatTwoDigitDecimal(voucher.currencyAmount)
                : null;
        builder.secondCurrency = voucher.currencyId;

        builder.icon = voucher.hasAttachment
                ? R.drawable.ic_receipt_base_24dp
                : R.drawable.ic_receipt_none_24dp_base20;

        return builder;
    }

    /**
     * Each call returns a new ExpenseViewModel with the current field values, so one builder can
     * be built more than once.
     */
    public ExpenseViewModel build() {
        return new ExpenseViewModel(header, title, amount, currency,
                secondAmount, secondCurrency, icon);
    }
}
