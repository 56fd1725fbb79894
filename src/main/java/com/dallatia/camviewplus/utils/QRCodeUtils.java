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

/**
 * QR code bitmaps through ZXing. The optional character set ("UTF-8"), error correction level
 * ("L", "M", "Q", "H") and margin (in modules) are left to ZXing's defaults when null. deviceYear
 * is the phone's Device Year Class: phones older than the 2013 class get a RGB_565 bitmap, which
 * takes half the memory of ARGB_8888.
 */
public class QRCodeUtils {

    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack,
                                            int colorWhite, int deviceYear) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrectionLevel)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            LogUtils.e("QRCodeUtils", "encode failed: %s", e.getMessage());
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        boolean olderPhone = deviceYear != YearClass.CLASS_UNKNOWN && deviceYear < YearClass.CLASS_2013;
        Bitmap bitmap = Bitmap.createBitmap(width, height, olderPhone ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** The same code with logo drawn in its middle, logoPercent (0 to 1) of its width wide. */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack,
                                            int colorWhite, int deviceYear, Bitmap logo, float logoPercent) {
        Bitmap qrCode = createQRCodeBitmap(content, width, height, characterSet, errorCorrectionLevel, margin,
                colorBlack, colorWhite, deviceYear);
        if (qrCode == null || logo == null || logoPercent <= 0 || logoPercent > 1) {
            return qrCode;
        }
        Bitmap result = qrCode.copy(Bitmap.Config.ARGB_8888, true);
        int logoWidth = (int) (width * logoPercent);
        int logoHeight = logoWidth * logo.getHeight() / Math.max(1, logo.getWidth());
        int left = (width - logoWidth) / 2;
        int top = (height - logoHeight) / 2;
        new Canvas(result).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        return result;
    }
}
