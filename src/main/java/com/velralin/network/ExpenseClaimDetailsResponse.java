/*
 * Gson target for getExpenseClaimDetails, filled by matching JSON names to field names.
 */
package com.velralin.network;

public class ExpenseClaimDetailsResponse {
    public class ExpenseClaim {
        public int id;
        public String sentToApprove;
        public int claimTravelType;
        public String startDate;
        public String endDate;
        /**
         * Object fields take Gson's untyped form: a JSON object becomes a map, an array a list,
         * and a number a Double.
         */
        public Object startTime;
        public Object endTime;
        public Double taxfreeSum;
        public Object paymentMethod;
        /**
         * Boxed Double sums stay null when absent, while the int fields fall back to 0.
         */
        public Double taxableSum;
        public Double amount;
        public Double payableSum;
        public String note;
        public String description;
        public Object comments;
        public Object travelType;
        public String header;
        public Object milages;
        public Object expenses;
        public Object posting;
        public Object approver;
        public Object representations;
        public String voucherNumber;
        public String status;
        public int attachmentsAmount;
    }
    public ExpenseClaim basicInfo;
    public ExpenseClaim expenseClaim;
    public Object milages[];
    public Object representationExpenses[];
}
