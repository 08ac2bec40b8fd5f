/*
 * Uploads and deletes expense attachments through the shared API service. Each upload first turns
 * a content URI into multipart file info. If that fails, the callback gets an immediate failure
 * and no request is sent. Otherwise text fields and the file go out as multipart parts, errors
 * pass through the base class's callback mapping, and success results are built locally rather
 * than read from the response body.
 */
package com.velralin.modules.expense.attachment;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.common.loader.RequestCallback;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateUtils;
import com.velralin.utils.FileUtils;
import com.velralin.utils.ThreadingUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AttachmentsManager extends BaseAttachmentManager {

    public AttachmentsManager(@NonNull Context context) {
        super(context);
    }

    public void sendNewExpenseAttachment(final int requestId,
                                         final ExpenseModel expense,
                                         final RequestCallback<AttachmentModel> callback) {
        final MediaType textType = MediaType.parse("text/plain");
        // The expense must already carry an attachment, and its URI is the file that gets sent.
        AssertionUtils.assertNonNull(expense.attachment);
        @Nullable
        final FileUtils.MultipartFileInfo multipartFileInfo =
                FileUtils.createMultipartFileInfo(getContext(), MULTIPART_FILE_NAME, expense.attachment.getUri());
        // On success the result is posted to the main thread. It is built from the expense id, the
        // attachment's name, the expense description and the uploaded extension, with attachmentId
        // 0 from AttachmentModel.create.
        if (multipartFileInfo != null) {
            // Parts go in the order date, description, amount, currency, extension, file. The date
            // is formatted by DateUtils, and a null description fails the assertion.
            getApiService().sendNewExpenseAttachment(requestId,
                    RequestBody.create(textType, DateUtils.formatDateForRequest(expense.date)),
                    RequestBody.create(textType, AssertionUtils.assertNonNull(expense.description)),
                    //Amount and currency are sent empty
                    RequestBody.create(textType, ""),
                    RequestBody.create(textType, ""),
                    RequestBody.create(textType, multipartFileInfo.fileExtension),
                    multipartFileInfo.file).enqueue(createAttachmentCallback(callback, (response) ->
                            ThreadingUtils.executeOnMain(() -> callback.onResult(
                                    AttachmentModel.create(expense.id, expense.attachment.name,
                                            expense.description, multipartFileInfo.fileExtension)))));
        } else {
            // Reported at once on the calling thread, with no throwable.
            callback.onFailure("File not found", null);
        }
    }

    public void sendExistingExpenseAttachment(final int requestId,
                                              final Uri imageUri,
                                              final String originalFileName,
                                              final String expenseDate,
                                              final String description,
                                              final String amount,
                                              final String currency,
                                              final RequestCallback<AttachmentModel> callback) {
        final MediaType textType = MediaType.parse("text/plain");
        @Nullable
        final FileUtils.MultipartFileInfo multipartFileInfo =
                FileUtils.createMultipartFileInfo(getContext(), MULTIPART_FILE_NAME, imageUri);
        if (multipartFileInfo != null) {
            // Strings are sent as given, with no formatting. On success the callback hops to the
            // database thread and then to the main thread before receiving a model built from
            // requestId, originalFileName, description and the extension.
            getApiService().sendExistingExpenseAttachment(requestId,
                    RequestBody.create(textType, expenseDate),
                    RequestBody.create(textType, description),
                    RequestBody.create(textType, amount),
                    RequestBody.create(textType, currency),
                    RequestBody.create(textType, multipartFileInfo.fileExtension),
                    multipartFileInfo.file)
                    .enqueue(createAttachmentCallback(callback, (response) ->
                            ThreadingUtils.executeOnDatabase(() ->
                                    ThreadingUtils.executeOnMain(() -> callback.onResult(
                                            AttachmentModel.create(requestId, originalFileName, description,
                                                    multipartFileInfo.fileExtension))))));
        } else {
            callback.onFailure("File not found", null);
        }
    }

    public void deleteAttachment(final int attachmentId, final VoidRequestCallback callback) {
        // Loading is signalled before the request is queued. The response body is ignored, but the
        // default callback still asserts that it is non-null.
        callback.onStartLoading();
        getApiService().deleteExpenseAttachment(attachmentId).enqueue(createDefaultCallback(callback,
                (response) -> callback.onResult()));
    }

    /**
     * Package-private entry used by UploadAttachmentViewModel. onStartLoading runs only once the
     * file is found, so a missing file yields onFailure without a prior onStartLoading.
     */
    void sendStandAloneAttachment(final String description,
                                  final Uri image,
                                  final VoidRequestCallback callback) {
        final MediaType textType = MediaType.parse("text/plain");
        @Nullable
        final FileUtils.MultipartFileInfo multipartFileInfo =
                FileUtils.createMultipartFileInfo(getContext(), MULTIPART_FILE_NAME, image);
        if (multipartFileInfo != null) {
            callback.onStartLoading();
            getApiService().sendStandAloneAttachment(RequestBody.create(textType, description),
                            RequestBody.create(textType, multipartFileInfo.fileExtension),
                            multipartFileInfo.file)
                    .enqueue(createDefaultCallback(callback, (response) -> callback.onResult()));
        } else {
            callback.onFailure("File not found", null);
        }
    }
}
