/*
 * Room entity for one payslip keyed by its string id, built from a PayslipListResponse; the amount
 * passes through BoxUtils.unbox before it is stored.
 */
package com.velralin.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.velralin.network.responses.PayslipListResponse;
import com.velralin.utils.BoxUtils;

import java.util.Date;

@Entity(tableName = Payslip.TABLE_NAME)
public class Payslip {

    public static final String TABLE_NAME = "payslips";

    /**
     * Non-null primary key, so fromResponse expects response.id to be present.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public Date payDate;
    public Double amount;
    public String employmentId;

    public static Payslip fromResponse(PayslipListResponse response) {
        Payslip payslip = new Payslip();
        payslip.id = response.id;
        payslip.payDate = response.payDate;
        payslip.amount = BoxUtils.unbox(response.amount);
        payslip.employmentId = response.employmentId;
        return payslip;
    }
}
