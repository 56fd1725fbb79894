/*
 * Watches connectivity and publishes the current kind of network (wifi, cellular or unknown)
 * through one LiveData of NetworkType. init takes the ConnectivityManager from the application
 * context and registers a NetworkCallback. Its onAvailable routes to checkNetworkCapability from
 * API 28 or to checkNetworkState below that, onCapabilitiesChanged goes straight to the capability
 * check, and onLost sends unknown. Every result passes through sendEvent, which records sentType
 * and then sets or posts the LiveData depending on the calling thread. init must come before
 * register or checkNetworkState, because both need the manager.
 */
package com.dallatia.camviewplus.utils;

import android.annotation.TargetApi;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Looper;

public enum NetworkStateUtil {
    INSTANCE;

    private static final String TAG = "NetworkStateUtil";

    /**
     * Null until init runs; register throws NullPointerException while it is null.
     */
    private ConnectivityManager connectivityManager;
    private MutableLiveData<NetworkType> netState;
    /**
     * Non-null while a callback is registered; register checks it to avoid a second registration,
     * and unregister clears it.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    /** The type last sent, which a value still being posted does not show yet. */
    private volatile String sentType;

    /**
     * sendEvent makes a fresh instance per event, and the package-private constructor stops other
     * packages from creating one.
     */
    public static class NetworkType {
        public static final String WIFI = "wifi";
        public static final String CELLULAR = "cellular";
        public static final String UNKNOWN = "unknown";

        private String type;

        NetworkType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * With no active network this sends UNKNOWN; when the capabilities come back null they are
     * only logged and nothing is sent, so observers keep the last value.
     */
    @android.support.annotation.RequiresApi(api = Build.VERSION_CODES.P)
    private void checkNetworkCapability() {
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            LogUtils.e(TAG, "No ActiveNetwork");
            sendEvent(NetworkType.UNKNOWN);
            return;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) {
            LogUtils.e(TAG, "NetworkCapabilities is NULL");
            return;
        }
        checkNetworkCapability(networkCapabilities);
    }

    /**
     * Only validated networks publish anything. Wi-Fi is tested first, so a network carrying both
     * transports counts as WIFI. When the type last sent is the same, the method returns early,
     * so frequent capability callbacks do not repeat the event. Any other validated transport
     * publishes UNKNOWN.
     */
    private void checkNetworkCapability(@android.support.annotation.NonNull NetworkCapabilities networkCapabilities) {
        String state = NetworkType.UNKNOWN;
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                if (NetworkType.WIFI.equals(sentType)) {
                    return;
                }
                LogUtils.d(TAG, "onCapabilitiesChanged wifi");
                state = NetworkType.WIFI;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                if (NetworkType.CELLULAR.equals(sentType)) {
                    return;
                }
                LogUtils.d(TAG, "onCapabilitiesChanged cellular");
                state = NetworkType.CELLULAR;
            } else {
                // There is no sentType check on this branch: two validated callbacks on a
                // transport that is neither Wi-Fi nor cellular each send UNKNOWN, whereas two
                // callbacks for the same Wi-Fi network send WIFI once and then return at the check
                // above.
                LogUtils.d(TAG, "onCapabilitiesChanged other");
            }
            sendEvent(state);
        }
    }

    private void sendEvent(String type) {
        // Set before dispatch, so a check that runs right after sees the new type while a posted
        // value is still pending.
        sentType = type;
        // setValue is allowed only on the main thread, so other threads use postValue; posts
        // queued before the main thread runs can merge, and observers then see only the last one.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            getNetState().setValue(new NetworkType(type));
        } else {
            getNetState().postValue(new NetworkType(type));
        }
    }

    /**
     * The first connected entry in getAllNetworks order decides the result, not the default
     * network: a connected mobile network listed before a connected Wi-Fi one yields CELLULAR.
     * With none connected it sends UNKNOWN, and because there is no sentType check it sends even
     * when the type is unchanged.
     */
    @Deprecated
    @TargetApi(Build.VERSION_CODES.O_MR1)
    public void checkNetworkState() {
        String type = NetworkType.UNKNOWN;
        NetworkInfo networkInfo;
        Network[] networks = connectivityManager.getAllNetworks();
        LogUtils.e(TAG, "checkNetworkState length:" + networks.length);
        for (Network network : networks) {
            networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo != null) {
                LogUtils.e(TAG, "type:" + networkInfo.getTypeName() + "  isConnected:" + networkInfo.isConnected());
                if (networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        type = NetworkType.WIFI;
                        break;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        type = NetworkType.CELLULAR;
                        break;
                    } else {
                        // The first connected network of any other type ends the search as unknown
                        break;
                    }
                }
            }
        }
        sendEvent(type);
    }

    /**
     * Synchronized so that two first callers on different threads cannot create two LiveData
     * objects.
     */
    public synchronized MutableLiveData<NetworkType> getNetState() {
        if (netState == null) {
            netState = new MutableLiveData<>();
        }
        return netState;
    }

    public void init(Context context) {
        // Taking the manager from the application context keeps a passed Activity out of the
        // singleton. A second init swaps the manager, but register then adds nothing while a
        // callback exists.
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        register();
    }

    public void register() {
        if (connectivityManager == null) {
            throw new NullPointerException("ConnectivityManager is not init");
        }
        LogUtils.d(TAG, "register NetworkCallback");
        if (networkCallback == null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@android.support.annotation.NonNull Network network) {
                    super.onAvailable(network);
                    LogUtils.d(TAG, "onAvailable");
                    // From API 28 the active network is read again; older levels scan NetworkInfo
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        checkNetworkCapability();
                    } else {
                        checkNetworkState();
                    }
                }

                @Override
                public void onCapabilitiesChanged(@android.support.annotation.NonNull Network network, @android.support.annotation.NonNull NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    checkNetworkCapability(networkCapabilities);
                }

                @Override
                public void onLost(@android.support.annotation.NonNull Network network) {
                    super.onLost(network);
                    LogUtils.d(TAG, "onLost");
                    // Sends UNKNOWN for whichever network the callback reports as lost.
                    sendEvent(NetworkType.UNKNOWN);
                }
            };
            // From API 24 the callback follows the system default network; older levels use a
            // request built with the builder's default capabilities.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
            }
        }
    }

    public void unregister() {
        // With no callback registered this does nothing; clearing the field lets a later register
        // create a fresh one.
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }
}
