/*
 * Builds attachment records for expenses from three sources: a server response, known local
 * fields, or a content URI picked on the device. Each factory works out whether the extension is
 * an image and passes everything to the Attachment constructor. The expense-based factories point
 * imageUrl at the expense's attachment endpoint, while the URI-based one keeps the URI string.
 */
package com.velralin.modules.expense.attachment;

import android.content.Context;
import android.net.Uri;

import com.velralin.modules.claims.data.Attachment;
import com.velralin.network.responses.ExpenseResponse;
import com.velralin.utils.ContentProviderUtils;
import com.velralin.utils.FileUtils;
import com.velralin.utils.Predicate;
import com.velralin.network.ServerUrls;

import java.io.Serializable;
import java.util.Date;

public class AttachmentModel extends Attachment implements Serializable {
    private final static String IMAGE_PATH_TEMPLATE = "%s/expenses/%s/attachment";

    /**
     * Lowercases the extension and looks for any IMAGES_EXTENSIONS entry that contains it as a
     * substring. An empty extension gives false, and a null one throws, so callers with a possibly
     * null extension check first.
     */
    public static boolean isImage(String fileExtension) {
        return !fileExtension.isEmpty()
                && Predicate.find(IMAGES_EXTENSIONS, item -> item.contains(fileExtension.toLowerCase())) != null;
    }

    /**
     * For expenseId 42 the result is the server base followed by /expenses/42/attachment.
     */
    private static String generateImageUrl(int expenseId) {
        return String.format(IMAGE_PATH_TEMPLATE, ServerUrls.of("https://api.example"), expenseId);
    }

    public static AttachmentModel createFromResponse(ExpenseResponse.Attachment attachment, int expenseId) {
        return new AttachmentModel(expenseId,
                generateImageUrl(expenseId), attachment.attachmentId,
                isImage(attachment.extension), attachment.name, attachment.description, attachment.extension,
                attachment.uploadTimestamp);
    }

    public static AttachmentModel create(int expenseId,
                                         String attachmentName,
                                         String attachmentDescription,
                                         String attachmentExtension) {
        // Local records get attachmentId 0 and the current time as their upload timestamp. A null
        // extension counts as not an image and never reaches isImage.
        return new AttachmentModel(expenseId,
                generateImageUrl(expenseId),
                0 /*attachmentId*/,
                attachmentExtension != null && isImage(attachmentExtension),
                attachmentName,
                attachmentDescription,
                attachmentExtension,
                new Date() /*uploadTimestamp*/);
    }

    public static AttachmentModel create(Context appContext, Uri image) {
        if (image != null) {
            String uriString = ContentProviderUtils.getPath(appContext, image);
            //Falling back to the display name, then to the raw URI path
            if (uriString == null)
                uriString = ContentProviderUtils.getDisplayNameColumn(appContext, image);
            if (uriString == null)
                uriString = image.getPath();
            // With no usable path the method returns null, as it does for a null URI. The name is
            // rebuilt as base name, dot, extension, so a FileUtils base name receipt with
            // extension jpg gives receipt.jpg. Both expenseId and attachmentId are 0.
            if (uriString != null) {
                final String fileExtension = FileUtils.getFileExtension(uriString);
                final String attachmentName = FileUtils.getName(uriString) + "." + fileExtension;
                return new AttachmentModel(0 /*defaultExpenseId*/,
                        image.toString(), 0 /*attachmentId*/, isImage(fileExtension),
                        attachmentName, "" /*attachmentDescription*/, fileExtension,
                        new Date() /*uploadTimestamp*/);
            }
        }
        return null;
    }

    public AttachmentModel(int expenseId, String imageUrl, int attachmentId, boolean isImage, String name,
                            String description, String extension, Date uploadTimestamp) {
        super(expenseId, imageUrl, attachmentId, isImage, name, description, extension, uploadTimestamp);
    }
}
