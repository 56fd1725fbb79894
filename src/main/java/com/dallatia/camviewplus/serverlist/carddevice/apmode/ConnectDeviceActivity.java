/*
 * Guides a card device from its own access-point Wi-Fi onto the user's router, then logs in to it
 * over P2P. onCreate reads the device ID, the credentials and the router Wi-Fi details from the
 * intent, joins the "CARD_" plus ID access point if needed, and starts an online search. Search
 * results arrive in deviceCallback or searchOnlineDeviceFail and are forwarded through mHandler.
 * For a found device, the code logs in by IP, reads parameter block 511, rewrites it with the
 * router SSID and password, and writes it back; the phone then leaves the access point and joins
 * the router. A fresh P2P login by device ID opens SetPasswordActivity, while 15 s and 90 s timers
 * and a retry limit on the search switch the screen to its failure state with a retry button.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.loadingindicator.indicators.AVLoadingIndicatorView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.OnlineSearchModel;
import com.dallatia.camviewplus.utils.CountdownTimer;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.ResourceUtils;
import com.dallatia.camviewplus.utils.WifiUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the OnlineSearchModel callback in getOnlineDeviceDetail. mRSDevice is replaced
 * between the IP login and the P2P login, so each callback acts on whichever device is current
 * when it fires.
 */
public class ConnectDeviceActivity extends AppCompatActivity implements OnlineSearchModel.OnlineSearchCallback {

    private static final String TAG = "ConnectDeviceActivity";
    /**
     * Prefix of the access point SSID; with deviceId "X1" the activity looks for and joins the
     * network "CARD_X1".
     */
    private static final String AP_WIFI_SSID_PREFIX = "CARD_";

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.card_device_avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.connecting_dev_explain)
    TextView connectingDevExplain;
    @BindView(R.id.connecting_device)
    TextView connectingDevice;
    @BindView(R.id.connect_device_status)
    ImageView connectDeviceStatus;
    @BindView(R.id.done_retry)
    Button retryButton;
    /**
     * Counts failed search rounds; searchOnlineDeviceFail retries while it is below 3, so the
     * fourth failure ends the search.
     */
    private int searchCount = 0;
    private String mSsid;
    /**
     * Set when the IP login starts and cleared on the first user-error or no-permission state, so
     * the toast and the jump to LoginCardDeviceActivity happen only once per login.
     */
    private boolean isToast = false;
    /**
     * Message codes handled by mHandler: a found device, an empty search result that needs another
     * round, and the final search failure.
     */
    private final int ONLINE_SEARCH_DEVICE_SUCCESS = 1;
    private final int ONLINE_SEARCH_DEVICE_FINISH = 2;
    private final int ONLINE_SEARCH_DEVICE_FAIL = 3;
    /**
     * Set once a device detail arrives; after that searchOnlineDevice schedules no further
     * searches.
     */
    private boolean isSearchSuccess = false;

    private String workWifiName;
    private String workWifiPassword;

    private String deviceId;
    private String deviceUserName;
    private String devicePassword;
    /**
     * Taken from the search result in loginDeviceToSetWifi and reused for the P2P login, where the
     * address is the device ID rather than an IP.
     */
    private int devicePort;
    /**
     * Pending 1 s delay before the next search; it is disposed before each new one, so only one
     * retry is queued at a time.
     */
    private Disposable searchDisposable;
    private android.arch.lifecycle.Observer<NetworkStateUtil.NetworkType> mNetworkStateObserver;
    private OnlineDeviceDetail mOnlineDeviceDetail;
    /**
     * 15 s limit on the IP login, started in searchOnlineDeviceSuccess and cancelled by
     * connectSuccess.
     */
    private Disposable ipLoginDisposable;
    /**
     * 90 s limit on the P2P login; cancelled once isConnected turns true.
     */
    private Disposable p2pLoginDisposable;
    /**
     * Subscription of the read-modify-write Wi-Fi chain started in connectSuccess, disposed in
     * onDestroy.
     */
    private Disposable setWifiDisposable;

    /**
     * Created together with the activity on the main thread, so search results posted here update
     * the views on that thread. SUCCESS starts the IP login, FINISH schedules another search, and
     * FAIL shows the failure state with the retry button.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ONLINE_SEARCH_DEVICE_SUCCESS:
                    searchOnlineDeviceSuccess();
                    break;
                case ONLINE_SEARCH_DEVICE_FINISH:
                    searchOnlineDevice();
                    break;
                case ONLINE_SEARCH_DEVICE_FAIL:
                    stopAnim();
                    connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                    connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                    connectingDevExplain.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                    ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_SEARCH_ONLINE_DEVICE_FAILED);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Removing first keeps a single observer on the shared network-state LiveData; the observer is
     * tied to this activity's lifecycle.
     */
    private void addNetworkListener() {
        removeNetworkListener();
        NetworkStateUtil.INSTANCE.getNetState().observe(this, getNetworkObserver());
    }

    /**
     * A resource ID above zero shows that icon; zero or -1 hides the slot, as setUpToolBar does
     * for the next icon by passing -1.
     */
    private void changeToolbar(String title, int menuResID, int nextResID) {
        titleBarTv.setText(title);
        if (menuResID > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResID));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (nextResID > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextResID));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the device access point again unless the phone is already on it; the outcome is only
     * logged and the subscription is not kept.
     */
    private void connect2APWifi() {
        LogUtils.i(TAG, "connect2APWifi");
        if (WifiUtils.isConnectedSpecifyWifi(this, AP_WIFI_SSID_PREFIX + deviceId)) {
            LogUtils.i(TAG, "already connect2APWifi");
            return;
        }
        WifiUtils.connectToAPWifi(this, AP_WIFI_SSID_PREFIX + deviceId, deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        LogUtils.i(TAG, "connect2APWifi success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(TAG, "connect2APWifi failed");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs when the 90 s P2P timer fires. The device inserted by loginDeviceForP2P is deleted from
     * the repository again, so a failed setup leaves no entry, and the retry state is shown.
     */
    private void connectTimeout() {
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        DeviceRepostiory.INSTANCE.deleteDevice(mRSDevice);
        stopAnim();
        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
        connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
        connectingDevExplain.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
        ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_TIME_OUT);
    }

    /**
     * Null-tolerant cancel used for every timer and subscription here; calling it on an already
     * disposed one does nothing.
     */
    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Builds one observer lazily, so the same instance is added each time. On every network
     * change, once deviceId is known, it rejoins the access point, but only below Android 10.
     */
    private android.arch.lifecycle.Observer<NetworkStateUtil.NetworkType> getNetworkObserver() {
        if (mNetworkStateObserver == null) {
            mNetworkStateObserver = new android.arch.lifecycle.Observer<NetworkStateUtil.NetworkType>() {
                @Override
                public void onChanged(@Nullable NetworkStateUtil.NetworkType networkType) {
                    LogUtils.d(TAG, "connecting  wifi: " + deviceId);
                    if (deviceId == null) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        return;
                    }
                    connect2APWifi();
                }
            };
        }
        return mNetworkStateObserver;
    }

    /**
     * Takes the device's network JSON as read from block 511 and overwrites the mode (4), the
     * router SSID and password, and the set-Wi-Fi flag; other keys stay as the device reported
     * them. Throws JSONException if the text is not a JSON object, which fails the chain in
     * setDeviceWifi.
     */
    private String handleNetWorkData(String networkData) throws JSONException {
        JSONObject networkJson = new JSONObject(networkData);
        networkJson.put("NetworkMode", 4);
        networkJson.put("WirelessPwd", workWifiPassword);
        networkJson.put("WirelessUser", workWifiName);
        networkJson.put("IsSetWifi", 1);
        return networkJson.toString();
    }

    /**
     * All five extras come from the launching intent; any missing one stays null, and a null
     * deviceId keeps the network observer from acting.
     */
    private void initData() {
        Intent intent = getIntent();
        deviceUserName = intent.getStringExtra("deviceUserName");
        devicePassword = intent.getStringExtra("devicePassword");
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");
        deviceId = intent.getStringExtra("deviceId");
        LogUtils.e(TAG, "initData workWifiName: " + workWifiName);
    }

    /**
     * Used when the IP login reports a wrong user or no permission. It passes on the Wi-Fi details
     * and device ID but not the rejected credentials, and closes this screen.
     */
    private void intent2LoginCardDeviceActivity() {
        Intent intent = new Intent(this, LoginCardDeviceActivity.class);
        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", workWifiPassword);
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
        finish();
    }

    /**
     * Second login, after the device has moved to the router: the address is the device ID, so the
     * connection goes by P2P. The device is stored in the repository and the 90 s timer armed
     * before the callback is attached.
     */
    private void loginDeviceForP2P() {
        LogUtils.i(TAG, "loginDeviceForP2P");
        DeviceModel model = new DeviceModel();
        model.setUserName(deviceUserName);
        model.setPassword(devicePassword);
        model.setPort(devicePort);
        model.setAddress(deviceId);
        mRSDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(mRSDevice);
        p2pLoginDisposable = CountdownTimer.time(90000L, new CountdownTimer.CountdownListener() {
            @Override
            public void doNext(long number) {
                connectTimeout();
            }
        });
        if (mRSDevice != null) {
            mRSDevice.isConnected.addOnPropertyChangedCallback(p2pLoginChangedCallback);
        }
    }

    private RSDevice mRSDevice;
    /**
     * Watches both the connection-state text and isConnected of the IP login. The state is
     * compared with the localized strings; a wrong user or no permission sends the user to
     * LoginCardDeviceActivity, once, guarded by isToast. A true isConnected starts connectSuccess.
     */
    private android.databinding.Observable.OnPropertyChangedCallback ipLoginChangedCallback = new android.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable observable, int i) {
            if (observable == mRSDevice.mConnectionState) {
                String connectState = mRSDevice.mConnectionState.get();
                LogUtils.e(TAG, "ipLoginChangedCallback connectState: " + connectState);
                if (connectState.equals(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECT_USER_ERROR))) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(R.string.SERVERLIST_CONNECT_USER_ERROR);
                        intent2LoginCardDeviceActivity();
                    }
                } else if (connectState.equals(ResourceUtils.getStringByResId(R.string.SERVERLIST_CONNECT_NO_PERMISSION))) {
                    if (isToast) {
                        isToast = false;
                        mRSDevice.logout();
                        ToastUtils.showShort(R.string.SERVERLIST_CONNECT_NO_PERMISSION);
                        intent2LoginCardDeviceActivity();
                    }
                }
            }
            if (observable == mRSDevice.isConnected && mRSDevice.isConnected.get()) {
                connectSuccess(mRSDevice);
            }
        }
    };

    /**
     * On the first true isConnected of the P2P login, stops the timer and animation and detaches
     * itself, so later changes do nothing. Opens SetPasswordActivity with the stored device's
     * primary key, and this activity stays open.
     */
    private android.databinding.Observable.OnPropertyChangedCallback p2pLoginChangedCallback = new android.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable observable, int i) {
            if (observable == mRSDevice.isConnected && mRSDevice.isConnected.get()) {
                dispose(p2pLoginDisposable);
                stopAnim();
                mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
                Long primaryKey = mRSDevice.getModel().getPrimaryKey();
                Intent intent = new Intent(ConnectDeviceActivity.this, SetPasswordActivity.class);
                LogUtils.d(TAG, "primaryKey: " + primaryKey);
                intent.putExtra("primaryKey", primaryKey);
                startActivity(intent);
            }
        }
    };

    /**
     * First login, by the IP and port found on the access-point network; getDevicePort must hold a
     * decimal number or parseInt throws. The callbacks are attached after login() is called, and
     * isToast is armed so one error state is reported.
     */
    private void loginDeviceToSetWifi(OnlineDeviceDetail detail) {
        DeviceModel model = new DeviceModel();
        model.setUserName(deviceUserName);
        model.setPassword(devicePassword);
        model.setPort(Integer.parseInt(detail.getDevicePort()));
        model.setAddress(detail.getDeviceIp());
        devicePort = Integer.parseInt(detail.getDevicePort());
        LogUtils.i(TAG, "loginDeviceToSetWifi, deviceId: %s, ip: %s", deviceId, detail.getDeviceIp());
        mRSDevice = new RSDevice(model);
        mRSDevice.login();
        isToast = true;
        mRSDevice.mConnectionState.addOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.isConnected.addOnPropertyChangedCallback(ipLoginChangedCallback);
    }

    private void removeNetworkListener() {
        NetworkStateUtil.INSTANCE.getNetState().removeObservers(this);
    }

    /**
     * Detaches both login callbacks from isConnected only; the callback on mConnectionState stays
     * attached.
     */
    private void removeProperty() {
        if (mRSDevice != null) {
            mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
            mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        }
    }

    /**
     * Queues one search 1 s later unless a device was already found. A pending delay is cancelled
     * first, so repeated results never stack searches.
     */
    private void searchOnlineDevice() {
        if (!isSearchSuccess) {
            dispose(searchDisposable);
            searchDisposable = CountdownTimer.time(1000L, new CountdownTimer.CountdownListener() {
                @Override
                public void doNext(long number) {
                    getOnlineDeviceDetail();
                }
            });
        }
    }

    /**
     * Starts a 15 s limit for the IP login before logging in. connectSuccess cancels it; if it
     * fires, the callbacks are detached, the device is logged out and the retry state is shown.
     */
    private void searchOnlineDeviceSuccess() {
        ipLoginDisposable = CountdownTimer.time(15000L, new CountdownTimer.CountdownListener() {
            @Override
            public void doNext(long number) {
                connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                connectingDevExplain.setVisibility(View.GONE);
                retryButton.setVisibility(View.VISIBLE);
                stopAnim();
                mRSDevice.mConnectionState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                mRSDevice.logout();
            }
        });
        LogUtils.i(TAG, "searchOnlineDeviceSuccess");
        loginDeviceToSetWifi(mOnlineDeviceDetail);
    }

    /**
     * Chain: build and write the network JSON on an io thread. Then, on the main thread, drop the
     * network listener, end the IP login, disconnect from the current Wi-Fi and join the router.
     * The final Boolean is whatever connectToRouteWifi emits.
     */
    private Observable<Boolean> setDeviceWifi(RSDevice rsDevice, String parameterWifi) {
        return Observable.<Boolean>create(
                emitter -> {
                    String networkData = handleNetWorkData(parameterWifi);
                    // On Android, JSONObject.toString writes each / as \/; this turns them back
                    // into plain slashes before the text is sent to the device.
                    networkData = networkData.replace("\\/", "/");
                    LogUtils.d(TAG, "setParameter networkData");
                    // Writes parameter block 511 with a 2000 timeout; any code other than
                    // rs_success fails the chain before the Wi-Fi switch.
                    RSDefine.RSErrorCode ret = RSRemoteSetting.setParameter(rsDevice, 511, 2000, networkData);
                    LogUtils.d(TAG, "setParameter ret: " + ret);
                    if (ret == RSDefine.RSErrorCode.rs_success) {
                        emitter.onNext(true);
                    } else {
                        emitter.onError(new Exception("setWiFiInfo failed"));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(success -> {
                    LogUtils.e(TAG, "removeNetworkListener");
                    // Must happen before leaving the access point; otherwise the network observer
                    // would rejoin it on the resulting network change.
                    removeNetworkListener();
                    rsDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                    rsDevice.mConnectionState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
                    rsDevice.logout();
                    return WifiUtils.disconnectSpecifierWifi4Q(this);
                })
                .flatMap(success -> {
                    return WifiUtils.connectToRouteWifi(this, workWifiName, workWifiPassword);
                });
    }

    private void setUpToolBar() {
        Toolbar myToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_TITLE),
                R.drawable.ic_back, -1);
    }

    private void startAnim() {
        avi.show();
    }

    private void stopAnim() {
        avi.hide();
    }

    /**
     * Called once the IP login connects. Cancels the 15 s limit, reads block 511 on an io thread
     * and hands the text to setDeviceWifi; an empty or "err" result ends the device session
     * instead. Any error shows the failure state, and true from the router join starts the P2P
     * login.
     */
    public void connectSuccess(RSDevice rsDevice) {
        dispose(ipLoginDisposable);
        Observable.<String>create(emitter -> {
            String result = RSRemoteSetting.getParameter(rsDevice, 511, 1000, null);
            LogUtils.d(TAG, "getParameter result: " + result);
            emitter.onNext(result);
        }).subscribeOn(Schedulers.io())
                .flatMap(result -> {
                    if (result.equals("") || result.equals("err")) {
                        rsDevice.logout();
                        ToastUtils.showShort(R.string.IDS_CARD_DEVICE_CONNECTING_DEVICE_GET_PARAMETERS_FAILED);
                        return Observable.<Boolean>error(new Exception("setDeviceWifi failed"));
                    }
                    return setDeviceWifi(rsDevice, result);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop the chain partway through.
                        setWifiDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            loginDeviceForP2P();
                        } else {
                            // A false result from the Wi-Fi switch is handled like an error,
                            // showing the same failure state.
                            onError(new Exception("failed"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG, e.getMessage(), e);
                        stopAnim();
                        connectDeviceStatus.setImageResource(R.drawable.ic_connect_fail);
                        connectingDevice.setText(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_CONNECTING_FAILED);
                        connectingDevExplain.setVisibility(View.GONE);
                        retryButton.setVisibility(View.VISIBLE);
                        ToastUtils.showShort(R.string.SERVERLIST_CARD_DEVICE_CONNECTING_DEVICE_SET_PARAMETERS_FAILED);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Search result callback. A non-null detail is kept and stops further retries, while null asks
     * for another round; in both cases the work is handed to mHandler.
     */
    @Override
    public void deviceCallback(OnlineDeviceDetail model) {
        mOnlineDeviceDetail = model;
        LogUtils.i(TAG, "deviceCallback, model.p2p: %s", model != null ? model.getDeviceP2P() : null);
        Message msg;
        if (mOnlineDeviceDetail != null) {
            isSearchSuccess = true;
            msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_SUCCESS;
            LogUtils.i(TAG, "deviceCallback, mOnlineDeviceDetail is NOT null, send msg [ONLINE_SEARCH_DEVICE_SUCCESS]");
        } else {
            msg = mHandler.obtainMessage();
            msg.what = ONLINE_SEARCH_DEVICE_FINISH;
            LogUtils.i(TAG, "deviceCallback, mOnlineDeviceDetail is null, send msg [ONLINE_SEARCH_DEVICE_FINISH]");
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Starts one search round. If the phone is not on the "CARD_" plus deviceId network, it joins
     * that network first. The search model is created and given this callback whether the join
     * succeeds or fails.
     */
    public void getOnlineDeviceDetail() {
        startAnim();
        mSsid = WifiUtils.getConnectedSSid(this);
        if (!mSsid.equals(AP_WIFI_SSID_PREFIX + deviceId)) {
            WifiUtils.connectToAPWifi(this, AP_WIFI_SSID_PREFIX + deviceId, deviceId)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            LogUtils.i(TAG, "online search connect2APWifi success");
                            startAnim();
                            OnlineSearchModel model = new OnlineSearchModel();
                            model.setOnlineDeviceCallback(ConnectDeviceActivity.this);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.i(TAG, "online search connect2APWifi failed");
                            OnlineSearchModel model = new OnlineSearchModel();
                            model.setOnlineDeviceCallback(ConnectDeviceActivity.this);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            OnlineSearchModel model = new OnlineSearchModel();
            model.setOnlineDeviceCallback(this);
        }
    }

    /**
     * The back icon acts as system back; retry restarts the flow in CardDeviceActivity with the
     * same device ID and closes this screen.
     */
    @OnClick({R.id.iv_title_menu, R.id.done_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                this.onBackPressed();
                break;
            case R.id.done_retry:
                Intent intent = new Intent(ConnectDeviceActivity.this, CardDeviceActivity.class);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Views must be bound and the intent read before the listener and the first search, because
     * both use deviceId and the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_device);
        ButterKnife.bind(this);
        setUpToolBar();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        initData();
        addNetworkListener();
        getOnlineDeviceDetail();
    }

    /**
     * Cancels the pending timers and the Wi-Fi setting, and detaches the login callbacks. mRSDevice
     * is still null when no device was found, so there is nothing to detach.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CountdownTimer.cancel();
        dispose(ipLoginDisposable);
        dispose(p2pLoginDisposable);
        dispose(setWifiDisposable);
        if (mRSDevice == null) {
            return;
        }
        mRSDevice.isConnected.removeOnPropertyChangedCallback(p2pLoginChangedCallback);
        mRSDevice.isConnected.removeOnPropertyChangedCallback(ipLoginChangedCallback);
        mRSDevice.mConnectionState.removeOnPropertyChangedCallback(ipLoginChangedCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stops access-point reconnects while the screen is hidden; the listener is added only in
     * onCreate, so it is not added again when the screen returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        removeNetworkListener();
    }

    /**
     * Retry budget: while searchCount is 0, 1 or 2, a new search is queued and the count rises; at
     * 3 the failure message is sent, so the fourth failed round ends the search.
     */
    @Override
    public void searchOnlineDeviceFail() {
        if (searchCount < 3) {
            searchOnlineDevice();
            searchCount++;
        } else {
            Message msg = new Message();
            msg.what = ONLINE_SEARCH_DEVICE_FAIL;
            mHandler.sendMessage(msg);
        }
    }
}
