/*
 * Abstract base holding the fields every voucher shares: id, header, date, main amount, a
 * preformatted second amount string, trip id and employment id. All are final and are set once
 * through the package-private constructor.
 */
package com.velralin.modules.claims.details.data;

import java.io.Serializable;
import java.util.Date;

public abstract class BaseVoucher implements Serializable{
    public final int id;
    public final String header;
    public final Date date;
    public final double amount;
    public final String secondAmount;
    public final int tripId;
    public final String employmentId;

    BaseVoucher(int id, String header, Date date, double amount, String secondAmount, int tripId, String employmentId) {
        this.id = id;
        this.header = header;
        this.date = date;
        this.amount = amount;
        this.secondAmount = secondAmount;
        this.tripId = tripId;
        this.employmentId = employmentId;
    }
}
