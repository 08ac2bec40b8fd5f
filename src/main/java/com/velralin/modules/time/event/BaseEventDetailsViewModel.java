/*
 * Shared state for event detail screens: it loads one event by id through the manager and
 * publishes the model, loading flags and errors as LiveData. retry starts the load, and its
 * callback sets loading, clears the previous error on start, and sets either the model or the
 * error at the end. Time mode is derived from each model through Transformations.map, so it
 * follows every setModel call. Subclass factories reuse the application, manager and event id held
 * by Factory.
 */
package com.velralin.modules.time.event;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.time.BaseEventManager;
import com.velralin.modules.time.TimeMode;
import com.velralin.modules.time.event.data.EventModel;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseEventDetailsViewModel<TManager extends BaseEventManager>
    extends AndroidViewModel {

  private final String mEventId;
  private final TManager mEventManager;

  private final MutableLiveData<Boolean> mIsLoading;
  private final MutableLiveData<String> mError;

  private final MutableLiveData<Boolean> mIsActionExecuting;
  private final MutableLiveData<String> mActionError;

  private final MutableLiveData<EventModel> mModel;
  private final LiveData<Integer> mTimeMode;

  BaseEventDetailsViewModel(Application application, TManager eventManager, String eventId) {
    super(application);
    this.mEventId = eventId;
    this.mEventManager = eventManager;

    mIsLoading = new MutableLiveData<>();
    mError = new MutableLiveData<>();

    mIsActionExecuting = new MutableLiveData<>();
    mActionError = new MutableLiveData<>();

    mModel = new MutableLiveData<>();
    // The mapped value is computed only while the LiveData returned by getTimeMode has an active
    // observer.
    mTimeMode = Transformations.map(mModel, this::getTimeMode);
  }

  public TManager getEventManager() {
    return mEventManager;
  }

  LiveData<Boolean> isLoading() {
    return mIsLoading;
  }

  LiveData<Boolean> isActionExecuting() {
    return mIsActionExecuting;
  }

  /**
   * Loading the event and running an action are kept as two separate flags, and this sets both in
   * one call.
   */
  void setIsLoading(boolean isLoading, boolean isActionExecuting) {
    mIsLoading.setValue(isLoading);
    mIsActionExecuting.setValue(isActionExecuting);
  }

  LiveData<String> getError() {
    return mError;
  }

  void setError(String errorMessage) {
    mError.setValue(errorMessage);
  }

  LiveData<String> getActionError() {
    return mActionError;
  }

  void setActionError(String actionError) {
    mActionError.setValue(actionError);
  }

  LiveData<EventModel> getEvent() {
    return mModel;
  }

  public LiveData<Integer> getTimeMode() {
    return mTimeMode;
  }

  protected void retry() {
    mEventManager.obtainEvent(mEventId, new RequestCallback<EventModel>() {
      @Override
      public void onStartLoading() {
        setIsLoading(true, false);
        // Clearing the error on start hides the message of an earlier failed attempt while the new
        // one runs.
        setError(null);
      }

      @Override
      public void onResult(EventModel model) {
        setModel(model);
        setIsLoading(false, false);
      }

      @Override
      public void onFailure(String error, Throwable e) {
        setIsLoading(false, false);
        setError(error);
      }
    });
  }

  protected void setModel(EventModel model) {
    mModel.setValue(model);
  }

  protected String getEventId() {
    return mEventId;
  }

  /**
   * Picks one of four modes from two flags: timesheet mode chooses calculated or not, and
   * registration chooses registration or request; e.g. isTimeSheetMode true and isRegistration
   * false gives REQUEST_CALC.
   */
  protected int getTimeMode(EventModel model) {
    if (model.isTimeSheetMode) {
      return model.isRegistration ? TimeMode.REGISTRATION_CALC :
          TimeMode.REQUEST_CALC;
    } else {
      return model.isRegistration ? TimeMode.REGISTRATION_NO_CALC :
          TimeMode.REQUEST_NO_CALC;
    }
  }

  /**
   * Cancels the pending request held in the reference and empties it, so a second call does
   * nothing; an empty reference is ignored.
   */
  protected void cancelNullable(AtomicReference<Cancellable> cancellable) {
    if (cancellable.get() != null) {
      cancellable.get().cancel();
      cancellable.set(null);
    }
  }

  protected static abstract class Factory<TManager extends BaseEventManager>
      implements ViewModelProvider.Factory {

    private final Application mContext;
    private final String mEventId;
    private final TManager mEventManager;

    protected Factory(Application context, TManager eventManager, String eventId) {
      this.mContext = context;
      this.mEventId = eventId;
      this.mEventManager = eventManager;
    }

    protected final Application getApplication() {
      return mContext;
    }

    protected final String getEventId() {
      return mEventId;
    }

    protected final TManager getEventManager() {
      return mEventManager;
    }
  }

}
