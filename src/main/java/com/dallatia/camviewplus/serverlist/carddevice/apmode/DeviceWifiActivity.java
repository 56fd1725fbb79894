/*
 * Reuses the card device step layout to name the network to join, "CARD_" followed by the id, with
 * the id also given as the message's second format argument. The settings button leaves the app
 * for the system Wi-Fi page. The next button forwards deviceId and the router Wi-Fi name and
 * password from the launching intent to LoginCardDeviceActivity. It then finishes, so back skips
 * this step.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * Shown when the app could not join the device's access point itself: the user joins
 * "CARD_<deviceId>" in the Wi-Fi settings, then goes on to LoginCardDeviceActivity.
 */
public class DeviceWifiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_device_step);
        // Kept final so the click listener can still read the router Wi-Fi extras when next is
        // tapped.
        final Intent launchIntent = getIntent();
        String deviceId = launchIntent.getStringExtra("deviceId");
        ((TextView) findViewById(R.id.step_message)).setText(
                getString(R.string.SERVERLIST_CARD_DEVICE_DEVICE_WIFI_DETAILS, "CARD_" + deviceId, deviceId));
        View settings = findViewById(R.id.step_settings);
        settings.setVisibility(View.VISIBLE);
        settings.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        findViewById(R.id.step_next).setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginCardDeviceActivity.class);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("workWifiName", launchIntent.getStringExtra("workWifiName"));
            intent.putExtra("workWifiPassword", launchIntent.getStringExtra("workWifiPassword"));
            startActivity(intent);
            finish();
        });
    }
}
