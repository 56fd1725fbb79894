/*
 * Answers questions about the current Wi-Fi connection and switches the phone between a device's
 * own access point and the router, returning cold Observables that do the switch on subscription.
 * On Android Q and later the access point is joined through a ConnectivityManager network request
 * whose callback is kept in apNetworkCallback and must be released to leave it; earlier versions
 * add or reuse a saved WifiConfiguration and enable it. Every join then polls the connected SSID
 * on the main thread until it matches.
 */
package com.dallatia.camviewplus.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The phone's Wi-Fi: what it is on, and moving it between a device's access point and the router.
 * A join emits true and completes once the phone is on the wanted SSID, or fails after
 * JOIN_TIMEOUT_MS.
 */
public class WifiUtils {

    private static final String TAG = "WifiUtils";
    /**
     * The SSID wait fails with a TimeoutException if no match comes within 30 s; CHECK_PERIOD_MS
     * is how often it is polled.
     */
    private static final long JOIN_TIMEOUT_MS = 30000L;
    private static final long CHECK_PERIOD_MS = 500L;

    /** From Android Q on, the request that keeps the phone on a device's access point. */
    private static ConnectivityManager.NetworkCallback apNetworkCallback;

    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static ConnectivityManager connectivityManager(Context context) {
        return (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isConnectedWifi(Context context) {
        NetworkInfo info = connectivityManager(context).getActiveNetworkInfo();
        // Looks at the active network only: Wi-Fi that is connected but not the default network
        // gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifi5G(Context context) {
        WifiInfo info = wifiManager(context).getConnectionInfo();
        // Frequency is in MHz; anything strictly between 4900 and 5900 counts as 5 GHz, e.g. 5180
        // gives true and 2437 false.
        return info != null && info.getFrequency() > 4900 && info.getFrequency() < 5900;
    }

    /** The SSID the phone is on, without quotes; "" when none is known. */
    public static String getConnectedSSid(Context context) {
        WifiInfo info = wifiManager(context).getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // Android reports a named SSID wrapped in double quotes, e.g. "Home" with its quotes
        // becomes Home; a lone quote character is left as it is.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static boolean isConnectedSpecifyWifi(Context context, String ssid) {
        // Exact, case-sensitive match after the quotes are stripped; with no known connection the
        // SSID is "", so a non-empty ssid never matches.
        return getConnectedSSid(context).equals(ssid);
    }

    /** Joins a device's access point: a network request from Android Q on, a saved network before. */
    public static Observable<Boolean> connectToAPWifi(Context context, final String ssid, final String password) {
        final Context app = context.getApplicationContext();
        // defer runs the join at subscription, so nothing happens until subscribe and each
        // subscriber starts a fresh join.
        return Observable.defer(() -> {
            LogUtils.i(TAG, "connectToAPWifi %s", ssid);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requestAPNetwork(app, ssid, password);
            } else {
                joinSavedNetwork(app, ssid, password);
            }
            // The join calls only start the switch; success is decided by the SSID poll, not by
            // them.
            return waitForSsid(app, ssid);
        });
    }

    /** Leaves the access point joined by request (Android Q on); earlier the router join moves the phone. */
    public static Observable<Boolean> disconnectSpecifierWifi4Q(Context context) {
        final Context app = context.getApplicationContext();
        return Observable.fromCallable(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Below Q nothing is released, and the Observable still emits true.
                releaseAPNetwork(connectivityManager(app));
            }
            return true;
        });
    }

    /**
     * Returns to the router. From Android Q on the phone goes back to its saved router by itself
     * once the access point is released; before, the router is joined as a saved network.
     */
    public static Observable<Boolean> connectToRouteWifi(Context context, final String ssid, final String password) {
        final Context app = context.getApplicationContext();
        return Observable.defer(() -> {
            LogUtils.i(TAG, "connectToRouteWifi %s", ssid);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                joinSavedNetwork(app, ssid, password);
            }
            // On Q and later this only waits for the system to move back to the router after
            // disconnectSpecifierWifi4Q; if that doesn't happen within the timeout, the Observable
            // errors.
            return waitForSsid(app, ssid);
        });
    }

    private static Observable<Boolean> waitForSsid(final Context app, final String ssid) {
        // Checks at once and then every 500 ms on the main thread; take(1) completes after the
        // first match and timeout errors if none arrives in 30 s, e.g. a match on the fourth check
        // emits true at about 1.5 s.
        return Observable.interval(0, CHECK_PERIOD_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(tick -> isConnectedSpecifyWifi(app, ssid))
                .take(1)
                .map(tick -> true)
                .timeout(JOIN_TIMEOUT_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("deprecation")
    private static void joinSavedNetwork(Context app, String ssid, String password) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects the SSID and the passphrase in double quotes; an empty
        // password makes an open-network entry.
        config.SSID = "\"" + ssid + "\"";
        if (TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        WifiManager manager = wifiManager(app);
        // A network the user saved can't be added again by the app, so a saved one is reused.
        int networkId = -1;
        List<WifiConfiguration> saved = manager.getConfiguredNetworks();
        // If the SSID is saved more than once, the last match in the list wins.
        for (int i = 0; saved != null && i < saved.size(); i++) {
            if (config.SSID.equals(saved.get(i).SSID)) {
                networkId = saved.get(i).networkId;
            }
        }
        // true as the second argument asks the system to disable the other networks, so the phone
        // moves to this one.
        manager.enableNetwork(networkId != -1 ? networkId : manager.addNetwork(config), true);
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private static synchronized void requestAPNetwork(Context app, String ssid, String password) {
        final ConnectivityManager manager = connectivityManager(app);
        // Dropping the earlier request first keeps at most one access point request, and one bound
        // network, alive.
        releaseAPNetwork(manager);
        // Removing the internet capability lets an access point without internet satisfy the
        // request; the specifier limits it to this SSID and WPA2 passphrase.
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(new WifiNetworkSpecifier.Builder().setSsid(ssid).setWpa2Passphrase(password).build())
                .build();
        apNetworkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // The access point has no internet, so the app's traffic is sent there explicitly.
                manager.bindProcessToNetwork(network);
            }
        };
        // For a specifier request the system shows its own join prompt; onAvailable runs once the
        // user accepts and the phone is on the network.
        manager.requestNetwork(request, apNetworkCallback);
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private static synchronized void releaseAPNetwork(ConnectivityManager manager) {
        // Unbinding first sends the app's traffic back to the default network, even when no
        // request is held.
        manager.bindProcessToNetwork(null);
        if (apNetworkCallback != null) {
            manager.unregisterNetworkCallback(apNetworkCallback);
            apNetworkCallback = null;
        }
    }
}
