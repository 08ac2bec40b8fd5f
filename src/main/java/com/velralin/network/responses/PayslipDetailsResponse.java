/*
 * One payslip in full. It holds header values such as pay date, total and currency, its line rows,
 * labelled fields and messages, and the paying company and the employee as nested records, all as
 * plain data.
 */
package com.velralin.network.responses;

import java.util.Date;
import java.util.List;

public class PayslipDetailsResponse {

    public static class Row {
        public Date start;
        public Date end;
        /**
         * Boxed Double rather than double, so a row can leave amount, quantity or unit price as
         * null instead of reading as 0.
         */
        public Double amount;
        public Double quantity;
        public Double unitPrice;
        public String text;
    }

    public static class Message {
        public String message;
    }

    /**
     * A text label paired with a string value.
     */
    public static class Field {
        public String value;
        public String text;
    }

    public static class Company {
        public String name;
        public String address;
        public String city;
        public String orgNo;
        public String postalCode;
    }

    public static class Employment {
        public String fullName;
        public String addressLine1;
        public String addressLine2;
        public String postalCode;
        public String city;
        public String employmentNo;
    }

    public String id;
    /**
     * Boxed, so a missing tenant stays null rather than becoming 0.
     */
    public Integer tenantId;
    public Date payDate;
    public Double amount;
    public String currency;
    public String bankAccount;
    public String employmentId;

    public List<Row> rows;
    public List<Field> fields;
    public List<Message> messages;

    public Company company;
    public Employment employment;
}
