/*
 * Describes an uploaded attachment by id, name, extension, description and upload time.
 */
package com.velralin.network.responses;

import java.util.Date;

public class AttachmentResponse {
    public int attachmentId;

    public String description;

    public String extension;

    public String name;

    public Date uploadTimestamp;
}
