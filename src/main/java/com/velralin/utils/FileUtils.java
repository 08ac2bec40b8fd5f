/*
 * Turns a content Uri into an OkHttp multipart part for upload, with helpers for file name,
 * extension and size. createMultipartFileInfo tries to resolve a filesystem path through
 * ContentProviderUtils. Below Android Q with a path it wraps the File directly. Otherwise it
 * streams through ContentProviderRequestBody over the content resolver, passing the resolved path,
 * or the Uri's own path when none resolves. Both routes send content with no reported type as
 * JPEG, and both return null when the content is missing. The result pairs the part with the
 * extension used in its file name.
 */
package com.velralin.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;

import com.velralin.network.ContentProviderRequestBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUtils {

    /**
     * Text after the last dot, e.g. "x/report.pdf" gives "pdf"; with no dot, lastIndexOf returns
     * -1, so the whole string comes back.
     */
    public static String getFileExtension(String filePath) {
        return filePath.substring(filePath.lastIndexOf(".") + 1);
    }

    /**
     * Takes the text between the last separator and the last dot: for "/x/photo.jpg" the separator
     * is at 2, so begin is 3, the dot is at 8, and the result is "photo". A separator at index 0
     * is treated like none. When no dot follows the name start (e.g. "x/photo"), the current
     * date's text is used as the name.
     */
    public static String getName(String filePath) {
        int fileNameBegin = filePath.lastIndexOf(File.separator);
        fileNameBegin = fileNameBegin > 0 ? ++fileNameBegin : 0;
        int fileNameEnd = filePath.lastIndexOf(".");
        if (fileNameBegin > fileNameEnd) {
            return new Date().toString();
        } else {
            return filePath.substring(fileNameBegin, fileNameEnd);
        }
    }

    /**
     * Returns null for a null Uri or when the chosen route cannot find the content. The direct
     * File route is used only below Android Q and only when a real path resolved.
     */
    public static MultipartFileInfo createMultipartFileInfo(Context applicationContext,
                                                            String fileFormDataKey, Uri fileUri) {
        if (fileUri != null) {
            String fileUrl = ContentProviderUtils.getPath(applicationContext, fileUri);
            if (fileUrl != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    return createMultipartFileInfoFromFile(applicationContext,
                            fileFormDataKey, fileUrl, fileUri);
                } else {
                    return createMultipartFileInfoFromUri(applicationContext,
                            fileFormDataKey, fileUrl, fileUri);
                }
            } else {
                return createMultipartFileInfoFromUri(applicationContext,
                        fileFormDataKey, fileUri.getPath(), fileUri);
            }
        }
        return null;
    }

    /**
     * Reads OpenableColumns.SIZE from the resolver. The result is 0 for a null Uri, a missing row,
     * or a null size column. The cursor is closed on every path where one was returned.
     */
    public static long getSize(Context appContext, Uri fileUri) {
        String fileSize = "0";
        if (fileUri != null) {
            Cursor cursor = appContext.getContentResolver()
                    .query(fileUri, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                try {
                    int columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (!cursor.isNull(columnIndex)) {
                        fileSize = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            } else if (cursor != null) {
                cursor.close();
            }
        }

        return Long.parseLong(Objects.requireNonNull(fileSize));
    }

    /**
     * Returns null when there is no path or no file exists at it. The MIME type still comes from
     * the resolver by Uri, not from the file.
     */
    private static MultipartFileInfo createMultipartFileInfoFromFile(Context applicationContext, String fileFormDataKey,
                                                                     String fileUrl, Uri fileUri) {
        if (fileUrl != null) {
            File file = new File(fileUrl);
            if (file.exists()) {
                String fileType = applicationContext.getContentResolver().getType(fileUri);
                if (fileType == null) {
                    fileType = MimeTypeConst.IMAGE_JPEG;
                }

                String fileExtension = FileUtils.getFileExtension(fileUrl);
                String fileName = FileUtils.getName(fileUrl);
                MultipartBody.Part file1 = MultipartBody.Part.createFormData(
                        fileFormDataKey, fileName + "." + fileExtension,
                        RequestBody.create(MediaType.parse(fileType), file));
                return new MultipartFileInfo(file1, fileExtension);
            }
        }

        return null;
    }

    /**
     * The existence probe opens and closes a stream, and the data itself is read through the Uri.
     * The name and extension prefer the provider's display name, because fileUrl may be just the
     * Uri path.
     */
    private static MultipartFileInfo createMultipartFileInfoFromUri(Context applicationContext, String fileFormDataKey,
                                                                    String fileUrl, Uri fileUri) {
        if (fileUrl != null) {
            //Check if file exists; a null stream or a failed open counts as missing
            boolean isFileExists = true;
            InputStream stream = null;
            try {
                stream = applicationContext.getContentResolver().openInputStream(fileUri);
                isFileExists = stream != null;
            } catch (IOException e) {
                e.printStackTrace();
                isFileExists = false;
            } finally {
                IOUtils.closeSilently(stream);
            }

            if (isFileExists) {
                String fileType = applicationContext.getContentResolver().getType(fileUri);
                if (fileType == null) {
                    // As on the file path route, content with no reported type (file URIs) is
                    // sent as JPEG.
                    fileType = MimeTypeConst.IMAGE_JPEG;
                }
                if (fileType != null) {
                    String displayName = ContentProviderUtils.getDisplayNameColumn(applicationContext, fileUri);
                    String fileUrlName = displayName != null ? displayName : fileUrl;
                    String fileExtension = FileUtils.getFileExtension(fileUrlName);
                    String fileName = FileUtils.getName(fileUrlName);

                    // The request body reads from the content resolver through fileUri rather than
                    // from a File.
                    MultipartBody.Part file = MultipartBody.Part.createFormData(
                            fileFormDataKey, fileName + "." + fileExtension,
                            new ContentProviderRequestBody(AssertionUtils.assertNonNull(MediaType.parse(fileType)),
                                    applicationContext.getContentResolver(), fileUri));
                    return new MultipartFileInfo(file, fileExtension);
                }
            }
        }

        return null;
    }

    /**
     * Returned by createMultipartFileInfo so callers get the extension that was put into the
     * part's file name.
     */
    public static class MultipartFileInfo {
        public final MultipartBody.Part file;
        public final String fileExtension;

        MultipartFileInfo(MultipartBody.Part file, String fileExtension) {
            this.file = file;
            this.fileExtension = fileExtension;
        }
    }
}
