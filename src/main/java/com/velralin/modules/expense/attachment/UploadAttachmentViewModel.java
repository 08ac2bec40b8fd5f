/*
 * Keeps the state of the stand-alone upload screen (the chosen image URI, a submitting flag and
 * the last error) and sends the upload through AttachmentsManager. The fragment observes all three
 * values and calls upload when the user submits.
 */
package com.velralin.modules.expense.attachment;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.utils.AssertionUtils;

public class UploadAttachmentViewModel extends AndroidViewModel {

    private final AttachmentsManager mAttachmentsManager;

    private final MutableLiveData<Uri> mImage;
    private final MutableLiveData<Boolean> mIsSubmitting;
    private final MutableLiveData<String> mError;

    public UploadAttachmentViewModel(@NonNull Application application) {
        super(application);

        mAttachmentsManager = new AttachmentsManager(application);

        mImage = new MutableLiveData<>();
        mIsSubmitting = new MutableLiveData<>();
        mError = new MutableLiveData<>();
    }

    LiveData<Uri> getImage() {
        return mImage;
    }

    /**
     * Uses setValue, so it must run on the main thread. A null path clears the image.
     */
    void setImage(String imagePath) {
        if (imagePath != null)
            mImage.setValue(Uri.parse(imagePath));
        else
            mImage.setValue(null);
    }

    LiveData<String> getError() {
        return mError;
    }

    LiveData<Boolean> isSubmitting() {
        return mIsSubmitting;
    }

    /**
     * Requires an image to be set, or the assertion fails. Starting clears any old error, and a
     * failure resets submitting and stores the error title. A success only runs onSuccess and
     * leaves submitting as it was. A missing file fails before onStartLoading is called.
     */
    void upload(String description, final Function onSuccess) {
        mAttachmentsManager.sendStandAloneAttachment(description,
                AssertionUtils.assertNonNull(mImage.getValue()),
                new VoidRequestCallback() {
                    @Override
                    public void onStartLoading() {
                        mIsSubmitting.setValue(true);
                        mError.setValue(null);
                    }

                    @Override
                    public void onResult() {
                        onSuccess.call();
                    }

                    @Override
                    public void onFailure(String errorTitle, Throwable throwable) {
                        mIsSubmitting.setValue(false);
                        mError.setValue(errorTitle);
                    }
                });
    }
}
