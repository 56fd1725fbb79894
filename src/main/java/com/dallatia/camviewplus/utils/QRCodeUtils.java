/*
 * Encodes text as a QR code with ZXing, turns the module matrix into a pixel array of two colours
 * and copies it into a bitmap whose pixel format depends on the phone's year class. The logo
 * overload builds that bitmap first, then draws the logo scaled into a centred rectangle on top of
 * it.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.facebook.device.yearclass.YearClass;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/** Draws QR codes (ZXing), optionally with a logo in the middle. */
public class QRCodeUtils {

    /**
     * charset, errorCorrection ("L", "M", "Q", "H") and margin (in modules) take ZXing's defaults
     * when null. deviceYear is the phone's year class: phones before 2013 get a 16-bit bitmap.
     * Returns null when the content can't be encoded.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
                                            String errorCorrection, String margin, int colorBlack,
                                            int colorWhite, int deviceYear) {
        // Empty content or a non-positive size give null without calling ZXing.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(charset)) hints.put(EncodeHintType.CHARACTER_SET, charset);
        if (!TextUtils.isEmpty(errorCorrection)) hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        if (!TextUtils.isEmpty(margin)) hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            LogUtils.e("QRCodeUtils", "encode failed: %s", e.getMessage());
            return null;
        }
        // ZXing returns a larger matrix when the code needs more modules than the requested size
        // allows, so the bitmap takes the matrix size, not the requested one.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major: pixel (x, y) sits at y * w + x, e.g. with w 200, (5, 2) is index 405.
                pixels[y * w + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        // An unknown year class counts as a newer phone and gets ARGB_8888; RGB_565 uses half the
        // memory per pixel but has no alpha.
        boolean olderPhone = deviceYear != YearClass.CLASS_UNKNOWN && deviceYear < YearClass.CLASS_2013;
        Bitmap.Config config = olderPhone ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** As above, with logo drawn over the centre at logoPercent (0 to 1) of the code's size. */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String charset,
                                            String errorCorrection, String margin, int colorBlack,
                                            int colorWhite, int deviceYear, Bitmap logo, float logoPercent) {
        Bitmap bitmap = createQRCodeBitmap(content, width, height, charset, errorCorrection, margin,
                colorBlack, colorWhite, deviceYear);
        // No logo, a logoPercent outside (0, 1] or a failed encode return the plain code, or null,
        // unchanged.
        if (bitmap == null || logo == null || logoPercent <= 0 || logoPercent > 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int logoW = (int) (w * logoPercent);
        int logoH = (int) (h * logoPercent);
        // Worked size: a 400 by 400 code at 0.2 gives an 80 by 80 logo from (160, 160) to (240,
        // 240).
        Rect dst = new Rect((w - logoW) / 2, (h - logoH) / 2, (w + logoW) / 2, (h + logoH) / 2);
        // A null source rect draws the whole logo scaled into dst; the bitmap from createBitmap is
        // mutable, so drawing on it in place works.
        new Canvas(bitmap).drawBitmap(logo, null, dst, null);
        return bitmap;
    }
}
