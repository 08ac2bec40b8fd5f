/*
 * View model for editing profile fields. It loads the profile field list through
 * PersonalInfoManager and, when it is given a field name, also loads that field's lookup values
 * from the network. Both loads write to the same loading and error LiveData, so whichever callback
 * runs last sets their final values. update sends changed field values and an optional image Uri,
 * and tracks its own updating flag and error separately. Load requests still in flight are held as
 * Cancellable handles and cancelled in onCleared. The Factory exists because the constructor needs
 * the field name.
 */
package com.velralin.modules.profile.edit;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.AndroidLazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.ItemNetworkLoader;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.event.data.reason.FieldDefinition.LookupValues;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;

public class EditFieldsViewModel extends AndroidViewModel {
    /**
     * Serves both the field list load and the update call.
     */
    private final PersonalInfoManager mPersonInfoManager;
    private final MutableLiveData<ArrayList<ProfileField>> mFields = new MutableLiveData<>();

    /**
     * Handles of running requests. Each callback clears its own handle when it finishes, so
     * onCleared only cancels requests that are still in flight.
     */
    private Cancellable mFieldsRequest;
    private Cancellable mLookupRequest;
    private final MutableLiveData<ArrayList<LookupValues>> mLookupValues = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mIsLoading = new MutableLiveData<>();
    private final MutableLiveData<String> mError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsUpdating = new MutableLiveData<>();
    private final MutableLiveData<String> mUpdatingError = new MutableLiveData<>();
    /**
     * Stays null when no field name is given, and lookup loading then never starts.
     */
    private PeopleLookupValuesLoader mPeopleLookupValuesLoader;

    public EditFieldsViewModel(Application application, String type) {
        super(application);

        mPersonInfoManager = new PersonalInfoManager(application);
        // A null type skips the lookup load. The field list is requested in every case.
        if (type != null) {
            mPeopleLookupValuesLoader = new PeopleLookupValuesLoader(application, type);
            retryLookupFields();
        }

        retry();
    }

    MutableLiveData<ArrayList<LookupValues>> getLookupValues() {
        return mLookupValues;
    }

    /**
     * Loader that fetches lookup values for a single field name. The response type and the result
     * type are the same, so convert passes the list through unchanged.
     */
    private static class PeopleLookupValuesLoader extends ItemNetworkLoader<
            ArrayList<LookupValues>,
            DailyApiService,
            ArrayList<LookupValues>
            > {
        private final String mFieldName;

        PeopleLookupValuesLoader(Context context, String fieldName) {
            super(
                    DailyApiServiceHolder.getInstance(),
                    new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new),
                    new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new)
            );
            mFieldName = fieldName;
        }

        @Override
        protected Call<ArrayList<LookupValues>> createCall() {
            // Sends the field name given at construction to the lookup-values endpoint.
            return getApiService().getLookupValuesByField(mFieldName);
        }

        @Override
        protected ArrayList<LookupValues> convert(ArrayList<LookupValues> response) {
            return response;
        }
    }


    /**
     * Requires mPeopleLookupValuesLoader to be set. The request handle is kept so onCleared can
     * cancel it.
     */
    private void retryLookupFields() {
        mLookupRequest = mPeopleLookupValuesLoader.getEntity(new RequestCallback<ArrayList<LookupValues>>() {
            @Override
            public void onStartLoading() {
                mIsLoading.setValue(true);
                // Clears any earlier error so the error view is hidden while this load runs.
                mError.setValue(null);
            }

            @Override
            public void onResult(ArrayList<LookupValues> profileFields) {

                mIsLoading.setValue(false);
                mLookupValues.setValue(profileFields);

                mLookupRequest = null;
            }

            @Override
            public void onFailure(String errorMessage, Throwable t) {
                mIsLoading.setValue(false);
                mError.setValue(errorMessage);

                mLookupRequest = null;
            }
        });
    }

    LiveData<ArrayList<ProfileField>> getFields() {
        return mFields;
    }

    LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    LiveData<String> getError() {
        return mError;
    }

    LiveData<Boolean> isUpdating() {
        return mIsUpdating;
    }

    LiveData<String> getUpdatingError() {
        return mUpdatingError;
    }

    void retry() {
        // Starts a field load and replaces the stored handle with the new request.
        mFieldsRequest = mPersonInfoManager.getEntity(new RequestCallback<ArrayList<ProfileField>>() {
            @Override
            public void onStartLoading() {
                mIsLoading.setValue(true);
                mError.setValue(null);
            }

            @Override
            public void onResult(ArrayList<ProfileField> profileFields) {
                mIsLoading.setValue(false);
                // The list is only delivered on success, so a failure leaves the last value in
                // mFields.
                mFields.setValue(profileFields);

                mFieldsRequest = null;
            }

            @Override
            public void onFailure(String errorMessage, Throwable t) {
                mIsLoading.setValue(false);
                mError.setValue(errorMessage);

                mFieldsRequest = null;
            }
        });
    }

    /**
     * Sends the field changes and, when imageUri is not null, the image together with the current
     * user's id. Without an image, the id argument is null.
     */
    void update(Map<ProfileField, String> updates, Uri imageUri, Function onSuccess) {
        mPersonInfoManager.update(
            updates,
            imageUri,
            imageUri == null ? null : UserPersonLoader.getInstance(getApplication()).requirePerson().id,
            new VoidRequestCallback() {
                @Override
                public void onStartLoading() {
                    // Shows the overlay in updating mode and clears any earlier update error.
                    mIsLoading.setValue(true);
                    mIsUpdating.setValue(true);
                    mUpdatingError.setValue(null);
                }

                @Override
                public void onResult() {
                    // On success the loading and updating flags are not reset; only onSuccess is
                    // called.
                    onSuccess.call();
                }

                @Override
                public void onFailure(String errorMessage, Throwable t) {
                    // Resets both flags and publishes the message through mUpdatingError, which is
                    // separate from the load error.
                    mIsLoading.setValue(false);
                    mIsUpdating.setValue(false);
                    mUpdatingError.setValue(errorMessage);
                }
            }
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (mFieldsRequest != null) {
            mFieldsRequest.cancel();
            mFieldsRequest = null;
        }

        if (mLookupRequest != null) {
            mLookupRequest.cancel();
            mLookupRequest = null;
        }
    }

    /**
     * Passes the field name into the constructor, so a null name gives a view model that only
     * loads fields. The cast is unchecked because create returns an EditFieldsViewModel whatever
     * class is requested.
     */
    static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final String mFieldName;

        Factory(Application application, String fieldName) {
            mApplication = application;
            mFieldName = fieldName;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new EditFieldsViewModel(mApplication, mFieldName);
        }
    }

    /**
     * Keeps only the calendar date of the given Date in the default time zone and formats it at
     * midnight. The trailing Z is a literal in the pattern, so no UTC conversion happens. The
     * output is the year, month and day, followed by T00:00:00Z.
     */
    public static String formatDate(Date date) {
        LocalDate localDate = new LocalDate(date);
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // new LocalDateTime() only supplies a base value. withDate and withTime overwrite every
        // field, so the current time never reaches the output.
        return new LocalDateTime().withDate(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth()).withTime(0, 0, 0, 0).toString(format);
    }

    static class LookupFieldNames {
        static final String EMERGENCY_CONTACT_RELATION = "Person.EmergencyContactRelation";
        static final String COUNTRY = "Person.HomeCountry";
    }
}
