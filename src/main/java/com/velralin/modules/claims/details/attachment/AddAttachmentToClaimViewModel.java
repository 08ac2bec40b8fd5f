/*
 * Keeps the add-attachment screen state across configuration changes: the picked attachment, the
 * allowed file extensions from the company configuration, a combined loading flag, a transparency
 * flag for the loading view, and the last action error. The fragment reads these as LiveData. It
 * calls loadConfigurationFileExtensionsIfNeed before each submit, then addAttachmentToClaim, which
 * hands the attachment to AttachmentInClaimManager. The configuration request in flight is kept in
 * an AtomicReference that also serves as the busy flag, and it is cancelled in onCleared.
 */
package com.velralin.modules.claims.details.attachment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.claims.data.ClaimBasic;
import com.velralin.modules.claims.details.AttachmentInClaimManager;
import com.velralin.modules.configuration.ConfigurationLoader;
import com.velralin.modules.configuration.data.Configuration;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.utils.BoxUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class AddAttachmentToClaimViewModel extends AndroidViewModel {

    /**
     * create ignores modelClass and always builds this view model, so the unchecked cast holds
     * only when the caller asks for AddAttachmentToClaimViewModel, as the fragment does.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final AttachmentInClaimManager mAttachmentInClaimManager;

        Factory(Application application, AttachmentInClaimManager attachmentInClaimManager) {
            mApplication = application;
            mAttachmentInClaimManager = attachmentInClaimManager;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new AddAttachmentToClaimViewModel(mApplication, mAttachmentInClaimManager);
        }
    }


    private final MutableLiveData<AttachmentModel> mAttachment;
    private final MutableLiveData<List<String>> mConfigurationFileExtensions;

    private final ConfigurationLoader mConfigurationLoader;

    private final MediatorLiveData<Boolean> mIsLoading;

    private final MutableLiveData<Boolean> mIsExtensionsLoading;
    private final MutableLiveData<Boolean> mIsUploadLoading;

    private final MutableLiveData<Boolean> mIsTransparent;
    private final MutableLiveData<String> mActionError;

    private final AttachmentInClaimManager mAttachmentInClaimManager;
    /**
     * Non-null while a configuration request runs. loadConfigurationFileExtensionsIfNeed reads it
     * to avoid starting a second request, and the result and failure callbacks reset it to null.
     */
    private final AtomicReference<Cancellable> mConfigurationRequest;

    public AddAttachmentToClaimViewModel(Application application, AttachmentInClaimManager attachmentInClaimManager) {
        super(application);
        mAttachmentInClaimManager = attachmentInClaimManager;
        mConfigurationLoader = new ConfigurationLoader(application);
        mConfigurationRequest = new AtomicReference<>();
        mAttachment = new MutableLiveData<>();
        mConfigurationFileExtensions = new MutableLiveData<>();
        mIsLoading = new MediatorLiveData<>();
        mIsExtensionsLoading = new MutableLiveData<>();
        mIsUploadLoading = new MutableLiveData<>();
        mIsTransparent = new MutableLiveData<>();
        mActionError = new MutableLiveData<>();
        setupLoadingSource();
    }

    LiveData<AttachmentModel> getAttachment() {
        return mAttachment;
    }

    public void setAttachment(AttachmentModel attachment) {
        mAttachment.setValue(attachment);
    }

    LiveData<List<String>> getFileExtensions() {
        return mConfigurationFileExtensions;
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

    @Override
    protected void onCleared() {
        // getAndSet(null) removes the request and reads it in one step, so it is cancelled at most
        // once.
        final Cancellable request = mConfigurationRequest.getAndSet(null);
        if (request != null) {
            request.cancel();
        }
        super.onCleared();
    }


    /**
     * The mediator's value is the OR of the two source flags. The AtomicBooleans are mutable
     * holders the lambdas can capture, each remembering its source's last value. For example,
     * after upload true and configuration false, loading stays true until upload reports false.
     */
    private void setupLoadingSource() {
        final AtomicBoolean isConfigurationLoading = new AtomicBoolean(false);
        final AtomicBoolean isUploadLoading = new AtomicBoolean(false);
        mIsLoading.addSource(mIsExtensionsLoading, aBoolean -> {
            final boolean isLoading = BoxUtils.unbox(aBoolean);
            isConfigurationLoading.set(isLoading);
            mIsLoading.setValue(isUploadLoading.get() || isConfigurationLoading.get());
        });
        mIsLoading.addSource(mIsUploadLoading, aBoolean -> {
            final boolean isLoading = BoxUtils.unbox(aBoolean);
            isUploadLoading.set(isLoading);
            mIsLoading.setValue(isUploadLoading.get() || isConfigurationLoading.get());
        });
    }

    /**
     * Does nothing when no attachment is set. Upload progress is reported through
     * mIsExtensionsLoading together with a transparent loading view. Failure sets the error and
     * clears both flags; success clears both and then runs onSuccess.
     */
    public void addAttachmentToClaim(ClaimBasic claimBasic, String description, Function onSuccess) {
        if (mAttachment.getValue() != null) {
            mAttachmentInClaimManager.uploadAttachmentToClaim(mAttachment.getValue(), claimBasic.claimId, claimBasic.date, description, new VoidRequestCallback() {
                @Override
                public void onResult() {
                    mIsExtensionsLoading.setValue(false);
                    mIsTransparent.setValue(false);
                    onSuccess.call();
                }

                @Override
                public void onStartLoading() {
                    mIsExtensionsLoading.setValue(true);
                    mIsTransparent.setValue(true);
                }

                @Override
                public void onFailure(String error, @Nullable Throwable throwable) {
                    mActionError.setValue(error);
                    mIsExtensionsLoading.setValue(false);
                    mIsTransparent.setValue(false);
                }
            });
        }
    }

    void loadConfigurationFileExtensionsIfNeed(Function callback) {
        // When the attachment is an image, the extension load is skipped and the callback runs at
        // once. The fragment's validation then sees an extension list only if an earlier submit
        // loaded it.
        if (mAttachment.getValue() == null || !mAttachment.getValue().isImage) {
            final boolean isExtensionsLoaded = mConfigurationFileExtensions.getValue() != null;
            final boolean isExtensionsLoading = mConfigurationRequest.get() != null;
            // While a request runs, the callback is dropped rather than queued, so a second tap
            // during loading does nothing. Once loaded, the list is reused without a new request.
            if (!isExtensionsLoading) {
                if (!isExtensionsLoaded) {

                    // The configuration is fetched for the current person's companyNo, and the
                    // returned Cancellable is stored as the in-flight marker.
                    mConfigurationRequest.set(mConfigurationLoader.getEntity(UserPersonLoader.getInstance(getApplication()).requirePerson().companyNo, new RequestCallback<Configuration>() {
                        @Override
                        public void onResult(Configuration result) {
                            mIsUploadLoading.postValue(false);
                            // setValue must run on the main thread, so this result callback has to
                            // arrive there. The loading flag above uses postValue, so it is
                            // applied after the extensions are set.
                            mConfigurationFileExtensions.setValue(result.attachmentExtensions);
                            mConfigurationRequest.set(null);
                            callback.call();
                        }

                        @Override
                        public void onStartLoading() {
                            mIsUploadLoading.setValue(true);
                            mIsTransparent.setValue(false);
                        }

                        @Override
                        public void onFailure(String error, @Nullable Throwable throwable) {
                            // On failure the callback never runs, so the submit stops once the
                            // error is shown; clearing the reference lets the next tap retry.
                            mIsUploadLoading.postValue(false);
                            mActionError.postValue(error);
                            mConfigurationRequest.set(null);
                        }
                    }));
                } else {
                    callback.call();
                }
            }
        } else {
            callback.call();
        }
    }
}
