/*
 * Loads and holds the attachment list of one claim for the attachments screen, and deletes
 * attachments. Three LiveData fields carry the list, a loading flag and an error message; the
 * loader and the manager report through callbacks that update them on the main thread. Creation
 * starts a load, retry starts another, and a successful delete ends in retry so the list reloads.
 * Instances come only from Factory, since the constructor is private.
 */
package com.velralin.modules.claims.details;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.AndroidLazy;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.loader.ItemByIdNetworkLoader;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.data.Attachment;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.AttachmentResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

class AttachmentsListViewModel extends ViewModel {

    private final AttachmentsListLoader mAttachmentsLoader;
    private final AttachmentInClaimManager mAttachmentInClaimManager;
    private final int mClaimId;
    private final MutableLiveData<List<Attachment>> mAttachmentsList;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<String> mError;

    /**
     * Starts loading right away, so the first observer may already find a loading flag or a
     * result.
     */
    private AttachmentsListViewModel(@NonNull Context appContext,
                                     int claimId,
                                     @NonNull AttachmentInClaimManager attachmentInClaimManager) {
        super();
        mAttachmentsLoader = new AttachmentsListLoader(appContext, claimId);
        mAttachmentInClaimManager = attachmentInClaimManager;
        mClaimId = claimId;
        mAttachmentsList = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mError = new MutableLiveData<>();
        retry();
    }

    LiveData<List<Attachment>> getAttachmentsList() {
        return mAttachmentsList;
    }

    LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    LiveData<String> getError() {
        return mError;
    }

    /**
     * Loads the list for the stored claim id. The start callback sets loading and clears any old
     * error, success stores the list, and failure stores the message while leaving
     * mAttachmentsList unchanged.
     */
    @UiThread
    void retry() {
        mAttachmentsLoader.getEntity(
                mClaimId,
                new RequestCallback<List<Attachment>>() {
                    @Override
                    public void onStartLoading() {
                        mIsLoading.setValue(true);
                        mError.setValue(null);
                    }

                    @Override
                    public void onResult(@NonNull List<Attachment> item) {
                        mIsLoading.setValue(false);
                        mAttachmentsList.setValue(item);
                    }

                    @Override
                    public void onFailure(String errorMessage, @Nullable Throwable error) {
                        mIsLoading.setValue(false);
                        mError.setValue(errorMessage);
                    }
                }
        );
    }

    /**
     * Deletes one attachment through the manager and on success reloads the list through retry,
     * whose start callback sets loading again. The start here does not clear mError, so an earlier
     * error stays until retry's start clears it.
     */
    @UiThread
    void deleteAttachment(int attachmentId) {
        mAttachmentInClaimManager.deleteAttachment(
                attachmentId,
                new VoidRequestCallback() {
                    @Override
                    public void onResult() {
                        mIsLoading.setValue(false);
                        retry();
                    }

                    @Override
                    public void onStartLoading() {
                        mIsLoading.setValue(true);
                    }

                    @Override
                    public void onFailure(String message, @Nullable Throwable error) {
                        mError.setValue(message);
                        mIsLoading.setValue(false);
                    }
                }
        );
    }

    /**
     * Carries the constructor arguments into the ViewModelProvider.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final Context mContext;
        private final int mClaimId;
        private final AttachmentInClaimManager mAttachmentInClaimManager;

        Factory(@NonNull Context context,
                int claimId,
                @NonNull AttachmentInClaimManager attachmentInClaimManager) {
            mContext = context;
            mClaimId = claimId;
            mAttachmentInClaimManager = attachmentInClaimManager;
        }

        /**
         * Ignores modelClass and always builds an AttachmentsListViewModel; the unchecked cast
         * holds only when the provider asks for that class, as the fragment does.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new AttachmentsListViewModel(mContext, mClaimId, mAttachmentInClaimManager);
        }
    }

    /**
     * Supplies the call and the response conversion to ItemByIdNetworkLoader, along with the two
     * error mappers handed to its constructor.
     */
    private static class AttachmentsListLoader extends ItemByIdNetworkLoader<List<Attachment>, AppApiService, List<AttachmentResponse>, Integer> {
        private final int mClaimId;

        private AttachmentsListLoader(@NonNull Context context, int claimId) {
            super(
                    AppApiServiceHolder.getApiService(),
                    new AndroidLazy<>(context, EntitiesListHttpCodeDisplayMapper::new),
                    new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new)
            );
            mClaimId = claimId;
        }

        /**
         * itemId is the id passed to getEntity, which retry sets to the same claim id that is
         * stored here.
         */
        @Override
        protected Call<List<AttachmentResponse>>
        createCall(Integer itemId) {
            return getApiService().getClaimAttachments(itemId);
        }

        /**
         * Maps each response to one Attachment in the same order; the response's attachmentId goes
         * to the first and third arguments, and the claim id comes from the loader. Empty input
         * yields an empty list.
         */
        @Override
        protected List<Attachment> convert(List<AttachmentResponse> input) {
            ArrayList<Attachment> attachments = new ArrayList<>();
            for (AttachmentResponse attachment : input) {
                attachments.add(
                        Attachment.create(
                                attachment.attachmentId,
                                mClaimId,
                                attachment.attachmentId,
                                attachment.extension,
                                attachment.name,
                                attachment.description,
                                attachment.uploadTimestamp
                        )
                );
            }
            return attachments;
        }
    }
}
