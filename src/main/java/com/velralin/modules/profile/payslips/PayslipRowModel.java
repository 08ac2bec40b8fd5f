/*
 * An immutable, serializable payslip row. fromResponse turns missing numbers into 0 and copies the
 * text and dates as they are.
 */
package com.velralin.modules.profile.payslips;

import com.velralin.network.responses.PayslipDetailsResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable so a row can travel in a fragment's arguments bundle.
 */
public class PayslipRowModel implements Serializable {
    public final String text;
    public final double amount;
    public final double unitPrice;
    public final double quantity;
    public final Date start;
    public final Date end;

    PayslipRowModel(String text, double amount, double unitPrice, double quantity, Date start, Date end) {
        this.text = text;
        this.amount = amount;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
        this.start = start;
        this.end = end;
    }

    static PayslipRowModel fromResponse(PayslipDetailsResponse.Row row) {
        // A null amount, unit price or quantity becomes 0, so a missing value looks the same as a
        // real zero.
        return new PayslipRowModel(
                row.text, row.amount != null ? row.amount.doubleValue() : 0,
                row.unitPrice != null ? row.unitPrice.doubleValue() : 0,
                row.quantity != null ? row.quantity.doubleValue() : 0,
                row.start, row.end
        );
    }
}
