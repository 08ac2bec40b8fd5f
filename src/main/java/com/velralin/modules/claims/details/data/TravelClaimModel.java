/*
 * Represents a travel claim: the general ClaimModel data plus a list of diaries and an area. The
 * two fromResponse overloads differ only in whether a Configuration is passed to
 * ClaimModelBuilder.fromResponse. Both then hand the builder and the raw response to
 * createTravelClaim, which converts the response's diaries and area. fromClaim instead builds a
 * travel claim from an existing ClaimModel by passing on each of its fields and adding the given
 * diaries and country.
 */
package com.velralin.modules.claims.details.data;

import android.content.Context;

import com.velralin.modules.configuration.data.Configuration;
import com.velralin.network.responses.TravelClaimResponse;
import com.velralin.view.models.ClaimExpandableInfoViewModel;
import com.velralin.view.models.ClaimSumsViewModel;
import com.velralin.view.models.StatusViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"all"})
public class TravelClaimModel extends ClaimModel {
    // Null, not an empty list, when the response has no diaries, so readers must check for null.
    public final List<Diary> diaries;
    public final Area area;

    // All arguments except diaries and area are forwarded to ClaimModel in order. The arguments
    // are positional, and travelType, allowedFunctionOptions and approvalStep are all ints.
    // Swapping two of them compiles without error and silently mixes up the values.
    public TravelClaimModel(int id, StatusViewModel statusViewModel, String status, int editMode, ClaimExpandableInfoViewModel expandableInfo, ClaimSumsViewModel claimSumsViewModel, String header, Date startDate, Date startTime, Date endDate, Date endTime, String description, String dates, Summary summary, String totalAmount, int attachmentsCount, String notes, List<Comment> comments, List<Allowance> allowances, double allowancesAmount, List<ExpenseVoucher> expenses, List<MileageVoucher> mileages, List<RepresentationVoucher> representations, List<Trip> trips, String voucherNumber, PaymentMethod paymentMethod, Approver approver, TravelTypeModel travelTypeModel, int travelType, UnitsAvailable unitsAvailable, List<Diary> diaries, Posting posting, Area area, long travelTypeOptions, int allowedFunctionOptions,  int approvalStep, String employmentId) {
        super(id, statusViewModel, status, editMode, expandableInfo, claimSumsViewModel, header, startDate, startTime, endDate, endTime, description, dates, summary, totalAmount, attachmentsCount, notes, comments, allowances, allowancesAmount, expenses, mileages, representations, trips, voucherNumber, paymentMethod, approver, travelTypeModel, travelType, unitsAvailable, posting, travelTypeOptions, allowedFunctionOptions,approvalStep, employmentId);
        this.diaries = diaries;
        this.area = area;
    }

    // This overload lets ClaimModelBuilder read the given configuration while filling the common
    // fields.
    public static TravelClaimModel fromResponse(Context context, TravelClaimResponse response, Configuration configuration) {
        ClaimModelBuilder builder = ClaimModelBuilder.fromResponse(context, response, configuration);
        return createTravelClaim(builder, response);
    }

    // Same as the other overload, except that no configuration is passed to ClaimModelBuilder.
    public static TravelClaimModel fromResponse(Context context, TravelClaimResponse response) {
        ClaimModelBuilder builder = ClaimModelBuilder.fromResponse(context, response);
        return createTravelClaim(builder, response);
    }

    // Reads only ClaimModel fields from the source, so the result's diaries and area are always
    // the arguments. If claim is already a TravelClaimModel, its own diaries and area are
    // replaced.
    public static TravelClaimModel fromClaim(ClaimModel claim, List<Diary> diaries, Area country) {
        return new TravelClaimModel(claim.id,
                                    claim.statusViewModel,
                                    claim.status,
                                    claim.editMode,
                                    claim.expandableInfo,
                                    claim.sums,
                                    claim.header,
                                    claim.startDate,
                                    claim.startTime,
                                    claim.endDate,
                                    claim.endTime,
                                    claim.description,
                                    claim.dates,
                                    claim.summary,
                                    claim.totalAmount,
                                    claim.attachmentsCount,
                                    claim.notes,
                                    claim.comments,
                                    claim.allowances,
                                    claim.allowancesAmount,
                                    claim.expenses,
                                    claim.mileages,
                                    claim.representations,
                                    claim.trips,
                                    claim.voucherNumber,
                                    claim.paymentMethod,
                                    claim.approver,
                                    claim.travelTypeModel,
                                    claim.travelType,
                                    claim.unitsAvailable,
                                    diaries,
                                    claim.posting,
                                    country,
                                    claim.travelTypeOptions,
                                    claim.allowedFunctionOptions,
                                    claim.approvalStep,
                                    claim.employmentId
                                );
    }

    // Expects the builder to have been filled from the same response. The builder supplies every
    // ClaimModel field, and the response is read only for diaries and area.
    private static TravelClaimModel createTravelClaim(ClaimModelBuilder builder, TravelClaimResponse response) {
        List<Diary> diaries = null;
        // A null list and an empty list both leave diaries null. For example, a response with zero
        // diaries yields null rather than an empty list.
        if (response.diaries != null && response.diaries.size() > 0) {
            diaries = new ArrayList<>();
            for (TravelClaimResponse.Diary diary : response.diaries) {
                diaries.add(Diary.fromResponse(diary));
            }
        }

        // response.basicInfo is dereferenced without a check, so it must be present. The area
        // itself is optional, and only its id and name are kept.
        Area country = null;
        if (response.basicInfo.area != null) {
            country = new Area(response.basicInfo.area.id, response.basicInfo.area.name);
        }

        return new TravelClaimModel(
                builder.id,
                builder.statusViewModel,
                builder.status,
                builder.editMode,
                builder.expandableInfo,
                builder.sums,
                builder.header,
                builder.startDate,
                builder.startTime,
                builder.endDate,
                builder.endTime,
                builder.description,
                builder.dates,
                builder.summary,
                builder.totalAmount,
                builder.attachmentsCount,
                builder.notes,
                builder.comments,
                builder.allowances,
                builder.allowancesAmount,
                builder.expenses,
                builder.mileages,
                builder.representations,
                builder.trips,
                builder.voucherNumber,
                builder.paymentMethod,
                builder.approver,
                builder.travelTypeModel,
                builder.travelType,
                builder.unitsAvailable,
                diaries,
                builder.posting,
                country,
                builder.travelTypeOptions,
                builder.allowedFunctionOptions,
                builder.approvalStep,
                builder.employmentId
                );
    }
}
