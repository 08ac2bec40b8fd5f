/*
 * Turns a content or file Uri into a filesystem path where one can be found, and reads a Uri's
 * display name. getPath first handles document Uris from the external storage, downloads and media
 * providers by mapping their document ids to a path or a provider query, then falls back on the
 * Uri scheme. Queries go through getDataColumn, which reads the _data column of the first result
 * row and gives null when there is none.
 */
package com.velralin.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;

public class ContentProviderUtils {

    private static final String TYPE_PRIMARY = "primary";

    private static final String TYPE_IMAGE = "image";

    private static final String TYPE_VIDEO = "video";

    private static final String TYPE_AUDIO = "audio";

    private static final String SELECTION_BY_ID = "_id=?";

    private static final String CONTENT_COMMON = "content";

    private static final String CONTENT_FILE = "file";

    private static final String CONTENT_DOWNLOADS = "content://downloads/public_downloads";

    private static final String AUTHORITY_EXTERNAL_STORAGE = "com.android.externalstorage.documents";

    private static final String AUTHORITY_DOWNLOADS_DOCUMENT = "com.android.providers.downloads.documents";

    private static final String AUTHORITY_MEDIA_DOCUMENT = "com.android.providers.media.documents";

    private static final String AUTHORITY_GOOGLE_PHOTO = "com.google.android.apps.photos.content";

    /**
     * Returns null for schemes other than content and file, and for any query that yields no row
     * or no _data column.
     */
    public static String getPath(Context context, Uri uri) {
        String uriPath;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String[] split = splitDocument(uri);
                // External storage ids look like "primary:DCIM/a.jpg", giving <external storage
                // dir>/DCIM/a.jpg; other volumes fall through to the scheme handling below.
                if (split.length > 1 && TYPE_PRIMARY.equalsIgnoreCase(split[0])) {
                    uriPath = Environment.getExternalStorageDirectory() + File.separator + split[1];
                    return uriPath;
                }
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                Uri contentUri = uri;
                try {
                    contentUri = ContentUris.withAppendedId(Uri.parse(CONTENT_DOWNLOADS), Long.parseLong(id));
                } catch (NumberFormatException ignored) {
                    // Non-numeric IDs are queried as given.
                }
                uriPath = getDataColumn(context, contentUri, null, null);
                return uriPath;
            } else if (isMediaDocument(uri)) {
                final String[] split = splitDocument(uri);
                if (split.length > 1) {
                    Uri contentUri = null;
                    final String type = split[0];
                    // Media ids look like "image:42": the type picks the MediaStore table and 42
                    // is bound to _id=?; an unknown type falls through to the scheme handling.
                    if (TYPE_IMAGE.equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if (TYPE_VIDEO.equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if (TYPE_AUDIO.equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                    if (contentUri != null) {
                        uriPath = getDataColumn(context, contentUri, SELECTION_BY_ID, new String[]{split[1]});
                        return uriPath;
                    }
                }
            }
        }
        if (CONTENT_COMMON.equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment of the Uri is returned as the path, with no
            // query.
            if (isGooglePhoto(uri)) {
                uriPath = uri.getLastPathSegment();
            } else {
                uriPath = getDataColumn(context, uri, null, null);
            }
        } else if (CONTENT_FILE.equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path.
            uriPath = uri.getPath();
        } else {
            uriPath = null;
        }
        return uriPath;
    }

    private static String[] splitDocument(Uri uri) {
        final String docId = DocumentsContract.getDocumentId(uri);
        // split with no limit drops trailing empty parts, so "primary:" yields one element and
        // fails the length checks in getPath.
        return docId.split(":");
    }

    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        String path = null;
        final String column = "_data";
        final String[] projection = {
                column
        };

        Cursor cursor = null;
        try {
            // Only _data is projected, and sort order is left to the provider.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 when the provider lacks the column, which leaves path
                // null.
                if (column_index >= 0) {
                    path = cursor.getString(column_index);
                }
            }
        } finally {
            // Runs in finally so the cursor is released even when the query or the read throws.
            IOUtils.closeSilently(cursor);
        }
        return path;
    }

    public static String getDisplayNameColumn(Context context, Uri uri) {
        String filename = null;
        Cursor cursor = null;
        try {
            // A null projection asks for every column; only DISPLAY_NAME of the first row is read,
            // and the result is null when it is absent.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    filename = cursor.getString(index);
                }
            }
        } finally {
            IOUtils.closeSilently(cursor);
        }
        return filename;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        // Each provider check compares the Uri authority exactly, case included.
        return AUTHORITY_EXTERNAL_STORAGE.equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return AUTHORITY_DOWNLOADS_DOCUMENT.equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return AUTHORITY_MEDIA_DOCUMENT.equals(uri.getAuthority());
    }

    public static boolean isGooglePhoto(Uri uri) {
        return AUTHORITY_GOOGLE_PHOTO.equals(uri.getAuthority());
    }

}
