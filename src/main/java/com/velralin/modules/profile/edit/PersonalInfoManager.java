/*
 * Loads which profile fields the signed-in person may see and edit, and saves edits. As an
 * ItemNetworkLoader it builds the call in createCall from the person's employment id, and convert
 * turns each ProfileFieldPermission into a ProfileField; callers start the load through the base
 * loader, as the edit ViewModel does with getEntity. update runs an avatar upload and a field
 * update side by side and counts them down with a shared list of calls. On any failure it cancels
 * the rest, so the caller hears one result.
 */
package com.velralin.modules.profile.edit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.AppGlideModule;
import com.velralin.common.AndroidLazy;
import com.velralin.common.errors.http.ActionHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.ItemNetworkLoader;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.db.DailyDatabase;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.ApiCallback;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.network.requests.UpdateProfileField;
import com.velralin.network.requests.UpdateProfileRequest;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.ProfileFieldPermission;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.FileUtils;
import com.velralin.utils.ThreadingUtils;
import com.velralin.view.models.AvatarViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class PersonalInfoManager extends ItemNetworkLoader<
        ArrayList<ProfileField>,
        DailyApiService,
        List<ProfileFieldPermission>> {

    /**
     * Server keys for the name and avatar fields, in the same Entity.Property form as the keys in
     * ProfileField.
     */
    public static final String PROFILE_FIELD_FIRST_NAME = "Person.FirstName";
    public static final String PROFILE_FIELD_LAST_NAME = "Person.LastName";
    public static final String PROFILE_FIELD_IMAGE = "Person.ImageUrl";

    /**
     * Local broadcast actions sent after a successful save. A save that uploads an avatar sends
     * only the avatar action, even if fields were also updated.
     */
    public static final String BROADCAST_ACTION_AVATAR_UPDATED = "person.avatar.updated";
    public static final String BROADCAST_ACTION_PROFILE_UPDATED = "person.updated";

    private static final String ATTACHMENT_FILE_NAME = "photo";

    private final Context mContext;
    private final UserPersonLoader mUserPersonLoader;

    PersonalInfoManager(Context context) {
        super(
                DailyApiServiceHolder.getInstance(),
                new AndroidLazy<>(context, ActionHttpCodeDisplayMapper::new),
                new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new));
        mContext = context;
        mUserPersonLoader = UserPersonLoader.getInstance(context);
    }

    @Override
    protected Call<List<ProfileFieldPermission>> createCall() {
        return getApiService().getFieldsPermissions(mUserPersonLoader.requirePerson().employmentId);
    }

    @Override
    protected ArrayList<ProfileField> convert(List<ProfileFieldPermission> response) {
        ArrayList<ProfileField> items = new ArrayList<>();
        for (ProfileFieldPermission field : response) {
            items.add(ProfileField.fromResponse(field));
        }
        return items;
    }

    /**
     * Sends up to two requests: the avatar upload and the field update. onResult fires once, after
     * every started request has succeeded. With no usable image and no fields, nothing is sent and
     * onResult is called right after onStartLoading.
     */
    public void update(Map<ProfileField, String> fields, Uri imagePath, String personId, VoidRequestCallback callback) {
        callback.onStartLoading();
        // Calls still outstanding. counterCallback removes each one as it succeeds and fires
        // onResult when the list becomes empty. Example: sending both an avatar and fields gives
        // two entries; the first success leaves one, the second leaves none, and onResult runs.
        final ArrayList<Call> requests = new ArrayList<>();
        Callback<Call> counterCallback = finishedRequest -> {
            requests.remove(finishedRequest);
            if (requests.size() == 0) {
                callback.onResult();
            }
        };
        // Cancels every outstanding call after a failure; the isCanceled check skips calls that
        // are already cancelled.
        Function cancelCurrentRequests = () -> {
            for (Call current : requests) {
                if (!current.isCanceled()) {
                    current.cancel();
                }
            }
        };

        if (imagePath != null) {
            FileUtils.MultipartFileInfo fileInfo = FileUtils.createMultipartFileInfo(mContext, ATTACHMENT_FILE_NAME, imagePath);
            // A null file info means the image could not be prepared for upload. The avatar step
            // is then skipped silently, and the save goes on with the fields alone.
            if (fileInfo != null) {
                Call call = getApiService().uploadAvatar(fileInfo.file);
                requests.add(call);
                call.enqueue(createDefaultCallback(callback, () -> {
                    // Puts the local file into the image cache under the person's avatar URL, so
                    // views show the new picture without fetching it again.
                    AppGlideModule.replaceCached(mContext, new File(imagePath.getPath()),
                            AssertionUtils.assertNonNull(AvatarViewModel.createImageUrl(personId)));
                    // The has-profile-picture flag is written on the database thread rather than
                    // on the callback thread.
                    ThreadingUtils.executeOnDatabase(() ->
                            DailyDatabase.getPersistenceInstance(mContext).personFullModel().updateHasProfilePictureById(
                                    true,
                                    UserPersonLoader.getInstance(mContext).requirePerson().id));
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(BROADCAST_ACTION_AVATAR_UPDATED));
                    counterCallback.call(call);
                }, cancelCurrentRequests));
            }
        }

        if (!fields.isEmpty()) {
            ArrayList<UpdateProfileField> requestFields = new ArrayList<>();
            for (Map.Entry<ProfileField, String> entry : fields.entrySet()) {
                requestFields.add(ProfileField.toRequest(entry.getKey(), entry.getValue()));
            }
            UpdateProfileRequest request = new UpdateProfileRequest(requestFields);
            // Read before this call is added, so it is true only if an avatar upload was started;
            // in that case the profile broadcast is left to the avatar action.
            final boolean avatarRequested = !requests.isEmpty();
            Call call = getApiService().updateProfile(request);
            requests.add(call);
            call.enqueue(createDefaultCallback(callback, () -> {
                // Reloads the signed-in person so the saved values reach the rest of the app.
                UserPersonLoader.getInstance(mContext).refresh();
                if (!avatarRequested) {
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(BROADCAST_ACTION_PROFILE_UPDATED));
                }
                counterCallback.call(call);
            }, cancelCurrentRequests));
        }

        // Nothing was sent, either because there were no fields and no image, or because the image
        // could not be prepared, so the result is reported at once.
        if (requests.isEmpty()) {
            callback.onResult();
        }
    }

    private ApiCallback<Void> createDefaultCallback(VoidRequestCallback callback,
                                                    Function countdown,
                                                    Function cancelAll) {
        return new ApiCallback<Void>() {
            @Override
            public void onApiErrorResponse(Call<Void> call,
                                           Response<ErrorResponse> errorResponse,
                                           int appErrorCode) {
                // Stops the other outstanding call, then maps the server error through the HTTP
                // code mapper into the message given to onFailure.
                cancelAll.call();
                BaseRequestCallback.callFailure(callback, errorResponse, getHttpCodeMapper(), appErrorCode);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                countdown.call();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable throwable) {
                // Cancelling a sibling call after a failure makes Retrofit deliver that sibling's
                // onFailure too. Skipping cancelled calls keeps onFailure to one report per save.
                if (!call.isCanceled()) {
                    cancelAll.call();
                    callback.onFailure(getThrowableAdapter().adapt(throwable), throwable);
                }
            }
        };
    }
}
