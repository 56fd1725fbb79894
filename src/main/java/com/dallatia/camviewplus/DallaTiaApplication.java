/*
 * Sets up the app when its process starts and ties device connections to whether the app as a
 * whole is visible. All processes get file logging, but only the main process registers the
 * process-lifecycle observer, the database, crash reporting, the push receiver, activity tracking
 * and the network listener. When the app goes to the background, a one-minute logout and a
 * two-minute release are scheduled on a main-thread Handler. Coming back to the foreground cancels
 * both and logs devices in again, but only once StartupActivity has cleared the "firstInstallApp"
 * preference. The static activity set feeds both the exit event and finishAllActivity.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.receiver.BaiduPushProxyReceiver;
import com.dallatia.camviewplus.utils.brand.AboutConfig;
import com.dallatia.camviewplus.utils.AppInitializer;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.CrashReportUtils;
import com.dallatia.camviewplus.utils.FileLogger;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.PreferenceUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import java.util.HashSet;
import java.util.Set;

public class DallaTiaApplication extends Application implements LifecycleObserver {

    private static final String TAG = "DallaTiaApplication"; // log tag
    private static DallaTiaApplication sInstance; // app application instance
    /**
     * Holds every activity created in the main process, since the callbacks that fill it are only
     * registered there; the callbacks run on the main thread.
     */
    private static final Set<Activity> activities = new HashSet<Activity>();  // create activity set

    /**
     * Written only by the process lifecycle observer, so in any other process it stays false.
     */
    public static boolean isAppBackgrounded = false; //app is in background

    /**
     * Re-read from preferences at every foreground event, so it never holds a stale value across a
     * preference change.
     */
    private boolean isFirstInstallApp = false; // whether or not the first time the installation

    /**
     * Monitoring activity
     */
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            LogUtils.d(TAG, "add " + activity.getComponentName().getClassName());
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            LogUtils.d(TAG, "remove " + activity.getComponentName().getClassName());
            activities.remove(activity);
            // Fires each time the set becomes empty, including when the app later reopens and
            // closes again, but not while an activity is only being recreated.
            if (DallaTiaApplication.activities.size() == 0 && !activity.isChangingConfigurations()){
                LogUtils.d(TAG, "activity set empty");
                EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveExitApp,0));
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }
    };

    /**
     * Created while the Application is constructed on the main thread, so both runnables below run
     * on the main looper.
     */
    private Handler mConnectHandler = new Handler();
    /**
     * Posted one minute after the app goes to the background; runs only if no foreground event
     * removes it first.
     */
    private Runnable mLoginOutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.d(TAG,"logoutAllDevices");
            FileLogger.e(TAG,"logoutAllDevices");
            DeviceRepostiory.INSTANCE.logoutAllDevices();
        }
    };
    private Runnable mReleaseP2PRunnable = new Runnable() {
        @Override
        public void run() {
            releaseP2P();
        }
    };

    /**
     * The process is killed right after finish() is requested, so onActivityDestroyed, and with it
     * the exit event, may never run. Nothing placed after a call to this method should be expected
     * to execute.
     */
    public static void finishAllActivity(){
        for (Activity activity : activities) {
            if (activity != null){
                activity.finish();
            }
        }
        activities.clear();
        Process.killProcess(Process.myPid());
    }

    /**
     * Returns null until onCreate has run.
     */
    public static DallaTiaApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sInstance = this;
        // Runs first so that AboutConfig.product is set before StartupActivity or any other code
        // reads it.
        AboutConfig.initProduct();

        Utils.init(this);
        AppUtil.initFileDir();
        String curProcessName = AppUtil.getCurProcessName(this);
        String logFileName = AppUtils.getAppName();
        // A secondary process gets its own log file: for a process named "pkg:remote" the file
        // name becomes the app name plus "_remote". The main process, or a name without a colon,
        // uses the plain app name.
        if (!ProcessUtils.isMainProcess() && curProcessName.contains(":")) {
            logFileName = AppUtils.getAppName() + "_" + curProcessName.substring(curProcessName.indexOf(":") + 1);
        }
        LogUtils.init(this, logFileName, AppUtil.logDir);
        LogUtils.i(TAG, "onCreate isMain: " + ProcessUtils.isMainProcess());
        LogUtils.i(TAG, "init RSLog && curProcessName: %s, logFileName: %s", ProcessUtils.getCurrentProcessName(), logFileName);

        // Everything below needs the main process; secondary processes stop after logging is set
        // up.
        if (ProcessUtils.isMainProcess()){
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // replace the default VM policy with an empty one
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            }
            GreenDaoHelper.initGreenDao();
            LogUtils.i(TAG, "onCreate SDK svn Version :" + JniHandler.getSdkVersion());
            LogUtils.i(TAG, "onCreate IP Address(IPv4) :" +  NetworkUtils.getIPAddress(true));
            LogUtils.i(TAG, "onCreate,AppVersion: %s, Device Manufacturer: %s, Model: %s, Android VersionName\uff1a%s",
                    BuildConfig.VERSION_NAME, DeviceUtils.getManufacturer(), DeviceUtils.getModel(), DeviceUtils.getSDKVersionName());
            AppInitializer.getInstance().init(this);
            CrashReportUtils.initBuglyCrashReport(getApplicationContext());
            // Crash reporting starts out disabled unless the "enableBugly" preference has been set
            // to true.
            CrashReportUtils.enableBugly(this, PreferenceUtils.getBoolean(this, "enableBugly", false));
            registerBaiduReceiver();
            registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            initNetworkStateListener();
        }
    }

    /**
     * called when app enters background
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        LogUtils.d(TAG, "App in background");
        FileLogger.e(TAG, "App in background");
        // Set before the event is posted, so subscribers already see the app as backgrounded.
        isAppBackgrounded = true;
        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveBackground));
        startTimer();
    }

    /**
     * called when app enters foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        isAppBackgrounded = false;

        LogUtils.d(TAG, "App in foreground");
        FileLogger.e(TAG, "App in foreground");
        // Cancelled before any login so that a pending logout cannot undo the logins done just
        // below.
        stopTimer();
        // The default of true means no devices are logged in until StartupActivity has stored
        // false.
        isFirstInstallApp = PreferenceUtils.getBoolean(getApplicationContext(), "firstInstallApp", true);
        if(!isFirstInstallApp){
            LogUtils.d(TAG, "loginAllDevices");
            FileLogger.e(TAG, "loginAllDevices");
            DeviceRepostiory.INSTANCE.loginAllDevices();
        }


        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveForeground));

    }

    // log out after one minute in background, release P2P after two
    private void startTimer() {
        // 1 * 60 * 1000 = 60000 ms for logout and 2 * 60 * 1000 = 120000 ms for release; both are
        // measured from the moment the app was backgrounded.
        mConnectHandler.postDelayed(mLoginOutRunnable, 1 * 60 * 1000);
        mConnectHandler.postDelayed(mReleaseP2PRunnable, 2 * 60 * 1000);
    }

    private void stopTimer() {
        mConnectHandler.removeCallbacks(mLoginOutRunnable);
        mConnectHandler.removeCallbacks(mReleaseP2PRunnable);
    }

    /**
     * Starts as WIFI, so a first report of WIFI resets nothing, while a first report of any other
     * known type resets connections.
     */
    private String mNetState = NetworkStateUtil.NetworkType.WIFI;

    private void initNetworkStateListener() {
        // The utility is initialised before its LiveData is observed.
        NetworkStateUtil.INSTANCE.init(this);
        // The observer is registered with observeForever, so it stays active for the whole life of
        // the process.
        NetworkStateUtil.INSTANCE.getNetState().observeForever(new Observer<NetworkStateUtil.NetworkType>() {
            @Override
            public void onChanged(@Nullable NetworkStateUtil.NetworkType netState) {
                // A null report is ignored and leaves the stored type as it was.
                if (netState == null) {
                    return;
                }

                // A change of type resets connections, except coming from "unknown", whose loss
                // already reset them. The stored type always follows the report.
                if (!mNetState.equals(netState.getType()) && !mNetState.equals(NetworkStateUtil.NetworkType.UNKNOWN)) {
                    LogUtils.i(TAG, "NetWork changed [%s], call resetConnection", mNetState);
                    DeviceRepostiory.INSTANCE.resetConnection();
                }
                mNetState = netState.getType();
            }
        });
    }

    private void initp2p() {

    }

    private void releaseP2P() {

    }

    /**
     * Registered on the application context and never unregistered, so it receives this action for
     * as long as the process lives.
     */
    private void registerBaiduReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.client.rxcamview.baidu.push.proxy.message.RECEIVE");
        registerReceiver(new BaiduPushProxyReceiver(), filter);
    }


}
