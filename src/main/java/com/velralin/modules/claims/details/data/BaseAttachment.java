/*
 * Describes a file attached to a claim: its ids, display name, extension, upload time, whether it
 * is an image and whether it may be deleted. The create factory derives the image flag from the
 * extension and builds the download URL from the claim and attachment ids. getUri parses that URL
 * into an Android Uri. getSignature packs the identifying fields into an AttachmentSignature, with
 * defaults for missing values.
 */
package com.velralin.modules.claims.details.data;

import android.net.Uri;

import com.velralin.modules.common.data.AttachmentSignature;
import com.velralin.network.ServerUrls;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaseAttachment implements Serializable {

    /**
     * The two %d slots are filled in order, with the claim id first and the attachment id second,
     * after the pattern passes through ServerUrls.of.
     */
    protected static final String ATTACHMENT_URI_PATTERN = "https://graph.example/claims/%d/attachments/%d";
    /**
     * Entries are lower case with a leading dot, and create lower-cases the extension before
     * matching. So ".JPG" counts as an image, but "jpg" without a dot does not.
     */
    protected static final List<String> IMAGES_EXTENSIONS = Arrays.asList(".png", ".jpg", ".jpeg");
    public final int id;
    public final int attachmentId;
    public final boolean canDelete;
    public final String url;
    public final boolean isImage;
    public final String name;
    public final String extension;
    public final String description;
    public final Date uploadTimestamp;

    public BaseAttachment(int id,
                          String url,
                          int attachmentId,
                          boolean isImage,
                          String name,
                          String description,
                          String extension,
                          Date uploadTimestamp,
                          boolean canDelete) {
        this.id = id;
        this.url = url;
        this.attachmentId = attachmentId;
        this.isImage = isImage;
        this.name = name;
        this.description = description;
        this.extension = extension;
        this.canDelete = canDelete;
        this.uploadTimestamp = uploadTimestamp;
    }

    protected static BaseAttachment create(int id, int claimId, int attachmentId, String attachmentExt, String name, String description, Date uploadTimestamp, boolean canDelete) {
        // A null extension throws NullPointerException here.
        boolean isImage = IMAGES_EXTENSIONS.contains(attachmentExt.toLowerCase());
        // Locale.ENGLISH keeps the formatted ids in ASCII digits whatever the device locale is.
        String attachmentUrl = String.format(Locale.ENGLISH, ServerUrls.of(ATTACHMENT_URI_PATTERN), claimId, attachmentId);
        return new BaseAttachment(id, attachmentUrl, attachmentId, isImage, name, description, attachmentExt, uploadTimestamp, canDelete);
    }

    public Uri getUri() {
        return Uri.parse(url);
    }
    /**
     * A missing extension or name becomes an empty string, and a missing upload time becomes the
     * current time. So two signatures of the same untimed attachment can differ.
     */
    public AttachmentSignature getSignature() {
        return new AttachmentSignature(id,
                this.extension != null ? this.extension : "",
                this.name != null ? this.name : "",
                this.uploadTimestamp != null ? this.uploadTimestamp : new Date()
        );
    }
}
