package com.velralin.network;

import com.velralin.db.entities.Message;
import com.velralin.network.requests.CreateEventRequest;
import com.velralin.network.requests.UpdateEventRequest;
import com.velralin.network.responses.AnnouncementResponse;
import com.velralin.network.responses.AttachmentResponse;
import com.velralin.network.responses.BalanceGroupResponse;
import com.velralin.network.responses.BasicInfoBriefResponse;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.network.responses.ConfigurationResponse;
import com.velralin.network.responses.CostTypeResponse;
import com.velralin.network.responses.EventResponse;
import com.velralin.network.responses.ExpenseClaimResponse;
import com.velralin.network.responses.ExpenseConfigResponse;
import com.velralin.network.responses.HolidayResponse;
import com.velralin.network.responses.LinksGroupResponse;
import com.velralin.network.responses.MessageResponse;
import com.velralin.network.responses.OldFormatPersonResponse;
import com.velralin.network.responses.PeriodTimesheetResponse;
import com.velralin.network.responses.PersonResponse;
import com.velralin.network.responses.ReasonResponse;
import com.velralin.network.responses.ScheduleDayResponse;
import com.velralin.network.responses.TimesheetResponse;
import com.velralin.network.responses.TodoResponse;
import com.velralin.network.responses.TravelClaimResponse;
import com.velralin.network.responses.UnreadItemsResponse;

import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

public interface AppApiService {
    @GET("config/hours-field/{employmentId}")
    Call<Boolean> getHoursFieldAutoFillAvailable(@Path("employmentId") String employmentId);

    @GET("config/timesheets-flag")
    Call<Boolean> isNewTime();

    /**
     * The newFormat flag is written into the relative URL itself, so every call sends it.
     * getPersonById maps its reply to OldFormatPersonResponse instead.
     */
    @GET("me/?newFormat=true")
    Call<PersonResponse> getMyProfile();

    @GET("periods/salary-periods/{employmentId}")
    Call<List<PeriodTimesheetResponse>> getPeriodsTimesheets(
            @Path("employmentId") String employmentId,
            @Query("role") String role,
            @Query("since") String sinceDate,
            @Query("until") String untilDate) ;

    @GET("timesheets/{timesheetId}/{date}")
    Call<List<TimesheetResponse.DayResult>> getCalcResultsByDate(@Path("timesheetId") String timesheetId, @Path("date") String date);

    /**
     * Year, month and day are ints that fill separate path segments through their string form, so
     * a month of 3 is sent as "3", not "03".
     */
    @GET("holidays/country/{countryIso}/interval/{year}/{month}/{day}/localized")
    Call<List<HolidayResponse>> getHolidaysByDate(@Path("countryIso") String countryIso,
                                                  @Path("year") int year,
                                                  @Path("month") int month,
                                                  @Path("day") int day);

    @GET("schedule/hours")
    Call<List<ScheduleDayResponse>> getWorkHours(@Query("fromDate") String fromDate,
                                                 @Query("toDate") String toDate,
                                                 @Query("employmentId") String employmentId);

    @GET("me/balances")
    Call<List<BalanceGroupResponse>> getMyBalances();

    /**
     * The body is parsed into java.util.Date by the DateConverter that the holder registers for
     * that type.
     */
    @GET("events/account-date/{employmentId}/{companyId}")
    Call<Date> getAccountDate(@Path("employmentId") String employmentId,
                              @Path("companyId") String companyId,
                              @Query("start") String startDate,
                              @Query("end") String endDate);

    /**
     * Skip and take travel as plain query parameters, for example skip=20&take=10 for the third
     * page of ten.
     */
    @GET("me/inbox/todos")
    Call<List<TodoResponse>> getTodosList(
            @Query("role") String role,
            @Query("skip") int skip,
            @Query("take") int take);

    @GET("groups?isFromTile=true")
    Call<List<LinksGroupResponse>> getLinkGroups(
            @Query("role") String role);

    @GET("me/inbox/messages/unread-messages")
    Call<Boolean> haveUnreadMessages(@Query("role") String role);

    @GET("me/inbox/unread-items")
    Call<UnreadItemsResponse> getUnreadItems(
            @Query("role") String role);

    @GET("me/inbox/messages")
    Call<List<MessageResponse>> getMessages(@Query("orderBy") String orderBy,
            @Query("role") String role,
            @Query("skip") int skip,
            @Query("take") int take);

    @POST("me/inbox/messages/read-all")
    Call<Void> markAllMessagesRead(@Query("role") String role);


    @GET("people/{id}")
    Call<OldFormatPersonResponse> getPersonById(@Path("id") String id);

    /**
     * Unlike the other inbox calls, this reply is parsed straight into the database Message entity
     * rather than into a response class.
     */
    @POST("me/inbox/messages/{id}/read")
    Call<Message> markMessageAsRead(@Path("id") String id,
                                               @Query("role") String role);

    /**
     * claimId is a boxed Integer, so a caller can pass null and the claimId parameter is then left
     * out.
     */
    @GET("cost-types/{id}")
    Call<CostTypeResponse> getCostTypeById(@Path("id") String id,
                                           @Query("date") String date,
                                           @Query("travelTypeId") String travelTypeId,
                                           @Query("claimId") Integer claimId);

    @Multipart
    @POST("claims/{claimId}/attachment")
    Call<Void> addAttachmentToClaim(@Path("claimId") int claimId,
                                    @Part("date") RequestBody date,
                                    @Part("description") RequestBody description,
                                    @Part("extension") RequestBody extension,
                                    @Part MultipartBody.Part file);

    /**
     * The update sends amount and currency parts that addAttachmentToClaim does not send.
     */
    @Multipart
    @PUT("claims/{claimId}/attachment/{attachmentId}")
    Call<Void> updateAttachmentIntoClaim(@Path("claimId") int claimId,
                                         @Path("attachmentId") int attachmentId,
                                         @Part("date") RequestBody date,
                                         @Part("description") RequestBody description,
                                         @Part("amount") RequestBody amount,
                                         @Part("currency") RequestBody currency,
                                         @Part("extension") RequestBody extension,
                                         @Part MultipartBody.Part file);

    /**
     * A path with a leading slash resolves against the host root and drops any path of the base
     * URL, unlike the relative paths above.
     */
    @GET("/expense-claims/{id}")
    Call<ExpenseClaimResponse> getExpenseClaimById(@Path("id")int claimId);

    @GET("/expense-claims/{id}/basic-info")
    Call<BasicInfoBriefResponse> getExpenseBasicInfoBriefById(@Path("id") int claimId);

    /**
     * Paging is fixed in the URL literal, so this call always asks for skip 0 and take 50 and
     * never requests a later page.
     */
    @GET("/claims/{id}/attachments?take=50&skip=0")
    Call<List<AttachmentResponse>> getClaimAttachments(@Path("id") int claimId);

    @DELETE("claims/attachment/{attachmentId}")
    Call<Void> deleteAttachmentFromClaim(@Path("attachmentId") int attachmentId);

    @GET("/travel-claims/{id}")
    Call<TravelClaimResponse> getTravelClaimById(@Path("id")int claimId);

    @GET("/travel-claims/{id}/basic-info")
    Call<BasicInfoBriefResponse> getTravelBasicInfoBriefById(@Path("id") int claimId);

    @GET("/latest/reasons")
    Call<List<ReasonResponse>> getLatestReasons();

    @GET("config/expense-main")
    Call<ExpenseConfigResponse> getExpenseConfig();

    @GET("/config/ledger-unit/{companyNo}")
    Call<ConfigurationResponse> getConfiguration(@Path("companyNo") String companyNo);

    @GET("/system/minimum-versions/{app}")
    Call<String> getMinimumVersion(@Path("app") String app);

    @GET("/announcements-list")
    Call<List<AnnouncementResponse>> getAnnouncementsList(
            @Query("employmentId") String employmentId,
            @Query("skip") int skip,
            @Query("take") int take);

    @GET("events/{id}")
    Call<EventResponse> getEventById(@Path("id") String id);

    /**
     * With Call<Void>, any response body is discarded and only success or failure reaches the
     * caller.
     */
    @DELETE("events/{id}")
    Call<Void> deleteEvent(@Path("id") String id);

    @PUT("events/{id}")
    Call<BriefEventResponse> updateEvent(@Path("id") String id, @Body UpdateEventRequest requestBody);

    /**
     * Request objects are serialized with the holder's Gson, which writes null fields explicitly
     * because serializeNulls is set.
     */
    @POST("events")
    Call<BriefEventResponse> createEvent(@Body CreateEventRequest eventRequest);
}
