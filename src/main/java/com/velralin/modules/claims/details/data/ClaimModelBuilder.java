/*
 * Builds an immutable ClaimModel from three kinds of input: a claim response from the network, an
 * existing model to copy, or an existing model plus edited basic information. The two-argument
 * fromResponse fills the package-private fields from the response, computing formatted section
 * sums, a date-range label and converted voucher lists. The three-argument overload runs it first
 * and then adds the posting summary and the Posting, using the configured project level.
 * createClaimModel copies an old model through fromClaim and overlays the edited values. Every
 * path ends in build(), which passes the fields positionally to the ClaimModel constructor.
 */
package com.velralin.modules.claims.details.data;

import android.content.Context;
import android.text.TextUtils;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.db.entities.Project;
import com.velralin.modules.claims.details.ClaimStatus;
import com.velralin.modules.configuration.data.Configuration;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.responses.BaseClaimResponse;
import com.velralin.network.responses.PostingResponse;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.NumberFormatter;
import com.velralin.view.models.ClaimExpandableInfoViewModel;
import com.velralin.view.models.ClaimSumsViewModel;
import com.velralin.view.models.StatusViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClaimModelBuilder {

    /**
     * Fields are package-private so that code in this package can set them between a factory call
     * and build(); none are validated here.
     */
    int id;

    StatusViewModel statusViewModel;

    String status;

    int editMode;

    ClaimExpandableInfoViewModel expandableInfo;

    ClaimSumsViewModel sums;

    String header;

    String description;

    String dates;

    Summary summary;

    String totalAmount;

    int attachmentsCount;

    Date startDate;

    Date startTime;

    Date endDate;

    Date endTime;

    String notes;

    List<Comment> comments;

    List<Allowance> allowances;

    /**
     * Running total of every allowance's total, accumulated in fromResponse; it stays 0 when the
     * response has no allowances.
     */
    double allowancesAmount;

    List<ExpenseVoucher> expenses;

    List<MileageVoucher> mileages;

    List<RepresentationVoucher> representations;

    List<Trip> trips;

    String voucherNumber;

    PaymentMethod paymentMethod;

    Approver approver;

    String employmentId;

    TravelTypeModel travelTypeModel;

    int travelType;

    UnitsAvailable unitsAvailable;

    Posting posting;

    long travelTypeOptions;

    int allowedFunctionOptions;

    int approvalStep;

    /**
     * List fields are assigned by reference, so the builder and the source model share the same
     * list objects until one of them replaces a field.
     */
    public static ClaimModelBuilder fromClaim(ClaimModel claim) {
        ClaimModelBuilder builder = new ClaimModelBuilder();
        builder.id = claim.id;
        builder.statusViewModel = claim.statusViewModel;
        builder.status = claim.status;
        builder.editMode = claim.editMode;
        builder.expandableInfo = claim.expandableInfo;
        builder.sums = claim.sums;
        builder.header = claim.header;
        builder.dates = claim.dates;
        builder.startDate = claim.startDate;
        builder.startTime = claim.startTime;
        builder.endDate = claim.endDate;
        builder.endTime = claim.endTime;
        builder.description = claim.description;
        builder.summary = claim.summary;
        builder.attachmentsCount = claim.attachmentsCount;
        builder.notes = claim.notes;
        builder.comments = claim.comments;
        builder.allowances = claim.allowances;
        builder.allowancesAmount = claim.allowancesAmount;
        builder.expenses = claim.expenses;
        builder.mileages = claim.mileages;
        builder.representations = claim.representations;
        builder.trips = claim.trips;
        builder.voucherNumber = claim.voucherNumber;
        builder.paymentMethod = claim.paymentMethod;
        builder.approver = claim.approver;
        builder.travelTypeModel = claim.travelTypeModel;
        builder.travelType = claim.travelType;
        builder.unitsAvailable = claim.unitsAvailable;
        builder.posting = claim.posting;
        builder.travelTypeOptions = claim.travelTypeOptions;
        builder.allowedFunctionOptions = claim.allowedFunctionOptions;
        builder.approvalStep = claim.approvalStep;
        builder.employmentId = claim.employmentId;
        builder.totalAmount = claim.totalAmount;
        return builder;
    }

    /**
     * The posting can be edited exactly when an expandable-info model was produced, and that
     * happens only when the response carries a posting.
     */
    public static ClaimModelBuilder fromResponse(Context context, BaseClaimResponse data, Configuration config) {
        ClaimModelBuilder builder = fromResponse(context, data);
        builder.expandableInfo = createExpandableInfoViewModel(context, data, config);
        // config.projectLevel selects which of the five project slots counts as the main project;
        // see getMainProject.
        PostingResponse.KeyValue mainProject = getMainProject(data.basicInfo.posting, config.projectLevel);
        builder.posting = Posting.fromClaimPosting(data.basicInfo.posting, config.projectLevel,
                mainProject != null ? new Project(mainProject.id, mainProject.name) : null,
                config.fieldsOptions, builder.expandableInfo != null);
        return builder;
    }

    public static ClaimModelBuilder fromResponse(Context context, BaseClaimResponse data) {
        ClaimModelBuilder builder = new ClaimModelBuilder();
        // The person's salary currency is the default and is replaced by the currency of the
        // employment whose id matches the claim's employment id; if several match, the last one
        // wins.
        String currency = UserPersonLoader.getInstance(context).requirePerson().salaryCurrency;
        BaseClaimResponse.BasicInfo basicResponse = data.basicInfo;
        for (UserPersonLoader.Person.Employment it : UserPersonLoader.getInstance(context).requirePerson().employments) {
            // Calls equals on the employment's id, so every employment is expected to have a
            // non-null id.
            if (it.id.equals(data.basicInfo.employmentId)){
                currency = it.salaryCurrency;
            }
        }
        builder.id = data.basicInfo.id;
        builder.statusViewModel = new StatusViewModel(
                ClaimStatus.name(basicResponse.status),
                ClaimStatus.statusBackgroundColor(basicResponse.status),
                ClaimStatus.statusPrimaryColor(basicResponse.status),
                ClaimStatus.statusDrawable(basicResponse.status)
        );
        builder.status = basicResponse.status;
        builder.editMode = basicResponse.editMode;
        builder.travelTypeModel = basicResponse.travelType == null ? null : TravelTypeModel.fromResponse(basicResponse.travelType);
        builder.travelType = basicResponse.claimTravelType;
        // Reads the used counters from both the mileage and expense sections of the basic info, so
        // both objects must be present.
        builder.unitsAvailable = new UnitsAvailable(basicResponse.milages.used, basicResponse.expenses.used);

        builder.travelTypeOptions = basicResponse.travelTypeOptions;
        builder.allowedFunctionOptions = basicResponse.allowedFunctions;
        builder.approvalStep = basicResponse.approvalStep;
        String allowanceTotalAmount = null;
        // A section whose list is null or empty leaves its sum string null rather than a formatted
        // zero, and ClaimSumsViewModel receives that null.
        if ((data.allowances != null) && (data.allowances.size() > 0)) {
            for (BaseClaimResponse.Allowance allowance : data.allowances) {
                builder.allowancesAmount += allowance.total;
            }
            allowanceTotalAmount = NumberFormatter.formatTwoDigitDecimal(builder.allowancesAmount);
        }

        String expensesTotalAmount = null;
        if ((data.expenses != null) && (data.expenses.size() > 0)) {
            double sum = 0;
            for (BaseClaimResponse.Expense expense : data.expenses) {
                sum += expense.amount;
            }
            expensesTotalAmount = NumberFormatter.formatTwoDigitDecimal(sum);
        }

        String representationsTotalAmount = null;
        if ((data.representationExpenses != null) && (data.representationExpenses.size() > 0)) {
            double sum = 0;
            for (BaseClaimResponse.RepresentationExpense representation : data.representationExpenses) {
                // Each representation contributes its amount, its extra and spirit amounts (boxed
                // values unboxed through BoxUtils) and its bearAmount; for example 100 + 20 + 5 +
                // 3 adds 128 to the section sum.
                sum += representation.amount + BoxUtils.unbox(representation.extraAmount) + BoxUtils.unbox(representation.spiritAmount) + representation.bearAmount;
            }
            representationsTotalAmount = NumberFormatter.formatTwoDigitDecimal(sum);
        }

        String milesAmount = null;
        if ((data.milages != null) && (data.milages.size() > 0)) {
            double sum = 0;
            for (BaseClaimResponse.VoucherMileage mileage : data.milages) {
                sum += mileage.amount;
            }
            milesAmount = NumberFormatter.formatTwoDigitDecimal(sum);
        }

        builder.sums = new ClaimSumsViewModel(
                allowanceTotalAmount,
                expensesTotalAmount,
                representationsTotalAmount,
                milesAmount,
                currency);
        builder.header = basicResponse.header;
        builder.startDate = basicResponse.startDate;
        builder.startTime = basicResponse.startTime;
        builder.endDate = basicResponse.endDate;
        builder.endTime = basicResponse.endTime;
        builder.description = basicResponse.description;
        builder.dates = formatDates(basicResponse.startDate, basicResponse.startTime, basicResponse.endDate, basicResponse.endTime);
        // Each summary figure is formatted with "-" as the second argument, while totalAmount
        // below uses "0".
        builder.summary = new Summary(
                NumberFormatter.formatTwoDigitDecimal(basicResponse.payableSum, "-"),
                NumberFormatter.formatTwoDigitDecimal(basicResponse.taxableSum, "-"),
                NumberFormatter.formatTwoDigitDecimal(basicResponse.taxfreeSum, "-"),
                NumberFormatter.formatTwoDigitDecimal(basicResponse.amount, "-"),
                currency
        );
        builder.totalAmount = NumberFormatter.formatTwoDigitDecimal(basicResponse.amount, "0");
        // A missing attachment count becomes 0.
        builder.attachmentsCount = basicResponse.attachmentsAmount == null ? 0 : basicResponse.attachmentsAmount.intValue();
        builder.notes = basicResponse.note;
        // Each list is converted with convertArray, so a null source list stays null and an empty
        // one becomes an empty list.
        builder.comments = convertArray(basicResponse.comments, new Lazy<>(() -> Comment::fromResponse));
        builder.allowances = convertArray(data.allowances, new Lazy<>(() -> Allowance::fromResponse));
        // The expense and representation converters capture the claim's id and travel type
        // options, because each voucher stores them alongside the response item.
        builder.expenses = convertArray(data.expenses, new Lazy<>(() -> item -> ExpenseVoucher.fromResponse(item, basicResponse.id, basicResponse.travelTypeOptions)));
        builder.mileages = convertArray(data.milages, new Lazy<>(() -> MileageVoucher::fromResponse));
        builder.representations = convertArray(data.representationExpenses, new Lazy<>(() ->
                item -> RepresentationVoucher.fromResponse(item, basicResponse.id, basicResponse.travelTypeOptions)));
        builder.trips = convertArray(basicResponse.trips, new Lazy<>(() -> Trip::fromResponse));
        builder.voucherNumber = basicResponse.voucherNumber;
        builder.paymentMethod = basicResponse.paymentMethod != null ? new PaymentMethod(basicResponse.paymentMethod.id, basicResponse.paymentMethod.name) : null;
        builder.approver = basicResponse.approver != null ? new Approver(basicResponse.approver.id, basicResponse.approver.name) : null;
        builder.employmentId = basicResponse.employmentId;
        return builder;
    }

    /**
     * Payment method, start date, end date, name and description come from the edited info, and
     * everything else comes from the old model.
     */
    public static ClaimModel createClaimModel(ClaimModel oldClaimModel, BasicInformation basicInfo){
        ClaimModelBuilder builder = ClaimModelBuilder.fromClaim(oldClaimModel);
        // When no payment method was chosen, the one copied from the old model is kept.
        if (basicInfo.typeAndPaymentMethod.paymentMethod != null) {
            builder.paymentMethod = new PaymentMethod(basicInfo.typeAndPaymentMethod.paymentMethod.id,
                    basicInfo.typeAndPaymentMethod.paymentMethod.name);
        }
        builder.startDate = basicInfo.startDate;
        builder.endDate = basicInfo.endDate;
        // The date label is rebuilt from the new dates combined with the start and end times kept
        // from the old model.
        builder.dates = formatDates(builder.startDate, builder.startTime, builder.endDate, builder.endTime);
        builder.header = basicInfo.name;
        builder.description = basicInfo.description;
        builder.employmentId = oldClaimModel.employmentId;
        return builder.build();
    }

    /**
     * Returns null when the claim has no posting; otherwise the summary joins the cost center
     * name, the main project name and the billable label with ", ", skipping the parts that are
     * absent.
     */
    private static ClaimExpandableInfoViewModel createExpandableInfoViewModel(Context context, BaseClaimResponse data, Configuration config) {
        ClaimExpandableInfoViewModel expandableInfo = null;
        if (data.basicInfo.posting != null) {
            BaseClaimResponse.BasicInfo basicResponse = data.basicInfo;
            StringBuilder postingsBuilder = new StringBuilder(
                    basicResponse.posting.costCenter != null ? basicResponse.posting.costCenter.name : "");
            PostingResponse.KeyValue mainProject = getMainProject(basicResponse.posting, config.projectLevel);
            String selectedProjectName = null;
            if ((mainProject != null) && !TextUtils.isEmpty(mainProject.name)) {
                // Separators are added only when something precedes them; with cost center
                // "Sales", project "Alpha" and invoicing set, the text is "Sales, Alpha, "
                // followed by the billable label.
                if (postingsBuilder.length() > 0) {
                    postingsBuilder.append(", ");
                }
                postingsBuilder.append(mainProject.name);
                selectedProjectName = mainProject.name;
            }

            if ((basicResponse.posting != null) && basicResponse.posting.invoicing) {
                if (postingsBuilder.length() > 0) {
                    postingsBuilder.append(", ");
                }
                postingsBuilder.append(context.getString(R.string.claim_details_billable));
            }

            expandableInfo = new ClaimExpandableInfoViewModel(
                    postingsBuilder.toString(), config.costCenter,
                    basicResponse.posting.costCenter != null ? basicResponse.posting.costCenter.name : null,
                    config.projectTitle, selectedProjectName, basicResponse.posting.invoicing);
        }
        return expandableInfo;
    }

    /**
     * Maps level 1 to 5 onto project1 to project5; a null level, a null posting or any other
     * number gives null.
     */
    private static PostingResponse.KeyValue getMainProject(PostingResponse postingResponse, Integer mainProjectNumber) {
        PostingResponse.KeyValue project = null;
        if ((mainProjectNumber != null) && (postingResponse != null)){
            switch (mainProjectNumber) {
                case 1: project = postingResponse.project1;
                    break;
                case 2: project = postingResponse.project2;
                    break;
                case 3: project = postingResponse.project3;
                    break;
                case 4: project = postingResponse.project4;
                    break;
                case 5: project = postingResponse.project5;
                    break;
            }
        }
        return project;
    }

    /**
     * Returns null without a start date, and a single date when there is no end date or the end
     * equals the start.
     */
    private static String formatDates(Date startDate, Date startTime, Date endDate, Date endTime) {
        String dates = null;
        if (startDate != null) {
            if (endDate == null) {
                dates = formatDateWithTime(startDate, startTime);
            } else {
                // Both the dates and the times must be equal for a single label: the same day at
                // 09:00 to 17:00 still yields a range "start - end", and a missing start time
                // counts as equal.
                if (startDate.equals(endDate) && ((startTime == null) || startTime.equals(endTime))) {
                    dates = formatDateWithTime(startDate, startTime);
                } else {
                    dates = AppTextUtils.concat(formatDateWithTime(startDate, startTime), " - ", formatDateWithTime(endDate, endTime));
                }
            }
        }
        return dates;
    }

    /**
     * The time's millisecond value is added to the date's, and the combined instant is formatted
     * with the time pattern; without a time only the date is formatted.
     */
    private static String formatDateWithTime(Date date, Date time) {
        String result = null;
        if (date != null) {
            if (time == null) {
                result = DateFormatter.formatWeekFullDateShortMonthShort(date);
            } else {
                result = DateFormatter.formatWeekFullDateShortMonthShortTime(new Date(date.getTime() + time.getTime()));
            }
        }
        return result;
    }

    /**
     * The Lazy wrapper means the converter is obtained only when the input list is non-null, and
     * then once for the whole list; output order follows input order.
     */
    private static <T, D> List<T> convertArray(List<D> input, Lazy<Converter<T, D>> converter) {
        List<T> result = null;
        if (input != null) {
            result = new ArrayList<>();
            Converter<T, D> c = converter.get();
            for (D item : input) {
                result.add(c.convert(item));
            }
        }
        return result;
    }

    /**
     * The arguments are positional, so this order must follow ClaimModel's constructor parameters,
     * which differ from the field declaration order (startDate comes before description and
     * dates).
     */
    public ClaimModel build() {
        return new ClaimModel(id, statusViewModel, status, editMode, expandableInfo, sums, header, startDate, startTime, endDate,
                endTime, description, dates, summary, totalAmount, attachmentsCount, notes, comments, allowances, allowancesAmount,
                expenses, mileages, representations, trips, voucherNumber, paymentMethod, approver,
                travelTypeModel, travelType, unitsAvailable, posting, travelTypeOptions, allowedFunctionOptions, approvalStep, employmentId);
    }

    /**
     * Lets method references and lambdas such as Comment::fromResponse be passed to convertArray.
     */
    private interface Converter<T, D> {
        T convert(D input);
    }

}
