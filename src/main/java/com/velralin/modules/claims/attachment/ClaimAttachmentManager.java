/*
 * Uploads and deletes claim expense attachments through the API service from
 * BaseAttachmentManager. Each upload turns the file at a content Uri into a multipart part with
 * FileUtils and sends the text fields as text/plain parts, in the same order: date, description,
 * amount, currency, file extension, then the file. If the file cannot be read, the callback gets
 * "File not found" and no request is made.
 */
package com.velralin.modules.claims.attachment;

import android.content.Context;
import android.net.Uri;

import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.expense.attachment.BaseAttachmentManager;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateUtils;
import com.velralin.utils.FileUtils;
import com.velralin.utils.ThreadingUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClaimAttachmentManager extends BaseAttachmentManager {

    public ClaimAttachmentManager(final Context context) {
        super(context);
    }

    /**
     * The expense must have an attachment; assertNonNull checks that before the Uri is read.
     */
    public void sendNewExpenseAttachment(final int claimId,
                                         final int id,
                                         final ExpenseModel expense,
                                         final VoidRequestCallback callback) {
        MediaType stringType = MediaType.parse("text/plain");
        AssertionUtils.assertNonNull(expense.attachment);
        FileUtils.MultipartFileInfo multipartFileInfo = FileUtils.createMultipartFileInfo(getContext(),
                "file", expense.attachment.getUri());
        // A null result means the Uri could not be turned into a file part, so no request is
        // enqueued.
        if (multipartFileInfo != null) {
            // Description, amount and currency are sent empty for a new expense
            getApiService().sendNewClaimExpenseAttachment(
                    claimId,
                    id,
                    RequestBody.create(stringType, DateUtils.formatDateForRequest(expense.date)),
                    RequestBody.create(stringType, ""),
                    RequestBody.create(stringType, ""),
                    RequestBody.create(stringType, ""),
                    RequestBody.create(stringType, multipartFileInfo.fileExtension),
                    multipartFileInfo.file)
                    .enqueue(createDefaultCallback(callback, value ->
                            ThreadingUtils.executeOnMain(callback::onResult)));
        } else {
            // Reported synchronously on the caller's thread, unlike success, which is posted to
            // the main thread.
            callback.onFailure("File not found", null);
        }
    }

    /**
     * All text values are sent as-is in text/plain parts; the date is expected already formatted
     * for the request.
     */
    public void sendExistingExpenseAttachment(final int claimId,
                                              final int id,
                                              final Uri imageUri,
                                              final String date,
                                              final String description,
                                              final String amount,
                                              final String currency,
                                              final VoidRequestCallback callback) {
        MediaType stringType = MediaType.parse("text/plain");
        FileUtils.MultipartFileInfo multipartFileInfo = FileUtils.createMultipartFileInfo(getContext(), "file", imageUri);
        if (multipartFileInfo != null) {
            getApiService().sendExistingClaimExpenseAttachment(
                    claimId,
                    id,
                    RequestBody.create(stringType, date),
                    RequestBody.create(stringType, description),
                    RequestBody.create(stringType, amount),
                    RequestBody.create(stringType, currency),
                    RequestBody.create(stringType, multipartFileInfo.fileExtension),
                    multipartFileInfo.file)
                    .enqueue(createDefaultCallback(callback, value -> ThreadingUtils.executeOnDatabase(() ->
                            ThreadingUtils.executeOnMain(callback::onResult))));
        } else {
            callback.onFailure("File not found", null);
        }
    }

    /**
     * Unlike the upload methods, this signals onStartLoading before the request is enqueued.
     */
    public void deleteAttachment(final int id, final VoidRequestCallback callback) {
        callback.onStartLoading();
        // onResult is called straight from the success handler, with no extra hop to the main
        // thread.
        getApiService().deleteClaimAttachment(id)
                .enqueue(createDefaultCallback(callback, value -> callback.onResult()));
    }
}
