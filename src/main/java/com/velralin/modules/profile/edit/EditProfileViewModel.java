/*
 * Backs the profile edit screen. On creation it loads the person's profile fields through
 * PersonalInfoManager and exposes the list, a loading flag and a load error as LiveData. update
 * sends edited values and an optional new avatar through the same manager, and reports its
 * progress and errors on separate LiveData. The loading flag is shared by both flows, so it turns
 * on for either a load or an update. The pending load is kept so it can be cancelled when the
 * ViewModel is cleared.
 */
package com.velralin.modules.profile.edit;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.people.UserPersonLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class EditProfileViewModel extends AndroidViewModel {
    /**
     * Handle of the in-flight field load. It is set back to null once the load finishes or fails,
     * so onCleared cancels only a live request.
     */
    private Cancellable mFieldsRequest;

    private boolean mAvatarChanged = false;

    private final MutableLiveData<ArrayList<ProfileField>> mFields = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsLoading = new MutableLiveData<>();
    private final MutableLiveData<String> mError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mIsUpdating = new MutableLiveData<>();
    private final MutableLiveData<String> mUpdatingError = new MutableLiveData<>();

    private final PersonalInfoManager mPersonInfoManager;

    public EditProfileViewModel(Application application) {
        super(application);
        mPersonInfoManager = new PersonalInfoManager(application);
        // Starts the first load at construction, so observers see the loading state without having
        // to call retry themselves.
        retry();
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
        mFieldsRequest = mPersonInfoManager.getEntity(new RequestCallback<ArrayList<ProfileField>>() {
            @Override
            public void onStartLoading() {
                mIsLoading.setValue(true);
                // Clears any earlier error, so a retry after a failure hides the old message while
                // loading.
                mError.setValue(null);
            }

            @Override
            public void onResult(ArrayList<ProfileField> result) {
                mIsLoading.setValue(false);
                mFields.setValue(result);
                mFieldsRequest = null;
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mIsLoading.setValue(false);
                mError.setValue(message);
                mFieldsRequest = null;
            }
        });
    }

    void update(HashMap<ProfileField, String> fields, Uri imagePath, Function onSuccess) {
        // The person id is looked up only when an image is sent, since the manager needs it only
        // to key the new avatar in the image cache.
        mPersonInfoManager.update(
                fields,
                imagePath,
                imagePath != null ? UserPersonLoader.getInstance(getApplication()).requirePerson().id : null,
                new VoidRequestCallback() {
                    @Override
                    public void onStartLoading() {
                        mIsLoading.setValue(true);
                        mIsUpdating.setValue(true);
                        mUpdatingError.setValue(null);
                    }

                    @Override
                    public void onResult() {
                        // Success only runs onSuccess, and the loading and updating flags are
                        // reset here only on failure, so the caller decides what follows a save.
                        onSuccess.call();
                    }

                    @Override
                    public void onFailure(String message, Throwable throwable) {
                        mIsLoading.setValue(false);
                        mIsUpdating.setValue(false);
                        mUpdatingError.setValue(message);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mFieldsRequest != null) {
            mFieldsRequest.cancel();
            mFieldsRequest = null;
        }
    }

    public boolean isAvatarChanged() {
        return mAvatarChanged;
    }

    public void setAvatarChanged(boolean avatarChanged) {
        mAvatarChanged = avatarChanged;
    }
}
