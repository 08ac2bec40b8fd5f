/*
 * Holds the account announcement date for one person and loads it through EventManager for a date
 * range. The date, the loading and transparency flags, and action errors are exposed as LiveData.
 * getAccountDate(start, end) passes the person's employment and company ids to obtainAccountDate,
 * and the callback raises both flags on start and lowers them on result or failure. The Factory
 * lets ViewModelProvider build the model with its manager and person, since the model has no
 * no-argument constructor.
 */
package com.velralin.modules.time.event;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.people.UserPersonLoader;

import java.util.Date;

/**
 * ViewModel for account announcement date
 *
 */
public class AccountDateViewModel extends ViewModel {

  private final EventManager mEventManager;

  private final UserPersonLoader.Person mPerson;

  private final MutableLiveData<Date> mAccountDate;

  private final MutableLiveData<Boolean> mIsLoading;

  private final MutableLiveData<Boolean> mIsTransparent;

  private final MutableLiveData<String> mActionError;

  public AccountDateViewModel(EventManager eventManager, UserPersonLoader.Person person) {
    mEventManager = eventManager;
    mPerson = person;

    mAccountDate = new MutableLiveData<>();

    mIsLoading = new MutableLiveData<>();
    mIsTransparent = new MutableLiveData<>();
    mActionError = new MutableLiveData<>();
  }

  public LiveData<Date> getAccountDate() {
    return mAccountDate;
  }

  LiveData<Boolean> isLoading() {
    return mIsLoading;
  }

  LiveData<Boolean> isTransparent() {
    return mIsTransparent;
  }

  LiveData<String> getActionError() {
    return mActionError;
  }

  /**
   * The getAccountDate overload with no arguments only returns the LiveData, while this one starts
   * the request. The callbacks use setValue, so they must arrive on the main thread.
   */
  void getAccountDate(Date startDate, Date endDate) {
    mEventManager.obtainAccountDate(startDate, endDate, mPerson.employmentId, mPerson.companyId, new RequestCallback<Date>() {
      @Override
      public void onStartLoading() {
        mIsLoading.setValue(true);
        mIsTransparent.setValue(true);
      }

      @Override
      public void onResult(Date accountAnnouncementDate) {
        mAccountDate.setValue(accountAnnouncementDate);
        mIsLoading.setValue(false);
        mIsTransparent.setValue(false);
      }

      @Override
      public void onFailure(String error, Throwable e) {
        mActionError.setValue(error);

        // On failure the start of the requested range is published as the date, so observers still
        // get a value; e.g. a failed request for 1 to 31 March publishes 1 March together with the
        // error.
        mAccountDate.setValue(startDate);
        mIsLoading.setValue(false);
        mIsTransparent.setValue(false);
      }
    });
  }

  static class Factory implements ViewModelProvider.Factory {

    private final EventManager mEventManager;
    private final UserPersonLoader.Person mPerson;

    Factory(EventManager eventManager, UserPersonLoader.Person person) {
      mEventManager = eventManager;
      mPerson = person;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      //noinspection unchecked
      return (T) new AccountDateViewModel(mEventManager, mPerson);
    }
  }
}
