/*
 * Immutable aggregate of what a claim details view holds: identity and status, edit mode, header,
 * dates, sums and totals, comments, allowances, expense, mileage and representation vouchers,
 * trips, voucher number, payment method, approver, travel type, posting data and option bits.
 * Every value arrives through one constructor and is stored as given. Lists keep the caller's
 * references, and nothing is computed or checked. The nested EditMode IntDef lists the values
 * editMode may take.
 */
package com.velralin.modules.claims.details.data;

import androidx.annotation.IntDef;

import com.velralin.view.models.ClaimExpandableInfoViewModel;
import com.velralin.view.models.ClaimSumsViewModel;
import com.velralin.view.models.StatusViewModel;

import java.lang.annotation.Retention;
import java.util.Date;
import java.util.List;

import static java.lang.annotation.RetentionPolicy.SOURCE;

public class ClaimModel {

    public final int id;
    public final StatusViewModel statusViewModel;
    public final String status;
    /**
     * The value should be READ, EDIT or EDIT_POSTING. The annotation is checked by lint, not
     * enforced at run time.
     */
    @EditMode
    public final int editMode;
    public final ClaimExpandableInfoViewModel expandableInfo;
    public final ClaimSumsViewModel sums;

    public final String header;
    /**
     * Separate date and time fields are kept as given, and the constructor does not merge or
     * compare them.
     */
    public final Date startDate;
    public final Date startTime;
    public final Date endDate;
    public final Date endTime;

    public final String description;
    /**
     * dates and totalAmount are ready-made display strings, separate from the Date and numeric
     * fields.
     */
    public final String dates;
    public final Summary summary;
    public final String totalAmount;
    public final int attachmentsCount;
    public final String notes;
    public final List<Comment> comments;
    public final List<Allowance> allowances;
    /**
     * allowancesAmount is passed in separately and is not summed from the allowances list, so the
     * caller keeps the two consistent.
     */
    public final double allowancesAmount;
    public final List<ExpenseVoucher> expenses;
    public final List<MileageVoucher> mileages;
    public final List<RepresentationVoucher> representations;
    public final List<Trip> trips;
    public final String voucherNumber;
    public final PaymentMethod paymentMethod;
    public final Approver approver;

    public final TravelTypeModel travelTypeModel;
    /**
     * This int travelType is held beside travelTypeModel, and neither is derived from the other
     * here.
     */
    public final int travelType;

    public final UnitsAvailable unitsAvailable;

    public final Posting posting;

    public final long travelTypeOptions;

    public final int allowedFunctionOptions;
    public final int approvalStep;
    public final String employmentId;

    /**
     * Nulls and empty lists are stored unchanged, so readers of the fields must handle them.
     */
    public ClaimModel(int id, StatusViewModel statusViewModel, String status, int editMode, ClaimExpandableInfoViewModel expandableInfo, ClaimSumsViewModel sums, String header, Date startDate, Date startTime, Date endDate, Date endTime, String description, String dates, Summary summary, String totalAmount, int attachmentsCount, String notes, List<Comment> comments, List<Allowance> allowances, double allowancesAmount, List<ExpenseVoucher> expenses, List<MileageVoucher> mileages, List<RepresentationVoucher> representations, List<Trip> trips, String voucherNumber, PaymentMethod paymentMethod, Approver approver, TravelTypeModel travelTypeModel, int travelType, UnitsAvailable unitsAvailable, Posting posting, long travelTypeOptions, int allowedFunctionOptions, int approvalStep, String employmentId) {
        this.id = id;
        this.statusViewModel = statusViewModel;
        this.status = status;
        this.editMode = editMode;
        this.expandableInfo = expandableInfo;
        this.sums = sums;
        this.header = header;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
        this.description = description;
        this.dates = dates;
        this.summary = summary;
        this.totalAmount = totalAmount;
        this.attachmentsCount = attachmentsCount;
        this.notes = notes;
        this.comments = comments;
        this.allowances = allowances;
        this.allowancesAmount = allowancesAmount;
        this.expenses = expenses;
        this.mileages = mileages;
        this.representations = representations;
        this.trips = trips;
        this.voucherNumber = voucherNumber;
        this.paymentMethod = paymentMethod;
        this.approver = approver;
        this.travelTypeModel = travelTypeModel;
        this.travelType = travelType;
        this.unitsAvailable = unitsAvailable;
        this.posting = posting;
        this.travelTypeOptions = travelTypeOptions;
        this.allowedFunctionOptions = allowedFunctionOptions;
        this.approvalStep = approvalStep;
        this.employmentId = employmentId;
    }

    /**
     * With SOURCE retention, EditMode exists only for static checks of the int values.
     */
    @Retention(SOURCE)
    @IntDef({EditMode.READ,
            EditMode.EDIT,
            EditMode.EDIT_POSTING})
    public @interface EditMode {
        int READ = 0;
        int EDIT = 1;
        int EDIT_POSTING = 2;
    }

}
