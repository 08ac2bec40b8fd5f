/*
 * Identifies an attachment image for Glide caching. Two signatures are equal when id, extension,
 * name and upload time all match, and the disk cache key is built from those same four values.
 * Changing any of them gives a different cache entry.
 */
package com.velralin.modules.common.data;

import com.bumptech.glide.load.Key;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Date;
import java.util.Objects;

public class AttachmentSignature implements Key, Serializable {
    private final int id;
    private final String extension;
    private final String name;
    private final Date uploadTimestamp;

    public AttachmentSignature(int id, String extension, String name, Date uploadTimestamp) {
        this.id = id;
        this.extension = extension;
        this.name = name;
        this.uploadTimestamp = uploadTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AttachmentSignature that = (AttachmentSignature) o;
        return id == that.id &&
                Objects.equals(extension, that.extension) &&
                Objects.equals(name, that.name) &&
                Objects.equals(uploadTimestamp, that.uploadTimestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, extension, name, uploadTimestamp);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The 32-byte buffer holds the 4-byte id and the 8-byte timestamp in millis, and array()
        // also hands over the remaining 20 zero bytes. A null timestamp throws here.
        messageDigest.update(ByteBuffer.allocate(32).putInt(id).putLong(uploadTimestamp.getTime()).array());
        // CHARSET is Glide's Key constant; a null extension or name throws.
        messageDigest.update(extension.getBytes(CHARSET));
        messageDigest.update(name.getBytes(CHARSET));
    }

    public String getName() {
        return name;
    }
}
