/*
 * Declares the Retrofit contract for the backend: payslips, people and profile data, holidays,
 * cost types, claims with their expenses and mileages, attachments, travel diaries, postings,
 * timesheets, balances and approvals. DailyApiServiceHolder builds the one shared implementation
 * of it. Each method only builds a Call, and nothing is sent until the caller executes or enqueues
 * it. Paths without a leading slash are appended to the base URL, while paths that start with one
 * are resolved from the host root. A null object passed to @Query is left out of the URL, but int
 * and boolean query values are always sent.
 */
package com.velralin.network;

import com.velralin.modules.expense.addToClaim.AddToClaimRequest;
import com.velralin.modules.time.event.data.reason.FieldDefinition;
import com.velralin.network.requests.ClaimAllocateRequest;
import com.velralin.network.requests.ClaimDatesRequest;
import com.velralin.network.requests.ClaimRequest;
import com.velralin.network.requests.ClaimVoucherRequest;
import com.velralin.network.requests.ExpenseCalculateRequest;
import com.velralin.network.requests.ExpenseRequest;
import com.velralin.network.requests.HotelRequest;
import com.velralin.network.requests.MileageRequest;
import com.velralin.network.requests.SendToApprovalRequest;
import com.velralin.network.requests.SendToApprovalSingleExpenseRequest;
import com.velralin.network.requests.TravelDiaryArrivalRequest;
import com.velralin.network.requests.TravelDiaryRequest;
import com.velralin.network.requests.UpdatePostingRequest;
import com.velralin.network.requests.UpdateProfileRequest;
import com.velralin.network.responses.AccommodationResponse;
import com.velralin.network.responses.AllocateOperationResultResponse;
import com.velralin.network.responses.ApproverResponse;
import com.velralin.network.responses.AreaResponse;
import com.velralin.network.responses.BalanceGroupResponse;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.network.responses.CalculationCostResponse;
import com.velralin.network.responses.ClaimForAddToClaimsResponse;
import com.velralin.network.responses.ClaimResponse;
import com.velralin.network.responses.CostCenterResponse;
import com.velralin.network.responses.CostTypeResponse;
import com.velralin.network.responses.DraftResponse;
import com.velralin.network.responses.ExpenseResponse;
import com.velralin.network.responses.HolidayResponse;
import com.velralin.network.responses.HotelResponse;
import com.velralin.network.responses.MileageResponse;
import com.velralin.network.responses.OldFormatPersonResponse;
import com.velralin.network.responses.OperationResultResponse;
import com.velralin.network.responses.PaymentMethodsResponse;
import com.velralin.network.responses.PayslipDetailsResponse;
import com.velralin.network.responses.PayslipListResponse;
import com.velralin.network.responses.PersonResponse;
import com.velralin.network.responses.PostingResponse;
import com.velralin.network.responses.ProfileFieldPermission;
import com.velralin.network.responses.ProjectsInPostingResponse;
import com.velralin.network.responses.ReasonResponse;
import com.velralin.network.responses.RecentMileage;
import com.velralin.network.responses.SupplementResponse;
import com.velralin.network.responses.TaxRateResponse;
import com.velralin.network.responses.TimesheetBaseResponse;
import com.velralin.network.responses.TimesheetResponse;
import com.velralin.network.responses.TravelDiaryResponse;
import com.velralin.network.responses.TravelTypesResponse;
import com.velralin.network.responses.VehiclesResponse;
import com.velralin.network.responses.WorkDay;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The annotation keys and paths are the whole wire contract, and Java parameter names play no
 * part: in the two-id getTravelDiary, arrivalId fills the tripId segment.
 */
public interface DailyApiService {

    /**
     * The skip and take ints are always sent, a zero included, because a primitive can never be
     * null.
     */
    @GET("me/payslips")
    Call<List<PayslipListResponse>> getPayslipsList(@Query("skip") int skip, @Query("take") int take);

    /**
     * A null employmentId drops the parameter from the URL.
     */
    @GET("config/currencies-info")
    Call<List<CurrencyInfoResponse>> getCurrenciesInfoList(@Query("employmentId") String employmentId);

    @GET("config/payment-methods")
    Call<PaymentMethodsResponse> getPaymentMethods(@Query("employmentId") String employmentId);

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path the base URL
     * carries.
     */
    @GET("/me/payslips/{id}/{employmentId}")
    Call<PayslipDetailsResponse> getPayslipDetails(@Path("id") String payslipId, @Path("employmentId") String employmentId);

    @GET("people")
    Call<List<OldFormatPersonResponse>> searchPersons(@Query("q") String query, @Query("skip") int skip, @Query("take") int take);

    @GET("me/peers")
    Call<List<OldFormatPersonResponse>> getPersonsList(@Query("skip") int skip, @Query("take") int take);

    /**
     * A fixed query string may sit in the relative URL. Retrofit keeps it and fills only the
     * employmentId segment.
     */
    @GET("people/{employmentId}/fields-permissions?correctFieldPaths=true")
    Call<List<ProfileFieldPermission>> getFieldsPermissions(@Path("employmentId") String employmentId);

    /**
     * Each int path value is written as plain decimal text, so a month of 3 gives the segment "3",
     * with no zero padding.
     */
    @GET("holidays/country/{countryIso}/interval/{year}/{month}/{day}/localized")
    Call<List<HolidayResponse>> getHolidaysByDate(@Path("countryIso") String countryIso, @Path("year") int year, @Path("month") int month, @Path("day") int day);

    /**
     * The from and to strings go into the path as given, so their format is up to the caller.
     */
    @GET("holidays/country/{countryIso}/interval/{from}/{to}/localized")
    Call<List<HolidayResponse>> getHolidaysByPeriod(@Path("countryIso") String countryIso, @Path("from") String from, @Path("to") String to);

    /**
     * The body is written by the Gson converter. With a Void result, any response body is
     * discarded.
     */
    @POST("me")
    Call<Void> updateProfile(@Body UpdateProfileRequest body);

    @Multipart
    @POST("me/picture")
    Call<Void> uploadAvatar(@Part MultipartBody.Part multipartBody);

    /**
     * Gson fills the declared ArrayList directly from the JSON array.
     */
    @GET("people/fields/{fieldName}/lookup-values")
    Call<ArrayList<FieldDefinition.LookupValues>> getLookupValuesByField(@Path("fieldName") String fieldName);

    /**
     * The newFormat query is fixed after a trailing slash, so only the id segment varies.
     */
    @GET("people/{id}/?newFormat=true")
    Call<PersonResponse> getPersonById(@Path("id") String employmentId);

    /**
     * This is a host-root path, unlike getCostTypes. The Integer claimId is omitted when null,
     * just like the string parameters.
     */
    @GET("/latest/cost-types")
    Call<List<CostTypeResponse>> getLatestCostTypes(@Query("date") String date, @Query("travelTypeId") String travelTypeId, @Query("claimId") Integer claimId, @Query("employmentId") String employmentId);

    @GET("claims/travel-types")
    Call<TravelTypesResponse> getTravelTypes(@Query("type") int type, @Query("employmentId") String employmentId);

    /**
     * This is the single-date variant, and Java picks it over the next overload by its five
     * arguments. A null search leaves out q.
     */
    @GET("config/cost-centers")
    Call<List<CostCenterResponse>> getCostCenters(@Query("ledgerUnitId") String ledgerUnitId, @Query("date") String date, @Query("skip") int skip, @Query("take") int take, @Query("q") String search);

    /**
     * This is the range variant of the same endpoint, sending startDate and endDate in place of
     * date.
     */
    @GET("config/cost-centers")
    Call<List<CostCenterResponse>> getCostCenters(@Query("ledgerUnitId") String ledgerUnitId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("skip") int skip, @Query("take") int take, @Query("q") String search);

    /**
     * It uses the same POST path as updateClaim; only the body type differs.
     */
    @POST("claims/{claimId}")
    Call<Void> updateClaimBasic(@Path("claimId") int claimId, @Body ClaimVoucherRequest claimRequest);

    @DELETE("claims/{claimId}/expenses/{expenseId}")
    Call<Void> deleteClaimExpense(@Path("claimId") int claimId, @Path("expenseId") int expenseId);

    @DELETE("claims/{claimId}/mileages/{mileageId}")
    Call<Void> deleteClaimMileage(@Path("claimId") int claimId, @Path("mileageId") int mileageId);

    /**
     * This is a host-root path. Its OperationResultResponse is the kind that
     * OperationResult.handlerOperationResult turns into a success or error callback.
     */
    @PUT("/claims/{claimId}/postings")
    Call<OperationResultResponse> updatePostings(@Path("claimId") int claimId, @Body UpdatePostingRequest updatePostingRequest);

    @DELETE("claims/{id}")
    Call<OperationResultResponse> deleteClaim(@Path("id") int claimId);

    /**
     * Unlike getCostTypes, this sends no employmentId, and a null claimId is left out.
     */
    @GET("cost-types/{id}")
    Call<CostTypeResponse> getCostTypeById(@Path("id") String id, @Query("date") String date, @Query("travelTypeId") String travelTypeId, @Query("claimId") Integer claimId);

    @Multipart
    @PUT("claims/{claimId}/expenses/{expenseId}/attachment")
    Call<Void> sendExistingClaimExpenseAttachment(@Path("claimId") int claimId, @Path("expenseId") int expenseId, @Part("date") RequestBody date, @Part("description") RequestBody description, @Part("amount") RequestBody amount, @Part("currency") RequestBody currency, @Part("extension") RequestBody extension, @Part MultipartBody.Part svg);

    /**
     * It sends the same parts as the claim-scoped PUT, addressed by expense id alone.
     */
    @Multipart
    @PUT("expenses/{id}/attachment")
    Call<Void> sendExistingExpenseAttachment(@Path("id") int expenseId, @Part("date") RequestBody date, @Part("description") RequestBody description, @Part("amount") RequestBody amount, @Part("currency") RequestBody currency, @Part("extension") RequestBody extension, @Part MultipartBody.Part svg);

    /**
     * It uses the same parts and path as sendExistingClaimExpenseAttachment, but is sent as POST.
     */
    @Multipart
    @POST("claims/{claimId}/expenses/{expenseId}/attachment")
    Call<Void> sendNewClaimExpenseAttachment(@Path("claimId") int claimId, @Path("expenseId") int expenseId, @Part("date") RequestBody date, @Part("description") RequestBody description, @Part("amount") RequestBody amount, @Part("currency") RequestBody currency, @Part("extension") RequestBody extension, @Part MultipartBody.Part svg);

    /**
     * This is the POST twin of sendExistingExpenseAttachment.
     */
    @Multipart
    @POST("expenses/{id}/attachment")
    Call<Void> sendNewExpenseAttachment(@Path("id") int expenseId, @Part("date") RequestBody date, @Part("description") RequestBody description, @Part("amount") RequestBody amount, @Part("currency") RequestBody currency, @Part("extension") RequestBody extension, @Part MultipartBody.Part svg);

    /**
     * It sends only description, extension and the file part, with no expense or claim id in the
     * path.
     */
    @Multipart
    @POST("attachment/add")
    Call<Void> sendStandAloneAttachment(@Part("description") RequestBody description, @Part("extension") RequestBody extension, @Part MultipartBody.Part svg);

    @DELETE("claims/attachment/{attachmentId}")
    Call<Void> deleteClaimAttachment(@Path("attachmentId") int attachmentId);

    @DELETE("expenses/{id}")
    Call<Void> deleteExpense(@Path("id") int expenseId);

    @DELETE("expenses/{id}/attachment")
    Call<Void> deleteExpenseAttachment(@Path("id") int expenseId);

    /**
     * It uses the same query set as getLatestCostTypes, but the path is relative to the base URL
     * path.
     */
    @GET("cost-types")
    Call<List<CostTypeResponse>> getCostTypes(@Query("date") String date, @Query("travelTypeId") String travelTypeId, @Query("claimId") Integer claimId, @Query("employmentId") String employmentId);

    @GET("me/drafts/claims")
    Call<List<DraftResponse>> getExpensesAndMileagesList(@Query("skip") int skip, @Query("take") int take);

    /**
     * It is paged like getExpensesAndMileagesList and narrowed by the claim id in the path.
     */
    @GET("me/drafts/claims/{id}")
    Call<List<DraftResponse>> getDraftCosts(@Path("id") int claimId, @Query("skip") int skip, @Query("take") int take);

    /**
     * It returns an AllocateOperationResultResponse, not the plain OperationResultResponse that
     * expenseAllocate and mileageAllocate return.
     */
    @POST("claims/allocate/{claimId}")
    Call<AllocateOperationResultResponse> claimAllocate(@Path("claimId") int claimId, @Body ClaimAllocateRequest body);

    /**
     * This is a host-root path, and driveDate is a free string segment.
     */
    @GET("/claims-for-allocate-drive/{driveDate}")
    Call<List<ClaimForAddToClaimsResponse>> getClaimsForAllocateDrive(@Path("driveDate") String driveDate, @Query("employmentId") String employmentId, @Query("skip") int skip, @Query("take") int take);

    @GET("mileages/vehicles")
    Call<VehiclesResponse> getMileageVehicles(@Query("employmentId") String employmentId);

    /**
     * Gson parses the body as a single JSON number into the Integer.
     */
    @POST("me/mileages")
    Call<Integer> createMileage(@Body MileageRequest mileageRequest);

    @PUT("me/mileages/{id}")
    Call<Void> updateMileage(@Path("id") int id, @Body MileageRequest mileageRequest);

    @GET("me/mileages/{id}")
    Call<MileageResponse> getMileageById(@Path("id") int mileageId);

    @DELETE("me/mileages/{id}")
    Call<Void> deleteMileage(@Path("id") int id);

    /**
     * A null isEditable omits the filter, while TRUE or FALSE send "true" or "false". The
     * List<ClaimResponse> result is read by the ClaimsDeserializer that the holder registers for
     * exactly this type.
     */
    @GET("me/claims")
    Call<List<ClaimResponse>> getClaimsList(@Query("skip") int skip, @Query("take") int take, @Query("isEditable") Boolean isEditable);

    @POST("claims")
    Call<Integer> createClaim(@Body ClaimVoucherRequest claimRequest);

    /**
     * It uses the same path as updateClaimBasic, but with a ClaimRequest body.
     */
    @POST("claims/{id}")
    Call<Void> updateClaim(@Path("id") int claimId, @Body ClaimRequest claimRequest);

    /**
     * As in createClaim, the Integer result comes from a bare JSON number.
     */
    @POST("claims/{id}/expenses")
    Call<Integer> createClaimExpense(@Path("id") int claimId, @Body ExpenseRequest expenseRequest);

    @POST("claims/{id}/mileages")
    Call<Integer> createClaimMileage(@Path("id") int claimId, @Body MileageRequest mileageRequest);

    @PUT("claims/{claimId}/expenses/{expenseId}")
    Call<Void> updateClaimExpense(@Path("claimId") int claimId, @Path("expenseId") int expenseId, @Body ExpenseRequest expenseRequest);

    @PUT("claims/{claimId}/mileages/{mileageId}")
    Call<Void> updateClaimMileage(@Path("claimId") int claimId, @Path("mileageId") int mileageId, @Body MileageRequest mileageRequest);

    /**
     * This is a host-root path, like getClaimsForAllocateDrive, but keyed by cost type.
     */
    @GET("/claims-for-allocate-expense/{costTypeId}")
    Call<List<ClaimForAddToClaimsResponse>> getClaimsForAllocateExpense(@Path("costTypeId") String costTypeId, @Query("employmentId") String employmentId, @Query("skip") int skip, @Query("take") int take);

    @GET("expenses/{id}")
    Call<ExpenseResponse> getExpenseById(@Path("id") int expenseId);

    @POST("expenses")
    Call<Integer> createExpense(@Body ExpenseRequest expenseRequest);

    @PUT("expenses/{id}")
    Call<Void> updateExpense(@Path("id") int expenseId, @Body ExpenseRequest expenseRequest);

    @POST("expenses/calculate")
    Call<CalculationCostResponse> calculateExpense(@Body ExpenseCalculateRequest expenseRequest);

    /**
     * expenseAllocate and mileageAllocate share the AddToClaimRequest body and differ only in the
     * path prefix.
     */
    @POST("expenses/allocate/{voucherId}")
    Call<OperationResultResponse> expenseAllocate(@Path("voucherId") int voucherId, @Body AddToClaimRequest addToClaimRequest);

    @POST("mileages/allocate/{voucherId}")
    Call<OperationResultResponse> mileageAllocate(@Path("voucherId") int voucherId, @Body AddToClaimRequest addToClaimRequest);

    /**
     * It POSTs on the same path that the two-id getTravelDiary reads, and both return a
     * TravelDiaryResponse.
     */
    @POST("travel-diary/{claimId}/{tripId}")
    Call<TravelDiaryResponse> addTravelDiaryArrival(@Path("claimId") int claimId, @Path("tripId") int tripId, @Body TravelDiaryArrivalRequest travelDiaryArrivalRequest);

    @GET("travel-diary/{claimId}/{tripId}/hotels")
    Call<List<HotelResponse>> getTripHotels(@Path("claimId") int claimId, @Path("tripId") int tripId);

    @GET("travel-diary/hotels/{areaId}")
    Call<List<HotelResponse>> getHotels(@Path("areaId") String areaId);

    @POST("travel-diary/hotels")
    Call<Integer> createHotel(@Body HotelRequest hotelRequest);


    /**
     * The boolean isEditing is always sent, as "true" or "false".
     */
    @GET("claims/areas")
    Call<List<AreaResponse>> getAreas(@Query("type") int type, @Query("isEditing") boolean isEditing, @Query("employmentId") String employmentId);

    /**
     * This one-id overload hits the literal new-claim segment, while the two-id overload below
     * reads a specific trip.
     */
    @GET("travel-diary/{claimId}/new-claim")
    Call<TravelDiaryResponse> getTravelDiary(@Path("claimId") int claimId);

    @GET("travel-diary/{claimId}/{tripId}")
    Call<TravelDiaryResponse> getTravelDiary(@Path("claimId") int claimId, @Path("tripId") int arrivalId);

    @GET("travel-diary/{claimId}/accomodations")
    Call<List<AccommodationResponse>> getAccommodations(@Path("claimId") int claimId);

    @GET("travel-diary/{claimId}/supplements")
    Call<List<SupplementResponse>> getSupplements(@Path("claimId") int claimId);

    /**
     * This variant has no filter. The next overload called with a null filter sends the same
     * request.
     */
    @GET("postings/projects/{voucherId}/{projectNumber}")
    Call<List<ProjectsInPostingResponse>> getProjectsList(@Path("voucherId") int voucherId, @Path("projectNumber") int projectNumber, @Query("skip") int skip, @Query("take") int take);

    @GET("postings/projects/{voucherId}/{projectNumber}")
    Call<List<ProjectsInPostingResponse>> getProjectsList(@Path("voucherId") int voucherId, @Path("projectNumber") int projectNumber, @Query("filter") String filter, @Query("skip") int skip, @Query("take") int take);

    @GET("postings/default")
    Call<PostingResponse> getDefaultPosting(@Query("travelTypeId") int travelClaimTypeId);

    @POST("travel-diary/{claimId}/{tripId}/meals")
    Call<Void> updateTravelDiary(@Path("claimId") int claimId, @Path("tripId") int tripId, @Body TravelDiaryRequest travelDiary);

    @GET("config/currencies")
    Call<List<String>> getCurrenciesList();

    /**
     * A null Integer path value makes Retrofit throw IllegalArgumentException when the request is
     * built. A null filter, since or until is simply dropped.
     */
    @GET("postings/ledger-unit-projects/{ledgerUnitId}/{projectNumber}")
    Call<List<ProjectsInPostingResponse>> getSingleExpenseProjects(@Path("ledgerUnitId") Integer ledgerUnitId, @Path("projectNumber") int projectNumber, @Query("filter") String filter, @Query("since") String since, @Query("until") String until, @Query("skip") int skip, @Query("take") int take);

    /**
     * This String ledger unit variant has no filter or date bounds, and its path value must
     * likewise be non-null.
     */
    @GET("postings/ledger-unit-projects/{ledgerUnitId}/{projectNumber}")
    Call<List<ProjectsInPostingResponse>> getSingleExpenseProjects(@Path("ledgerUnitId") String ledgerUnitId, @Path("projectNumber") int projectNumber, @Query("skip") int skip, @Query("take") int take);

    /**
     * paged=false is fixed in the URL, so no skip or take applies.
     */
    @GET("me/reasons?paged=false")
    Call<List<ReasonResponse>> getReasonsList();

    /**
     * This is unpaged; getMyEventsListBrief hits the same endpoint with skip and take.
     */
    @GET("me/events")
    Call<List<BriefEventResponse>> getMyEvents(@Query("since") String since, @Query("until") String until);

    @GET("me/timesheets")
    Call<List<TimesheetBaseResponse>> getMyTimesheets(@Query("since") String since, @Query("until") String until);

    @GET("me/events")
    Call<List<BriefEventResponse>> getMyEventsListBrief(@Query("since") String since, @Query("until") String until, @Query("skip") int skip, @Query("take") int take);

    /**
     * This is the paged form; getWorkdayShifts reads the same endpoint without paging.
     */
    @GET("me/workdays")
    Call<List<WorkDay>> getMyWorkdaysList(@Query("since") String since, @Query("until") String until, @Query("skip") int skip, @Query("take") int take);

    @GET("me/workdays")
    Call<List<WorkDay>> getWorkdayShifts(@Query("since") String since, @Query("until") String until);

    @GET("timesheets/{timesheetId}")
    Call<TimesheetResponse> getTimesheetById(@Path("timesheetId") String timesheetId);

    /**
     * ResponseBody bypasses the Gson converter. The caller gets the raw body and must close it to
     * free the connection.
     */
    @POST("timesheets/{timesheetId}/submit")
    Call<ResponseBody> submitTimesheet(@Path("timesheetId") String timesheetId);

    @POST("timesheets/{timesheetId}/undo-submit")
    Call<ResponseBody> undoSubmitTimesheet(@Path("timesheetId") String timesheetId);

    /**
     * It returns the nested DayResult list for one date segment of a timesheet.
     */
    @GET("timesheets/{timesheetId}/{date}")
    Call<List<TimesheetResponse.DayResult>> getCalcResultsByDate(@Path("timesheetId") String timesheetId, @Path("date") String date);

    /**
     * The Balance.FieldType values inside are read by the BalanceFieldTypeDeserializer registered
     * in the holder.
     */
    @GET("me/balances")
    Call<List<BalanceGroupResponse>> getMyBalances();

    /**
     * This path is relative, unlike the host-root /latest/cost-types.
     */
    @GET("latest/mileages")
    Call<List<RecentMileage>> getRecentMileages(@Query("employmentId") String employmentId);

    @GET("claims/{claimId}/handlers")
    Call<List<ApproverResponse>> getClaimApprovers(@Path("claimId") int claimId);

    /**
     * Any null id among the three is dropped from the query.
     */
    @GET("config/default-claim-handlers")
    Call<List<ApproverResponse>> getDefaultClaimApprovers(@Query("costCenterId") String costCenterId, @Query("departmentId") String departmentId, @Query("employmentId") String employmentId);

    /**
     * Travel and expense claims are sent through separate paths with the same
     * SendToApprovalRequest body.
     */
    @POST("travel-claims/{id}/send")
    Call<OperationResultResponse> sendTravelClaim(@Path("id") int claimId, @Body SendToApprovalRequest sendToApprovalRequest);

    @POST("expense-claims/{id}/send")
    Call<OperationResultResponse> sendExpenseClaim(@Path("id") int claimId, @Body SendToApprovalRequest approvalRequest);

    @GET("cost-types/tax-rates/{taxRateId}")
    Call<List<TaxRateResponse>> getTaxRates(@Path("taxRateId") String taxRateId, @Query("date") String date);

    @POST("claims/{claimId}/dates")
    Call<Void> saveClaimDates(@Path("claimId") int claimId, @Body ClaimDatesRequest claimDatesRequest);

    /**
     * It maps into ExpenseClaimDetailsResponse, whose Object fields keep whatever JSON shape
     * arrives.
     */
    @GET("expense-claims/{claimId}")
    Call<ExpenseClaimDetailsResponse> getExpenseClaimDetails(@Path("claimId") int claimId);

    /**
     * encoded = true inserts module without escaping, so a value containing a slash spans several
     * path segments. The id is encoded as usual.
     */
    @POST("{module}/{id}/claim-and-send")
    Call<Void> claimAndSend(@Path(value = "module", encoded = true) String module, @Path("id") int id, @Body SendToApprovalSingleExpenseRequest sendToApprovalRequest);

}
