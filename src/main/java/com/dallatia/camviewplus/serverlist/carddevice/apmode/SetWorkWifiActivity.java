/*
 * Shows the Wi-Fi network the phone is on, lets the user enter its password, and then switches the
 * phone to a card device's own access point, whose SSID is built from the "CARD_" prefix and the
 * device id passed in the intent. onStart reads the Wi-Fi state, asks for location services on
 * Android P and later, and calls initData to fill in the SSID and the password stored for it in
 * the "data" preferences. The next button checks that Wi-Fi is on and not on a 5G band, then
 * tryConnectCardWifi subscribes to WifiUtils.connectToAPWifi. Either outcome saves the password
 * under the SSID. Success opens LoginCardDeviceActivity, and failure shows a dialog that leads to
 * DeviceWifiActivity.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.WifiUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SetWorkWifiActivity extends AppCompatActivity {

    private static final String TAG = "SetWorkWifiActivity";
    /**
     * Joined with deviceId to form the device access point SSID: device id "A1" gives "CARD_A1".
     * The same string is used both to connect and to check which network was joined.
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";

    /**
     * Both point at the private "data" file, which maps an SSID to its password. They are assigned
     * in initData, which is why saveWorkWifi checks editor for null.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;
    private WifiManager mWifiManager;

    @BindView(R.id.wifi_name_edit)
    TextView wifiNameText;
    @BindView(R.id.wifi_pwd_edit)
    EditText wifiPwdText;
    @BindView(R.id.sww_next_button)
    Button nextButton;

    @BindView(R.id.swap_wifi)
    TextView swapWifi; // 跳转连接其他 Wi-Fi
    @BindView(R.id.tv_title)
    TextView titleBarTv; // 标题栏标题
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    /**
     * Both flags are refreshed in onStart; the next button re-reads openedWifi but reuses
     * connectedWifi from the last start.
     */
    private boolean openedWifi = false; // wifi 是否打开
    private boolean connectedWifi = false; // 当前是否已连接 Wi-Fi

    private String mSsid;
    /**
     * Taken from the shown SSID text and used as the preference key and as an extra for the next
     * screens; the password sent on is always read from the field, so user edits are carried.
     */
    private String workWifiName;
    private String workWifiPassword;
    /**
     * Holds the latest connect subscription; another tap on next replaces it with the newer one.
     */
    private Disposable joinDisposable;
    private String deviceId;

    private ProgressDialog mProgressDialog;

    @OnClick({R.id.iv_title_menu, R.id.sww_next_button, R.id.swap_wifi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu: // 返回图标
                onBackPressed();
                break;
            case R.id.sww_next_button:
                // Wi-Fi state is read again at click time because the user may have toggled it
                // since onStart.
                mWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                openedWifi = mWifiManager.isWifiEnabled();
                // With Wi-Fi on, a 5G connection stops the flow with a toast; otherwise the device
                // join starts. With Wi-Fi off, isOpenWifi offers the system settings.
                if (openedWifi) {
                    // 此处判断是否连接的是 5G 网络
                    if (WifiUtils.isWifi5G(this)) { // 提示当前连接的是 5G 网络
                        ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TOAST_FIVE_GENERATION);
                    } else {
                        tryConnectCardWifi(); // 尝试连接 ap 设备 wifi
                    }
                } else {
                    isOpenWifi();
                }
                break;
            case R.id.swap_wifi:
                // On return from settings onStart runs again, so the SSID and its stored password
                // are reloaded.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_work_wifi);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Done in onStart rather than onCreate so that coming back from the Wi-Fi or location
        // settings re-reads the state.
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        openedWifi = mWifiManager.isWifiEnabled();
        connectedWifi = WifiUtils.isConnectedWifi(this);

        // The location prompt appears only on Android P and later, before initData reads the SSID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isOpenLocationSourceSetting();
        }

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the loading dialog when the screen is no longer visible; the subscription itself
        // stays live until onDestroy.
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the next button never reached tryConnectCardWifi.
        if (joinDisposable != null) {
            joinDisposable.dispose();
        }
    }

    private void changeToolbar(String titleText, int leftResId, int rightResId) {
        titleBarTv.setText(titleText);
        // An id of 0 or below hides that icon; setUpToolBar passes -1 for the right one, so only
        // the back icon shows.
        if (leftResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftResId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (rightResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(rightResId));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    private void setUpToolBar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // The action bar's own title and home button are turned off, so the custom title text and
        // back image are the only toolbar controls.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TITLE), R.drawable.ic_back, -1);
    }

    private void initData() {
        // The prompt here uses the flags just set in onStart, so it appears on every start while
        // Wi-Fi is off or not connected.
        isOpenWifi();
        //连接的wifi名称
        String wifiName;
        editor = getSharedPreferences("data", MODE_PRIVATE).edit();
        sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);

        // Underlines the link that opens the Wi-Fi settings.
        swapWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        wifiName = WifiUtils.getConnectedSSid(this);

        wifiNameText.setText(wifiName);
        deviceId = getIntent().getStringExtra("deviceId");
        workWifiName = wifiNameText.getText().toString();
        // An SSID never saved before yields the empty default, so the password field is filled
        // with "".
        workWifiPassword = sharedPreferences.getString(workWifiName, "");
        if (!"".equals(workWifiPassword) || workWifiPassword != null) {
            wifiPwdText.setText(workWifiPassword);
        }
    }


    private void intent2LoginCardDevice() {
        Intent intent = new Intent(SetWorkWifiActivity.this, LoginCardDeviceActivity.class);
        intent.putExtra("workWifiName", workWifiName);
        // The password is read from the field at this moment, not from the value loaded in
        // initData.
        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
    }

    private void isOpenWifi() {
        // Shown when either the radio is off or no network is connected; the settings action opens
        // Wi-Fi settings and the left action only closes the dialog.
        if (!openedWifi || !connectedWifi) { // wifi 开关没有打开或未连接 Wi-Fi 时弹框提示
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(SetWorkWifiActivity.this);
            builder.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            startActivity(intent);
                        }
                    }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }


    public void tryConnectCardWifi() {
        // Results are observed on the main thread because the handlers touch dialogs, views and
        // preferences.
        WifiUtils.connectToAPWifi(SetWorkWifiActivity.this, AP_WIFI_SSID_PREFIX + deviceId, deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading dialog can be cancelled by the user, but that does not
                        // dispose the subscription, so the result is still handled. Leaving the
                        // screen disposes it.
                        joinDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        dismissLoading();
                        // The password is saved before the result is checked, and again in
                        // onError, so it is kept whether the join succeeds or fails.
                        saveWorkWifi();

                        // Success is decided by comparing the SSID now connected with the expected
                        // one, e.g. "CARD_A1" for device "A1".
                        mSsid = WifiUtils.getConnectedSSid(SetWorkWifiActivity.this);
                        if (mSsid.equals(AP_WIFI_SSID_PREFIX + deviceId) || mSsid == AP_WIFI_SSID_PREFIX + deviceId) { // 连接设备 wifi 成功
                            intent2LoginCardDevice();
                        } else { // 连接设备 wifi 失败
                            failJoinDeviceWifi();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        saveWorkWifi();
                        failJoinDeviceWifi();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加入设备Wifi失败
     */
    private void failJoinDeviceWifi() {
        // The dialog cannot be cancelled and has one action, so the user can only go on to
        // DeviceWifiActivity with the same extras, after which this screen finishes.
        final CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(SetWorkWifiActivity.this, 1);
        builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_JOIN_FAIL) + " " +
                        AP_WIFI_SSID_PREFIX + deviceId)
                .setCancelable(false)
                .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        Intent intent = new Intent(SetWorkWifiActivity.this, DeviceWifiActivity.class);
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("workWifiName", workWifiName);
                        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
                        startActivity(intent);
                        dialog.dismiss();
                        SetWorkWifiActivity.this.finish();
                    }
                });

        // The result can arrive after the activity began finishing, and showing a dialog on a
        // finished window would throw.
        if (!isFinishing() && !isDestroyed()) {
            builder.show();
        }
    }

    private void showLoading() {
        // One dialog instance is created lazily and reused for later attempts; it is cancelable by
        // the user.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setTitle("");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden, so onStop and both
        // result paths can call it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    //保存工作 Wi-Fi 的密码
    private void saveWorkWifi() {
        // Stores the current field text under the SSID that was shown, overwriting any earlier
        // password for that network.
        if (editor != null) {
            editor.putString(workWifiName, wifiPwdText.getText().toString());
            editor.commit();
            editor.apply();
        }
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Location counts as enabled when either the GPS or the network provider is on.
        return gps || network;
    }

    public static void openLocation(Context context) {
        // Static so it can be called with any context; it opens the system location source
        // settings.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }

    public void isOpenLocationSourceSetting() {
        // Prompts only when both providers are off; the settings action opens location settings
        // and the left action just closes the dialog.
        if (!isLocServiceEnable(SetWorkWifiActivity.this)) {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(SetWorkWifiActivity.this);
            builder.setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_DETAILS)
                    .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_SETTING, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            SetWorkWifiActivity.openLocation(SetWorkWifiActivity.this);
                            dialog.dismiss();
                        }
                    }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

}
