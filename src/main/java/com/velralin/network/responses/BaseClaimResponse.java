/*
 * Defines the shared shape of a received claim: a BasicInfo header plus optional lists of
 * allowances, expenses, mileages and representation expenses, each with its own nested type.
 * Expense holds the fields common to voucher and representation expenses. VoucherExpense adds
 * nothing, while RepresentationExpense adds its own amounts, limit and head count. Boxed fields
 * read as null when their key is absent, while primitive fields keep Java's default of 0 or false.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public abstract class BaseClaimResponse {
    public @Nullable List<Allowance> allowances;

    public BasicInfo basicInfo;

    public @Nullable List<VoucherExpense> expenses;

    /**
     * There is no SerializedName here, so by default Gson looks for the field name itself as the
     * key. Renaming milages therefore changes which key fills it.
     */
    public @Nullable List<VoucherMileage> milages;

    public @Nullable List<RepresentationExpense> representationExpenses;

    public static class Allowance {
        public double dailyAmount;

        public int days;

        public double total;

        public @Nullable String type;
    }

    /**
     * Claim header with identifiers, dates, status, approval step, sums, and per-category Details
     * summaries. Area, travel type, approver and payment method are nested id and name pairs.
     */
    public static class BasicInfo {
        /**
         * These Details fields summarise each category, separate from the item lists at the top
         * level of the claim.
         */
        public @Nullable Details allowances;

        public int allowedFunctions;

        public @Nullable Double amount;

        public int approvalStep;

        public @Nullable Approver approver;

        public @Nullable Area area;

        public @Nullable Integer attachmentsAmount;

        public int claimTravelType;

        public List<Comment> comments;

        public @Nullable String description;

        public int editMode;

        public @Nullable String employmentId;

        /**
         * Start and end come as separate date and time values, both typed Date. from and to
         * further down are another pair of dates.
         */
        public @Nullable Date endDate;

        public @Nullable Date endTime;

        public @Nullable Details expenses;

        public @Nullable Date from;

        public @Nullable String header;

        /**
         * Boxed, so an absent id reads as null rather than 0.
         */
        public @Nullable Integer id;

        public @Nullable Details milages;

        public @Nullable String note;

        public @Nullable Double payableSum;

        public @Nullable PaymentMethod paymentMethod;

        public @Nullable PostingResponse posting;

        public @Nullable Details representations;

        public @Nullable Date sentToApprove;

        public @Nullable Date startDate;

        public @Nullable Date startTime;

        public @Nullable String status;

        public @Nullable Double taxableSum;

        public @Nullable Double taxfreeSum;

        public @Nullable Date to;

        public @Nullable TravelType travelType;

        public long travelTypeOptions;

        public @Nullable List<Trip> trips;

        public @Nullable String voucherNumber;

        public static class Area {
            public String id;

            public String name;
        }

        public static class TravelType {
            public String id;

            public String name;
        }

        public static class Approver {
            public String id;

            public String name;
        }

        public static class PaymentMethod {
            public String id;

            public String name;
        }

        public static class Comment {
            public String comment;

            public Date date;

            public String employmentId;

            public String firstName;

            public int flowActionType;

            public String lastName;

            public @Nullable String name;

            public @Nullable String personId;

            public @Nullable String status;
        }

        /**
         * One trip in the claim: country, header, an int id and a from and to date range.
         */
        public static class Trip {
            public String country;

            public Date from;

            public String header;

            public int id;

            public Date to;
        }

        /**
         * Summary for one claim category: total amount, item count and a used flag.
         */
        public static class Details {
            public double amount;

            public int count;

            public boolean used;
        }
    }

    /**
     * Representation expense: the shared Expense fields plus bearAmount, extraAmount and
     * spiritAmount with their currency counterparts. It also carries a limit, the recorded VAT and
     * the number of people, which is primitive and so reads 0 when absent.
     */
    public static class RepresentationExpense extends Expense {
        public @Nullable Double bearAmount;

        public @Nullable Double bearCurrencyAmount;

        public @Nullable Double extraAmount;

        public @Nullable Double limit;

        public int numberOfPeople;

        public @Nullable Double spiritAmount;

        public @Nullable Double spiritCurrencyAmount;

        public @Nullable Double vatRecorded;
    }

    /**
     * Adds no fields, but gives voucher expenses a concrete type. Expense is abstract, and Gson
     * cannot instantiate an abstract class.
     */
    public static class VoucherExpense extends Expense {
    }

    /**
     * Mileage entry with a from and to route, date, kilometers, amount, description,
     * co-passengers, trip id and vehicle.
     */
    public static class VoucherMileage {
        public Double amount;

        public List<CoPassenger> coPassengers;

        public Date date;

        public @Nullable String description;

        public @Nullable String employmentId;

        public String from;

        public int id;

        public Double kilometers;

        public String to;

        public int tripId;

        /**
         * The payload key is usedVehicle. SerializedName lets Gson fill the shorter field vehicle
         * from it.
         */
        @SerializedName("usedVehicle")
        public @Nullable UsedVehicle vehicle;
    }

    /**
     * Fields shared by every expense kind. Because the class is abstract, lists must be declared
     * with a concrete subclass so Gson can build the elements.
     */
    public abstract static class Expense {
        public @Nullable Double amount;

        public @Nullable String attachmentExtension;

        public @Nullable String costTypeName;

        public @Nullable String extraDescription;

        public @Nullable String header;

        public int id;

        public @Nullable String receipt;

        /**
         * Boxed, so an expense with no trip reads as null rather than 0.
         */
        public @Nullable Integer tripId;

        public @Nullable CostType costType;

        public @Nullable String employmentId;

        /**
         * currencyAmount and exchangeRate arrive separately from amount. Nothing here converts
         * between them.
         */
        public @Nullable Double currencyAmount;

        public @Nullable Double exchangeRate;

        public @Nullable Currency currency;

        public @Nullable Attachment attachment;

        public @Nullable Date date;

        public @Nullable String description;

        public @Nullable Double vatCost;

        public @Nullable Double vatPercent;

        public static class CostType {
            public String id;

            public String name;
        }

        public static class Currency {
            public String id;

            public String name;
        }

        /**
         * Same fields as AttachmentResponse, but kept as its own nested type.
         */
        public static class Attachment {
            public int attachmentId;

            public String description;

            public String extension;

            public String name;

            public Date uploadTimestamp;
        }
    }
}
