/*
 * Summary of one payslip with its date, bank account and total. Its rows carry text with numeric
 * amounts and its fields carry text with string values.
 */
package com.velralin.network.responses;

import java.util.Date;
import java.util.List;

public class PayslipListResponse {

    public static class DoubleField {
        public String text;
        public Double amount;
    }

    public static class StringField {
        public String text;
        public String value;
    }

    public String employmentId;
    public String id;
    public Date payDate;
    public String bankAccount;
    public Double amount;
    public List<DoubleField> rows;
    public List<StringField> fields;
}
