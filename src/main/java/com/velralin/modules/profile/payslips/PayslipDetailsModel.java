/*
 * Holds an immutable payslip built from the network response. fromResponse joins the employee's
 * name and address into a multi-line recipient text, and joins the company's name, city and postal
 * code into a payer text. It also converts the response's row, message and field lists into model
 * objects. Lists that are missing or empty in the response stay null, and the details fragment
 * skips null lists.
 */
package com.velralin.modules.profile.payslips;

import android.text.TextUtils;

import com.velralin.network.responses.PayslipDetailsResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PayslipDetailsModel {

    public final Date payDate;
    public final double amount;
    public final String bankAccount;
    public final String employmentNo;
    public final String recipientInformation;
    public final String paidBy;
    /**
     * These lists are null, never empty, when the response has no items for them.
     */
    public final List<PayslipRowModel> rows;
    public final List<Message> messages;
    public final List<Field> fields;

    PayslipDetailsModel(Date payDate, double amount, String bankAccount, String employmentNo,
                        String recipientInformation, String paidBy, List<PayslipRowModel> rows,
                        List<Message> messages, List<Field> fields) {

        this.payDate = payDate;
        this.amount = amount;
        this.bankAccount = bankAccount;
        this.employmentNo = employmentNo;
        this.recipientInformation = recipientInformation;
        this.paidBy = paidBy;
        this.rows = rows;
        this.messages = messages;
        this.fields = fields;
    }

    static PayslipDetailsModel fromResponse(PayslipDetailsResponse response) {

        // The full name is the first line. The address and postal code are added on their own
        // lines only when they are non-empty.
        final StringBuilder recipientInformation = new StringBuilder(response.employment.fullName);

        final StringBuilder concatenatedAddressLine = new StringBuilder(response.employment.city);
        if (concatenatedAddressLine.length() > 0) {
            concatenatedAddressLine.append(" ");
        }
        concatenatedAddressLine.append(response.employment.addressLine1);
        if (concatenatedAddressLine.length() > 0) {
            concatenatedAddressLine.append(" ");
        }
        concatenatedAddressLine.append(response.employment.addressLine2);

        // The address line is added only if the join produced any text.
        if (concatenatedAddressLine.length() > 0) {
            recipientInformation.append("\n").append(concatenatedAddressLine);
        }
        if (!TextUtils.isEmpty(response.employment.postalCode)) {
            recipientInformation.append("\n").append(response.employment.postalCode);
        }

        // The company name comes first, then the upper-cased city and postal code, each on its own
        // line and only when non-empty.
        final StringBuilder paidBy = new StringBuilder(response.company.name);
        if (!TextUtils.isEmpty(response.company.city)) {
            paidBy.append("\n").append(response.company.city.toUpperCase());
        }
        if (!TextUtils.isEmpty(response.company.postalCode)) {
            paidBy.append("\n").append(response.company.postalCode.toUpperCase());
        }

        List<PayslipRowModel> rows = null;
        List<Message> messages = null;
        List<Field> fields = null;

        // The size check turns an empty response list into null, the same as a missing one.
        if (response.rows != null && response.rows.size() > 0) {
            rows = new ArrayList<>();
            for (PayslipDetailsResponse.Row row : response.rows) {
                rows.add(PayslipRowModel.fromResponse(row));
            }
        }

        if (response.messages != null && response.messages.size() > 0) {
            messages = new ArrayList<>();
            for (PayslipDetailsResponse.Message message : response.messages) {
                messages.add(Message.fromResponse(message));
            }
        }

        if (response.fields != null && response.fields.size() > 0) {
            fields = new ArrayList<>();
            for (PayslipDetailsResponse.Field field : response.fields) {
                fields.add(Field.fromResponse(field));
            }
        }

        return new PayslipDetailsModel(
                response.payDate, response.amount,
                response.bankAccount, response.employment.employmentNo,
                recipientInformation.toString(), paidBy.toString(),
                rows, messages, fields
        );
    }

    /**
     * Wraps one message text from the response.
     */
    public static class Message {
        public final String value;

        Message(String value) {
            this.value = value;
        }

        static Message fromResponse(PayslipDetailsResponse.Message response) {
            return new Message(response.message);
        }
    }

    /**
     * A title and value pair; the title is taken from the response's text.
     */
    public static class Field {
        public final String title;
        public final String value;

        Field(String title, String value) {
            this.title = title;
            this.value = value;
        }

        static Field fromResponse(PayslipDetailsResponse.Field response) {
            return new Field(response.text, response.value);
        }
    }
}
