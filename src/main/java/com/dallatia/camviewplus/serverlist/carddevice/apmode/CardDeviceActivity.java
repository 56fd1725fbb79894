/*
 * First step of the card device setup, on the shared step layout. The id field is pre-filled from
 * the "deviceId" extra, which may be absent and then leaves the field empty. The next button
 * passes the trimmed id on, under the same extra name, to SetWorkWifiActivity. This screen is not
 * finished, so back returns to it.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * Start of the card device setup: the device's id (the extra "deviceId", else typed by the user),
 * then SetWorkWifiActivity.
 */
public class CardDeviceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_device_step);
        ((TextView) findViewById(R.id.step_message)).setText(R.string.SERVERLIST_CARD_DEVICE_TITLE);
        final EditText deviceIdEdit = findViewById(R.id.step_first);
        deviceIdEdit.setHint(R.string.SERVERLIST_CARD_DEVICE_ID);
        deviceIdEdit.setText(getIntent().getStringExtra("deviceId"));
        deviceIdEdit.setVisibility(View.VISIBLE);
        findViewById(R.id.step_next).setOnClickListener(v -> {
            String deviceId = deviceIdEdit.getText().toString().trim();
            // An empty or all-blank id makes the button do nothing and shows no message.
            if (!deviceId.isEmpty()) {
                startActivity(new Intent(this, SetWorkWifiActivity.class).putExtra("deviceId", deviceId));
            }
        });
    }
}
