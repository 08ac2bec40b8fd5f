/*
 * Builds claim attachments whose download address is made from the claim and attachment ids, and
 * hands every field to the shared base attachment type with a fixed final flag of true.
 */
package com.velralin.modules.claims.data;

import com.velralin.modules.claims.details.data.BaseAttachment;
import com.velralin.network.ServerUrls;

import java.util.Date;
import java.util.Locale;

public class Attachment extends BaseAttachment {
  @SuppressWarnings("SameParameterValue")
  public static Attachment create(int id, int claimId, int attachmentId, String extension, String name, String description, Date uploadTimestamp) {
    // The address template from ServerUrls.of gets claimId in the first placeholder and
    // attachmentId in the second. English locale keeps the digits ASCII. The image flag is true
    // when the lower-cased extension is in IMAGES_EXTENSIONS, and a null extension throws
    // NullPointerException.
    return new Attachment(
        id,
        String.format(Locale.ENGLISH, ServerUrls.of("https://graph.claims.example/claims/%d/attachments/%d"), claimId, attachmentId),
        attachmentId,
        IMAGES_EXTENSIONS.contains(extension.toLowerCase()),
        name,
        description,
        extension,
        uploadTimestamp
    );
  }

  public Attachment(int id, String url, int attachmentId, boolean isImage, String name, String description, String extension, Date uploadTimestamp) {
    super(id, url, attachmentId, isImage, name, description, extension, uploadTimestamp, true);
  }
}
