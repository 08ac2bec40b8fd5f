/*
 * Wraps the event API calls: reading an event, the auto-fill flag, the account date and worked
 * hours, and creating or deleting events. Every network-bound path reports onStartLoading,
 * enqueues a Retrofit call and sends transport failures through the throwable adapter. Most
 * methods route HTTP errors through callFailure with the code mapper. Successful create and delete
 * send a local broadcast before the caller's callback runs. Event conversion and hour summing run
 * on a worker thread, with the result posted back to the main thread. Worked-hour totals sit in a
 * bounded LRU cache shared by all callers and guarded by synchronizing on the map itself.
 */
package com.velralin.modules.time;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
import com.velralin.common.AndroidLazy;
import com.velralin.common.Lazy;
import com.velralin.common.errors.http.ActionHttpCodeDisplayMapper;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.time.event.data.EventField;
import com.velralin.modules.time.event.data.EventFieldBuilder;
import com.velralin.modules.time.event.data.EventModel;
import com.velralin.modules.time.event.data.EventModelBuilder;
import com.velralin.modules.time.event.data.ScheduleDay;
import com.velralin.network.ApiCallback;
import com.velralin.network.ApiValidationErrorThrowable;
import com.velralin.network.AppApiService;
import com.velralin.network.requests.CreateEventRequest;
import com.velralin.network.requests.UpdateEventRequest;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.EventResponse;
import com.velralin.network.responses.ScheduleDayResponse;
import com.velralin.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

import static com.velralin.common.loader.BaseRequestCallback.callFailure;
import static com.velralin.utils.AssertionUtils.assertNonNull;
import static com.velralin.utils.BoxUtils.unbox;
import static com.velralin.utils.ThreadingUtils.executeOnMain;
import static com.velralin.utils.ThreadingUtils.executeOnWorkerThread;

public abstract class BaseEventManager {

  /**
   * Actions sent through LocalBroadcastManager. The created broadcast carries the
   * BROADCAST_PAYLOAD_EVENT response, the deleted one carries the id and name keys, and both carry
   * the result view mode.
   */
  public static final String BROADCAST_ACTION_EVENT_CREATED = "event.created";
  public static final String BROADCAST_ACTION_EVENT_UPDATED = "event.updated";
  public static final String BROADCAST_ACTION_EVENT_DELETED = "event.deleted";
  public static final String BROADCAST_PAYLOAD_EVENT = "event";
  public static final String BROADCAST_PAYLOAD_EVENT_ID = "event.id";
  public static final String BROADCAST_PAYLOAD_EVENT_NAME = "event.name";
  public static final String BROADCAST_PAYLOAD_EVENT_RESULT_VIEW_MODE = "event.result.view.mode";

  /**
   * Upper bound on cached worked-hour totals. Adding a 61st entry evicts the least recently used
   * one.
   */
  private static final int MAX_CACHE_SIZE = 60;

  private final Context mContext;
  private final AppApiService mApiService;

  /**
   * Maps a period and employment to its summed work time. Every access, reads included, is
   * synchronized because a get on an access-ordered map reorders it.
   */
  private final Map<PeriodScheduleHours, Double> mCacheWorkedHours;

  /**
   * Both display helpers are held in Lazy wrappers built from the context and fetched with get()
   * each time an error is reported.
   */
  private final Lazy<HttpCodeDisplayMapper> mHttpCodeMapper;
  private final Lazy<ThrowableDisplayAdapter> mThrowableAdapter;

  /**
   * Builds the created-event broadcast, carrying the server response and the caller's result view
   * mode.
   */
  protected static Intent createNotificationIntent(String action,
                                                   BriefEventResponse response,
                                                   int resultViewMode) {
    final Intent rtn = new Intent(action);

    rtn.putExtra(BROADCAST_PAYLOAD_EVENT, response);
    rtn.putExtra(BROADCAST_PAYLOAD_EVENT_RESULT_VIEW_MODE, resultViewMode);

    return rtn;
  }

  public BaseEventManager(Context context, AppApiService apiService) {
    mContext = context;
    mApiService = apiService;

    // Access-ordered LRU cache implementation.
    mCacheWorkedHours = new LinkedHashMap<PeriodScheduleHours, Double>(
        MAX_CACHE_SIZE + 1, 0.75f, true
    ) {
      @Override
      protected boolean removeEldestEntry(Map.Entry<PeriodScheduleHours, Double> eldest) {
        // Checked after each put. Once a 61st entry is added, the eldest is removed, so the size
        // stays at 60.
        return size() > MAX_CACHE_SIZE;
      }
    };

    mHttpCodeMapper = new AndroidLazy<>(context, ActionHttpCodeDisplayMapper::new);
    mThrowableAdapter = new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new);
  }

  public Context getContext() {
    return mContext;
  }

  public AppApiService getAppApiService() {
    return mApiService;
  }

  public Lazy<HttpCodeDisplayMapper> getHttpCodeMapper() {
    return mHttpCodeMapper;
  }

  public Lazy<ThrowableDisplayAdapter> getThrowableAdapter() {
    return mThrowableAdapter;
  }

  /**
   * Asks the server whether hours can be auto-filled for this employment. The returned Cancellable
   * cancels the in-flight Retrofit call.
   */
  public Cancellable obtainHoursFieldAutoFillAvailable(final String employmentId,
                                                       final RequestCallback<Boolean> callback) {
    callback.onStartLoading();

    final Call<Boolean> call = mApiService.getHoursFieldAutoFillAvailable(employmentId);

    call.enqueue(new ApiCallback<Boolean>() {
      @Override
      public void onApiErrorResponse(Call<Boolean> call, Response<ErrorResponse> response, int httpCode) {
        callFailure(callback, response, mHttpCodeMapper.get(), httpCode);
      }

      @Override
      public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        // unbox turns the boxed Boolean body into the result passed to the callback.
        callback.onResult(unbox(response.body()));
      }

      @Override
      public void onFailure(Call<Boolean> call, Throwable t) {
        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
      }
    });

    return call::cancel;
  }

  /**
   * Loads one event by id. The response is converted on a worker thread, and the EventModel is
   * delivered on the main thread.
   */
  public Cancellable obtainEvent(String id, final RequestCallback<EventModel> callback) {
    callback.onStartLoading();

    final Call<EventResponse> call = mApiService.getEventById(id);

    call.enqueue(new ApiCallback<EventResponse>() {
      @Override
      public void onApiErrorResponse(Call<EventResponse> call,
                                     Response<ErrorResponse> response,
                                     int httpCode) {
        callFailure(callback, response, mHttpCodeMapper.get(), httpCode);
      }

      @Override
      public void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
        executeOnWorkerThread(() -> {
          // assertNonNull requires a body on success. Conversion goes through the protected
          // convertEvent, so subclasses can change it.
          final EventModel rtn = convertEvent(assertNonNull(response.body()));

          executeOnMain(() -> callback.onResult(rtn));
        });
      }

      @Override
      public void onFailure(Call<EventResponse> call, Throwable t) {
        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
      }
    });

    return call::cancel;
  }

  /**
   * Deletes an event. Nothing is returned, so callers have no way to cancel this request.
   */
  public void delete(String id,
                     String name,
                     int resultViewMode,
                     final VoidRequestCallback callback) {
    callback.onStartLoading();

    final Call<Void> call = mApiService.deleteEvent(id);

    call.enqueue(new ApiCallback<Void>() {
      @Override
      public void onApiErrorResponse(Call<Void> call,
                                     Response<ErrorResponse> response,
                                     int httpCode) {
        callFailure(callback, response, mHttpCodeMapper.get(), httpCode);
      }

      @Override
      public void onResponse(Call<Void> call, Response<Void> response) {
        // The id, name and view mode come from the arguments, since a Void response has no body to
        // read them from.
        final Intent intent = new Intent(BROADCAST_ACTION_EVENT_DELETED);

        intent.putExtra(BROADCAST_PAYLOAD_EVENT_ID, id);
        intent.putExtra(BROADCAST_PAYLOAD_EVENT_NAME, name);
        intent.putExtra(BROADCAST_PAYLOAD_EVENT_RESULT_VIEW_MODE, resultViewMode);

        // Receivers are notified before the caller's own callback runs.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

        callback.onResult();
      }

      @Override
      public void onFailure(Call<Void> call, Throwable t) {
        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
      }
    });
  }

  /**
   * Creates an event from a CreateEvent value. HTTP errors are reported as validation messages
   * here instead of going through callFailure.
   */
  public void create(CreateEvent createEvent,
                     int resultViewMode,
                     final RequestCallback<BriefEventResponse> callback) {
    callback.onStartLoading();

    final Call<BriefEventResponse> call = mApiService.createEvent(
        CreateEvent.toRequest(createEvent)
    );

    call.enqueue(new ApiCallback<BriefEventResponse>() {
      @Override
      public void onApiErrorResponse(Call<BriefEventResponse> call,
                                     Response<ErrorResponse> response,
                                     int httpCode) {
        // When an error response is present, its body is parsed into an
        // ApiValidationErrorThrowable and that throwable's display message is passed on. Without a
        // response, a generic add-failed message is used instead.
        if (response != null) {
          final ApiValidationErrorThrowable e =
              ApiValidationErrorThrowable.fromErrorResponse(assertNonNull(
                  response.body()), httpCode
              );

          callback.onFailure(e.displayMessage(), e);
        } else {
          final Throwable e = new Throwable(
              getContext().getString(R.string.error_message_add_failed));

          callback.onFailure(e.getMessage(), e);
        }
      }

      @Override
      public void onResponse(Call<BriefEventResponse> call,
                             Response<BriefEventResponse> response) {
        // The same body object is both broadcast and handed to the callback.
        final BriefEventResponse responseBody = assertNonNull(response.body());

        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(
            createNotificationIntent(BROADCAST_ACTION_EVENT_CREATED,
                responseBody,
                resultViewMode
            )
        );

        callback.onResult(responseBody);
      }

      @Override
      public void onFailure(Call<BriefEventResponse> call, Throwable t) {
        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
      }
    });
  }

  /**
   * Fetches an account date for an employment and company. The start date is always formatted,
   * while a null end date is passed to the service as null.
   */
  public void obtainAccountDate(Date accountStartDate,
                                Date accountEndDate,
                                String employmentId,
                                String companyId,
                                final RequestCallback<Date> callback) {
    callback.onStartLoading();

    final Call<Date> call = mApiService.getAccountDate(
        employmentId,
        companyId,
        DateFormatter.format(accountStartDate, "dfr"),
        (accountEndDate != null)
            ? DateFormatter.format(accountEndDate, "dfr")
            : null
    );

    call.enqueue(new ApiCallback<Date>() {
      @Override
      public void onApiErrorResponse(Call<Date> call,
                                     Response<ErrorResponse> response,
                                     int httpCode) {
        callFailure(callback, response, mHttpCodeMapper.get(), httpCode);
      }

      @Override
      public void onResponse(Call<Date> call, Response<Date> response) {
        // Objects.requireNonNull throws a NullPointerException on an empty success body instead of
        // passing null on.
        callback.onResult(Objects.requireNonNull(response.body()));
      }

      @Override
      public void onFailure(Call<Date> call, Throwable t) {
        callback.onFailure(mThrowableAdapter.get().adapt(t), t);
      }
    });
  }

  /**
   * Returns the total worked hours for the period, from the cache when possible. A hit calls
   * onResult at once on the calling thread, without onStartLoading. A miss fetches the schedule
   * days, sums them and caches the sum. Failures are never cached, so the next call asks the
   * server again.
   */
  public void obtainWorkHours(Date startDate,
                              Date endDate,
                              String employmentId,
                              final RequestCallback<Double> callback) {
    // Cached totals are keyed by start date, end date and employmentId.
    final PeriodScheduleHours periodScheduleHours =
        PeriodScheduleHours.create(startDate, endDate, employmentId);
    final Double cachedHours;

    // The lock is needed because this get reorders the map while a worker thread may be writing to
    // it.
    synchronized (mCacheWorkedHours) {
      cachedHours = mCacheWorkedHours.get(periodScheduleHours);
    }

    if (cachedHours != null) {
      callback.onResult(cachedHours);
    } else {
      callback.onStartLoading();

      final Call<List<ScheduleDayResponse>> call = mApiService.getWorkHours(
          DateFormatter.format(startDate, "d"),
          DateFormatter.format(endDate, "d"),
          employmentId
      );

      call.enqueue(new ApiCallback<List<ScheduleDayResponse>>() {
        @Override
        public void onApiErrorResponse(Call<List<ScheduleDayResponse>> call,
                                       Response<ErrorResponse> response,
                                       int httpCode) {
          callFailure(callback, response, mHttpCodeMapper.get(), httpCode);
        }

        @Override
        public void onResponse(Call<List<ScheduleDayResponse>> call,
                               Response<List<ScheduleDayResponse>> response) {
          // Parsing and summing happen on a worker thread, which is why the cache write below
          // takes the same lock as the read above.
          executeOnWorkerThread(() -> {
            final List<ScheduleDay> scheduleDays = ScheduleDay.fromResponse(assertNonNull(response.body()));
            final double allWorkTimes = allWorkTimes(scheduleDays);

            // A fresh key from the same two Dates and employmentId equals the one checked above,
            // because equality compares the values.
            synchronized (mCacheWorkedHours) {
              mCacheWorkedHours.put(
                  PeriodScheduleHours.create(startDate, endDate, employmentId), allWorkTimes);
            }

            // The sum is cached before the callback runs, so a repeat request made from inside the
            // callback already hits the cache.
            executeOnMain(() -> callback.onResult(allWorkTimes));
          });
        }

        @Override
        public void onFailure(Call<List<ScheduleDayResponse>> call, Throwable t) {
          callback.onFailure(mThrowableAdapter.get().adapt(t), t);
        }
      });
    }
  }

  protected EventModel convertEvent(EventResponse response) {
    return EventModelBuilder.fromResponse(getContext(), response).build();
  }

  /**
   * Sums workTime over all days. An empty list gives 0.0, which is cached like any other total.
   * Example: days of 8.0, 7.5 and 0 sum to 15.5.
   */
  private double allWorkTimes(List<ScheduleDay> days) {
    double rtn = 0;

    for (ScheduleDay day : days) {
      rtn += day.workTime;
    }

    return rtn;
  }

  /**
   * Update payload holding the shared event fields plus an approval state and a reason text.
   */
  public static class UpdateEvent extends BaseEventRequest {

    public final String approvalState;
    public final String reasonText;

    public UpdateEvent(String reasonId,
                       String employmentId,
                       Date start,
                       Date end,
                       String notes,
                       List<EventField> eventFields,
                       String reasonTimeSetting,
                       String reasonText,
                       String approvalState,
                       int openEndDate,
                       Date accountStartDate) {
      super(
          reasonId,
          employmentId,
          start,
          end,
          notes,
          eventFields,
          reasonTimeSetting,
          openEndDate,
          accountStartDate
      );

      this.reasonText = reasonText;
      this.approvalState = approvalState;
    }

    /**
     * Copies each field into a new UpdateEventRequest, converting the event fields one by one with
     * EventFieldBuilder.
     */
    public static UpdateEventRequest toRequest(UpdateEvent updateEvent) {
      UpdateEventRequest rtn = new UpdateEventRequest();

      rtn.reasonId = updateEvent.reasonId;
      rtn.employmentId = updateEvent.employmentId;
      rtn.start = updateEvent.start;
      rtn.end = updateEvent.end;
      rtn.notes = updateEvent.notes;

      // A null or empty eventFields list leaves the request's list unassigned, so an empty list is
      // never sent as an empty list.
      if (updateEvent.eventFields != null && updateEvent.eventFields.size() > 0) {
        rtn.eventFields = new ArrayList<>();

        for (EventField field : updateEvent.eventFields) {
          rtn.eventFields.add(EventFieldBuilder.toRequest(field));
        }
      }

      rtn.reasonTimeSetting = updateEvent.reasonTimeSetting;
      rtn.reasonText = updateEvent.reasonText;
      rtn.approvalState = updateEvent.approvalState;
      rtn.openEndDate = updateEvent.openEndDate;
      rtn.accountStartDate = updateEvent.accountStartDate;

      return rtn;
    }
  }

  public static class CreateEvent extends BaseEventRequest {

    public CreateEvent(String reasonId,
                       String employmentId,
                       Date start,
                       Date end,
                       String notes,
                       List<EventField> eventFields,
                       String reasonTimeSetting,
                       int openEndDate,
                       Date accountStartDate) {
      super(
          reasonId,
          employmentId,
          start,
          end,
          notes,
          eventFields,
          reasonTimeSetting,
          openEndDate,
          accountStartDate
      );
    }

    /**
     * Same mapping as UpdateEvent.toRequest minus the reason text and approval state. It is
     * package-private and is called by create.
     */
    static CreateEventRequest toRequest(CreateEvent createEvent) {
      final CreateEventRequest rtn = new CreateEventRequest();

      rtn.reasonId = createEvent.reasonId;
      rtn.employmentId = createEvent.employmentId;
      rtn.start = createEvent.start;
      rtn.end = createEvent.end;
      rtn.notes = createEvent.notes;

      // As in the update mapping, a null or empty eventFields list leaves the request's list
      // unassigned.
      if (createEvent.eventFields != null && createEvent.eventFields.size() > 0) {
        rtn.eventFields = new ArrayList<>();

        for (EventField field : createEvent.eventFields) {
          rtn.eventFields.add(EventFieldBuilder.toRequest(field));
        }
      }

      rtn.reasonTimeSetting = createEvent.reasonTimeSetting;
      rtn.openEndDate = createEvent.openEndDate;
      rtn.accountStartDate = createEvent.accountStartDate;

      return rtn;
    }
  }

  /**
   * Fields shared by the create and update payloads. The fields are final, but the list and Dates
   * are stored as passed.
   */
  public static class BaseEventRequest {

    public final String reasonId;
    public final String employmentId;
    public final Date start;
    public final Date end;
    public final String notes;
    public final List<EventField> eventFields;
    public final String reasonTimeSetting;
    public final int openEndDate;
    public final Date accountStartDate;

    public BaseEventRequest(String reasonId,
                            String employmentId,
                            Date start,
                            Date end,
                            String notes,
                            List<EventField> eventFields,
                            String reasonTimeSetting,
                            int openEndDate,
                            Date accountStartDate) {
      this.reasonId = reasonId;
      this.employmentId = employmentId;
      this.start = start;
      this.end = end;
      this.notes = notes;
      this.eventFields = eventFields;
      this.reasonTimeSetting = reasonTimeSetting;
      this.openEndDate = openEndDate;
      this.accountStartDate = accountStartDate;
    }
  }

  /**
   * Value key for the worked-hours cache. Two instances are equal when both dates and the
   * employment id are equal, and any of them may be null. The Dates are stored as given, so they
   * must not be changed while used as a key.
   */
  public static class PeriodScheduleHours {

    public final Date startDate;
    public final Date endDate;
    private final String employmentId;

    static PeriodScheduleHours create(Date startDate, Date endDate, String employmentId) {
      return new PeriodScheduleHours(startDate, endDate, employmentId);
    }

    PeriodScheduleHours(Date startDate, Date endDate, String employmentId) {
      this.startDate = startDate;
      this.endDate = endDate;
      this.employmentId = employmentId;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      // The class is compared with getClass rather than instanceof, so a subclass instance never
      // equals a base instance.
      if (o == null || getClass() != o.getClass()) return false;
      PeriodScheduleHours that = (PeriodScheduleHours) o;
      return Objects.equals(startDate, that.startDate) &&
                 Objects.equals(endDate, that.endDate) &&
                 Objects.equals(employmentId, that.employmentId);
    }

    @Override
    public int hashCode() {
      // Hashes the same three fields that equals compares and tolerates nulls, so equal keys
      // always find the same cache bucket.
      return Objects.hash(startDate, endDate, employmentId);
    }
  }
}
