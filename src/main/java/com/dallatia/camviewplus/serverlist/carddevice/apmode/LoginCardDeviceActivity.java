/*
 * Card device step that shows both input fields of the shared step layout. On next it copies the
 * launching intent, so every extra that intent carried goes on unchanged, including deviceId and
 * the router Wi-Fi. The copy is retargeted at ConnectDeviceActivity, deviceUserName and
 * devicePassword are added, and this screen finishes so back skips it.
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
 * Asks for the card device's user name and password and hands them, with the router Wi-Fi and the
 * device id it was given, to ConnectDeviceActivity.
 */
public class LoginCardDeviceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_device_step);
        ((TextView) findViewById(R.id.step_message)).setText(R.string.SERVERLIST_CARD_DEVICE_LOGIN_TITLE);
        final EditText userEdit = findViewById(R.id.step_first);
        final EditText passwordEdit = findViewById(R.id.step_second);
        userEdit.setHint(R.string.SERVERLIST_CARD_DEVICE_LOGIN_USER);
        passwordEdit.setHint(R.string.SERVERLIST_CARD_DEVICE_LOGIN_PASSWORD);
        userEdit.setVisibility(View.VISIBLE);
        passwordEdit.setVisibility(View.VISIBLE);
        findViewById(R.id.step_next).setOnClickListener(v -> {
            Intent intent = new Intent(getIntent()).setClass(this, ConnectDeviceActivity.class);
            // Both fields are passed as typed, untrimmed and possibly empty; nothing is checked at
            // this step.
            intent.putExtra("deviceUserName", userEdit.getText().toString());
            intent.putExtra("devicePassword", passwordEdit.getText().toString());
            startActivity(intent);
            finish();
        });
    }
}
