/*
 * Bitmap helpers: decode a file at a size that fits memory, read its EXIF rotation, turn it
 * upright, and encode it as base64 JPEG. They chain as follows: decodeSampledBitmapFromFile, then
 * getRotationAngleZeroBitmap with the angle from getRotateDegree, then bitmapToBase64. A null or
 * zero-sized bitmap passes through the later steps unchanged or as "".
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /** Decodes the file at a power-of-two reduction so that neither side exceeds maxSize. */
    public static Bitmap decodeSampledBitmapFromFile(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds-only pass allocates no pixels and only fills outWidth and outHeight. For an
        // unreadable file these are -1, so the loop below leaves sampleSize at 1.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: a 4000x3000 file with maxSize 1000 goes 4000/1, then 4000/2, then 4000/4 =
        // 1000, which is not over. The file is decoded at a quarter, 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The rotation the file's EXIF orientation asks for, in degrees; 0 when it has none. */
    public static int getRotateDegree(String path) {
        try {
            // Flipped and transposed orientations fall into default and give 0, like a missing
            // tag.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            LogUtils.e("BitmapUtils", "exif of %s: %s", path, e.getMessage());
            return 0;
        }
    }

    /** The bitmap turned upright; the same instance when there is nothing to turn. */
    public static Bitmap getRotationAngleZeroBitmap(Bitmap bitmap, int degree) {
        if (degree == 0 || isEmptyBitmap(bitmap)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // filter true smooths the pixels; for 90 or 270 degrees the new bitmap's width and height
        // are swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap as a base64 JPEG; "" for an empty bitmap. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (isEmptyBitmap(bitmap)) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG quality 90; NO_WRAP leaves the base64 text without line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
