/*
 * Streams the content behind a content Uri as an OkHttp request body, so a file reached through a
 * ContentResolver is uploaded without first being read into memory. The stream opens only when
 * writeTo runs and is opened again on every write.
 */
package com.velralin.network;

import android.content.ContentResolver;
import android.net.Uri;

import com.velralin.utils.IOUtils;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * contentLength is not overridden, so the body's length is reported as unknown (-1).
 */
public class ContentProviderRequestBody extends RequestBody {

    private final MediaType mContentType;
    private final ContentResolver mContentResolver;
    private final Uri mUri;

    public ContentProviderRequestBody(MediaType contentType, ContentResolver contentResolver, Uri uri) {
        this.mContentType = contentType;
        this.mContentResolver = contentResolver;
        this.mUri = uri;
    }

    @Override
    public MediaType contentType() {
        return mContentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            // A null stream from openInputStream becomes a NullPointerException, and the finally
            // block closes the source after both success and failure.
            source = Okio.source(Objects.requireNonNull(mContentResolver.openInputStream(mUri)));
            sink.writeAll(source);
        } finally {
            IOUtils.closeSilently(source);
        }
    }
}
