/*
 * Prepares the share-app screen. The constructor fills the title and info text and builds a store
 * link for this package. It renders the link as a square QR code with the launcher icon and
 * publishes it through qrCodeImage for binding. A long click on the image saves the bitmap as a
 * JPEG in the share image directory, unless that file already exists, and sends it through a
 * chooser.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.dallatia.camviewplus.BuildConfig;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.QRCodeUtils;

import java.io.File;

public class ShareAppViewModel {
    public final ObservableField<String> titleText = new ObservableField<>("");
    public final ObservableField<String> infoText = new ObservableField<>("");
    public final ObservableField<Bitmap> qrCodeImage = new ObservableField<>();
    private Context context;
    private String shareUrl;
    /**
     * Kept alongside qrCodeImage so that shareQRPic saves the same bitmap that is displayed.
     */
    private Bitmap qrCodeBitmap;
    private int qrWidth;
    private int qrHeight;
    //二维码中的LOGO
    private Bitmap appIcon;
    /**
     * Device year class from YearClass, passed to the QR builder.
     */
    private int deviceYear;

    public ShareAppViewModel(Context context) {
        this.context = context;
        initData();
    }

    /**
     * 生成二维码
     */
    private void generateQRCodeForSharingApp() {
        // Reads shareUrl, size, device year and appIcon, so initData must set them before
        // calling this.
        qrCodeBitmap = QRCodeUtils.createQRCodeBitmap(shareUrl, qrWidth, qrHeight, null, null, null, Color.BLACK,
                Color.WHITE, deviceYear, appIcon, 0.15f);

        qrCodeImage.set(qrCodeBitmap);
    }

    private void initData() {
        // Same rule as the About screen: an empty build number omits the parenthesised build.
        titleText.set("".equals(BuildConfig.BUILD_NUMBER) ? String.format("%s %s", context.getResources().getString(R.string.app_name), BuildConfig.VERSION_NAME) : String.format("%s %s(%s)", context.getResources().getString(R.string.app_name), BuildConfig.VERSION_NAME, BuildConfig.BUILD_NUMBER));
        infoText.set(context.getResources().getString(R.string.ABOUT_SHARP_INFORMATION));

        shareUrl = String.format("https://play.google.com/store/apps/details?id=%s", AppUtils.getAppPackageName());
        //二维码大小取屏幕宽、高一半中的较小值
        qrWidth = ScreenUtils.getScreenWidth() / 2;
        qrHeight = ScreenUtils.getScreenHeight() / 2;
        if (qrWidth < qrHeight) {
            qrHeight = qrWidth;
        }else{
            qrWidth = qrHeight;
        }
        // Must be set before generateQRCodeForSharingApp, which reads it.
        deviceYear = com.facebook.device.yearclass.YearClass.get(context);
        appIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        generateQRCodeForSharingApp();
    }


    /**
     * 用户长按二维码
     *
     */
    public boolean onQrCodeLongClicked(View v) {
        shareQRPic();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }


    /**
     * 分享图片
     */
    private void shareQRPic() {
        if (!SDCardUtils.isSDCardEnableByEnvironment()) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        // Uses a fixed file name, so every share targets the same path.
        String fileNameWithPath = AppUtil.SHARE_IMAGE_PATH + "shareapp.jpeg";
        // 保存二维码
        File file = new File(fileNameWithPath);
        // An existing file is reused without rewriting, so the image shared is whatever was first
        // saved at that path.
        if (!FileUtils.isFileExists(file)) {
            ImageUtils.save(qrCodeBitmap, file, Bitmap.CompressFormat.JPEG);
        }
        //分享Intent方法
        Uri uri = Uri.fromFile(file);
        //初始化Intent
        Intent intent = new Intent(Intent.ACTION_SEND);
        //文件类型
        intent.setType("image/*");
        //传递uri数据
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        //传递数据
        ActivityUtils.startActivity(Intent.createChooser(intent,
                context.getResources().getString(R.string.HELP_FILE_FIRST_FOUR)));
    }
}
