/*
 * Stores JPEG bytes in a Pictures subfolder named by a string resource and returns a URI for the
 * stored image. On Android Q and later it inserts a MediaStore row and decodes the bytes, then
 * writes them again as JPEG into that row. On older versions it writes the raw bytes to a file in
 * the public Pictures directory and broadcasts a media scan. Other helpers turn a bitmap into a
 * Base64 JPEG string and decode a bitmap from a content URI. Failures are logged through Timber
 * and reported as a null or false result.
 */
package com.velralin.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.velralin.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class PhotoHelper {

    /**
     * Quality used each time a bitmap is encoded to JPEG here, for both the MediaStore copy and
     * the Base64 string.
     */
    private static final int JPEG_QUALITY = 75;

    /**
     * Returns a content URI on Q and later, a file URI before that, or null on failure. The name
     * holds the time to the second, so two calls within one second produce the same name.
     */
    public static Uri createOutputMedia(Context context, byte[] jpegBytes) {
        final String imageName = TextUtils.concat("IMG_",
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()),
                ".jpg").toString();
        Uri imageUri = null;
        // RELATIVE_PATH, used by the MediaStore path, is a column that exists only from Q.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri = createMediaUri(context, jpegBytes, imageName);
        } else {
            File outputMedia = createOutputMediaDirectory(context);
            if (outputMedia != null) {
                File mediaFile = new File(TextUtils.concat(outputMedia.getPath(), File.separator, imageName).toString());
                if (saveJpegFile(context, jpegBytes, mediaFile)) {
                    imageUri = Uri.fromFile(mediaFile);
                }
            }
        }
        return imageUri;
    }

    /**
     * Reuses an existing folder; returns null only when the folder is missing and mkdirs fails.
     */
    private static File createOutputMediaDirectory(Context context) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.velralin_daily_folder));
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Timber.e("failed to create directory");
                return null;
            }
        }
        return mediaStorageDir;
    }

    /**
     * Inserts the row first, then fills its stream. Any IOException after the insert deletes the
     * row, so a failed save leaves no empty gallery entry.
     */
    private static Uri createMediaUri(Context context, byte[] jpegBytes, String imageName) {
        Uri imageUri = null;
        Uri insertedImageUri = null;
        final String gallerySubfolder = Environment.DIRECTORY_PICTURES + File.separator + context.getString(R.string.velralin_daily_folder);
        ContentValues contentImageValues = new ContentValues(3);
        contentImageValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        contentImageValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentImageValues.put(MediaStore.Images.Media.RELATIVE_PATH, gallerySubfolder);
        final ContentResolver resolver = context.getContentResolver();
        OutputStream outputFile = null;
        ByteArrayInputStream inputStream = null;
        try {
            // insertedImageUri holds the result; the catch block resets it to null after deleting
            // the row.
            insertedImageUri = imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentImageValues);
            if (imageUri == null) {
                Timber.e("Error create external Media store");
                return null;
            }

            outputFile = resolver.openOutputStream(imageUri);
            if (outputFile == null) {
                Timber.d("Error get output stream");
                return null;
            }
            inputStream = new ByteArrayInputStream(jpegBytes);
            Bitmap bmp = BitmapFactory.decodeStream(inputStream);
            if (bmp == null) {
                // Undecodable bytes are routed to the catch block on purpose, so the inserted row
                // is removed.
                throw new IOException("Error decode image");
            }

            // A false result from compress is only logged, and the URI is still returned.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputFile)) {
                Timber.d("Error save image");
            }
        } catch (IOException e) {
            if (imageUri != null) {
                resolver.delete(imageUri, null, null);
            }
            insertedImageUri = null;
        } finally {
            // Both streams are closed on every exit, including the early returns.
            IOUtils.closeSilently(outputFile);
            IOUtils.closeSilently(inputStream);
        }

        return insertedImageUri;
    }

    /**
     * Asks the media scanner to index the file so it shows in gallery apps; saveJpegFile calls
     * this after writing.
     */
    public static void refreshGallery(Context context, File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    public static String processCameraPhoto(Bitmap imageBitmap) {
        return processGalleryPhoto(imageBitmap);
    }

    /**
     * Compresses at JPEG_QUALITY, then encodes with Base64.DEFAULT, which wraps the output into
     * lines.
     */
    public static String processGalleryPhoto(Bitmap imageBitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();

        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    /**
     * Returns null when the URI cannot be opened; decodeStream also gives null for data it cannot
     * decode.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri image_file_path) {
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(image_file_path);
            return BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeSilently(inputStream);
        }
        return null;
    }


    /**
     * Writes the bytes unchanged, with no decode and re-encode step as on the MediaStore path, and
     * returns true only after the write and the scan broadcast.
     */
    public static boolean saveJpegFile(Context context, byte[] jpegBytes, File mediaFile) {
        if (mediaFile == null) {
            Timber.e("Error creating media file, check storage permissions:");
            return false;
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mediaFile);
            fos.write(jpegBytes);
            refreshGallery(context, mediaFile);
            return true;
        } catch (FileNotFoundException e) {
            Timber.e("File not found: %s", e.getMessage());
        } catch (IOException e) {
            Timber.e("Error accessing file: %s", e.getMessage());
        } finally {
            IOUtils.closeSilently(fos);
        }

        return false;
    }
}
