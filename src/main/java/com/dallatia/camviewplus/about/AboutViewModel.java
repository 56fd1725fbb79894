/*
 * Backs the About screen: onAboutItemClick maps each menu string-resource id to an action, such as
 * opening the log, QR, privacy, user-plan or warranty screens, the app store page, or the feedback
 * flow. The feedback flow zips the log and crash files on an IO thread. A non-cancelable progress
 * dialog shows from subscription until the work completes or fails. On completion, the main thread
 * builds an email intent that carries the zip. versionText is set once in the constructor for data
 * binding.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.dallatia.camviewplus.BuildConfig;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.DeviceInfoUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.brand.AboutConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AboutViewModel implements AboutActions {
    private static final String platformName = "Android";

    private String[] feedbackEmails;
    private String feedbackBody;
    private List<String> fileNames;
    /**
     * Placeholder text, shown only until the constructor replaces it with the real app name and
     * version.
     */
    public final ObservableField<String> versionText = new ObservableField<>("CamView Plus 1.0.0");

    private Context context;
    private AboutView view;

    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
    /**
     * Created lazily by showCompressDialog and reused; dismissCompressDialog drops the reference
     * only if the dialog was showing.
     */
    private ProgressDialog compressDialog;

    public AboutViewModel(Context context) {
        feedbackEmails = new String[]{"support@mail.example"};
        this.context = context;
        // An empty build number drops the parenthesised part, giving "name 2.1.9" instead of "name
        // 2.1.9(build003)".
        if("".equals(BuildConfig.BUILD_NUMBER)){
            versionText.set(String.format("%s %s", this.context.getResources().getString(R.string.app_name), BuildConfig.VERSION_NAME));
        }else{
            versionText.set(String.format("%s %s(%s)", this.context.getResources().getString(R.string.app_name),
                    BuildConfig.VERSION_NAME, BuildConfig.BUILD_NUMBER));
        }
    }

    /**
     * Does nothing when no dialog was ever created; a dialog that exists but is hidden is kept for
     * reuse.
     */
    private void dismissCompressDialog(){
        if (compressDialog==null)return;
        if (compressDialog.isShowing()){
            compressDialog.dismiss();
            compressDialog = null;
        }
    }

    /**
     * Clears old feedback zips, flushes the log appender, and zips whichever of the log and crash
     * files exist, all on the IO thread. The main thread then either reports failure or opens an
     * email composer with the zip attached.
     */
    private void feedBackApp(){
        final File logFile = new File(AppUtil.LOG_PATH);
        final File crashFile = new File(AppUtil.CRASH_PATH);
        final String dirPath = AppUtil.FEEDBACK_PATH;
        // Dashes are stripped from the day string, giving "<dir><AppUtils.getAppName()>_Android_<day>.zip".
        final String zipPath = dirPath + AppUtils.getAppName() + "_" + platformName + "_" + DateUtils.getNowDay().replace("-", "") +
                ".zip".trim();
        // Matches earlier archives of this app in the feedback directory, so old or partial zips
        // can be deleted before zipping and after a failure.
        final FileFilter filter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                return (file.getName().endsWith(".zip") && file.getName().startsWith(AppUtils.getAppName()));
            }
        };
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) {
                // Deleting first means onComplete finds the archive that was just written when it
                // lists matching files.
                FileUtils.deleteFilesInDirWithFilter(dirPath, filter);
                // Flushing before zipping puts buffered log lines into the log file, so they are
                // not left out of the archive.
                LogUtils.appenderFlush();
                try {
                    List<File> files = new ArrayList<>();
                    if (logFile.exists())files.add(logFile);
                    if (crashFile.exists())files.add(crashFile);
                    // The name comes from today's date, so a second attempt on the same day writes
                    // to the same path.
                    ZipUtils.zipFiles(files, new File(zipPath));
                    // The source only completes or errors and never emits items, which is why
                    // onNext is empty.
                    e.onComplete();
                } catch (IOException e1) {
                    e.onError(e1);
                    e1.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs on the thread that subscribed, the click handler's, before the IO
                        // work starts, so the dialog appears first.
                        showCompressDialog();
                    }

                    @Override
                    public void onNext(Object value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Removes any partial archive so that a later attempt starts from an empty
                        // match set.
                        FileUtils.deleteFilesInDirWithFilter(dirPath, filter);
                        ToastUtils.showShort(R.string.ABOUT_FEEDBACK_COMPRESSED_FAILED);
                        dismissCompressDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissCompressDialog();
                        // Lists the zip written in subscribe, because matching files were deleted
                        // before it was created.
                        List<File> files = FileUtils.listFilesInDirWithFilter(dirPath, filter);
                        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                        // The mailto selector limits handlers to email apps, while the SEND intent
                        // still carries the subject, body and attachment.
                        selectorIntent.setData(Uri.parse("mailto:"));

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // Recipients come from the brand config, not from the feedbackEmails field
                        // set in the constructor.
                        intent.putExtra(Intent.EXTRA_EMAIL, AboutConfig.INSTANCE.getFeedbackEmail());
                        // No separator between platformName and AppUtils.getAppName(): "Android<name> Version:
                        // 2.1.9(build003)".
                        intent.putExtra(Intent.EXTRA_SUBJECT, String.format("%s%s Version: %s(%s)", platformName,AppUtils.getAppName(), BuildConfig.VERSION_NAME, BuildConfig.BUILD_NUMBER));
                        intent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.ABOUT_FEEDBACK_EXT_ISSUE));
                        intent.setSelector(selectorIntent);
                        if (files != null) {
                            // Attaches the first matching archive as a file Uri.
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(files.get(0)));
                        }
                        // When no app can handle the intent, nothing is launched and no message is
                        // shown.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            ActivityUtils.startActivity(intent);
                        }
                    }
                });
    }


    /**
     * Opens the market details page for appPkg, limited to one store app when marketPkg is given.
     * An empty appPkg does nothing, and any launch exception is only printed.
     * FLAG_ACTIVITY_NEW_TASK lets the launch start from a non-activity context.
     */
    private void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg))
                return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Composes an empty-bodied email through a chooser, with a subject such as
     * "Android-<model>-<os version>". Recipients come from the brand config, and this also
     * overwrites the feedbackEmails field.
     */
    private void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        feedbackEmails = AboutConfig.INSTANCE.getFeedbackEmail();
        intent.putExtra(Intent.EXTRA_EMAIL, feedbackEmails);
        intent.putExtra(Intent.EXTRA_SUBJECT, platformName + "-" + DeviceInfoUtils.getSystemModel() + "-" + DeviceInfoUtils.getSystemVersion());
        intent.putExtra(Intent.EXTRA_TEXT, "");
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.ABOUT_QR_PLEASE_SELECT)));
    }





    @Override
    public void onAboutItemClick(int itemID) {
        // Item ids are the string resources of the menu labels, and any id not listed here is
        // ignored.
        switch (itemID) {
            case R.string.ABOUT_LOG:
                context.startActivity(new Intent(context, LogManagerActivity.class));
                break;
            case R.string.ABOUT_FEEDBACK:
                feedBackApp();
                break;

            case R.string.ABOUT_RATE_APP:
                AppStoreUtils.openAppStore(context, BuildConfig.APPLICATION_ID);

                break;
            case R.string.ABOUT_SHARP_APP:
                context.startActivity(new Intent(context, ShowQRActivity.class));
                break;
            case R.string.ABOUT_PRIVACY_TITLE:
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                // The agree layout is requested only when AppUtils.getAppPackageName() equals this id.
                if ("com.client.rxcamview".equals(AppUtils.getAppPackageName())) {
                    intent.putExtra("isShowAgreeLayout", true);
                }
                context.startActivity(intent);
                break;
            case R.string.ABOUT_USER_PLAN:
                ActivityUtils.startActivity(UserPlanActivity.class);
                break;
            case R.string.ids_warranty:
                context.startActivity(new Intent(context, LoginOrRepairActivity.class));
                break;
        }
    }

    private void showCompressDialog(){
        if (compressDialog==null){
            compressDialog = new ProgressDialog(context);
            // Not cancelable, so the user cannot dismiss the dialog while zipping is in progress.
            compressDialog.setCancelable(false);
        }
        compressDialog.show();
    }

}
