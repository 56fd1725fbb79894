/*
 * Shows the set-password title on the shared step layout and hides the next button, so this screen
 * offers no step forward and is left with back.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/** Last step of the card device setup; it is opened with the new device's key in the extra "primaryKey". */
public class SetPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_device_step);
        ((TextView) findViewById(R.id.step_message)).setText(R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TITLE);
        findViewById(R.id.step_next).setVisibility(View.GONE);
    }
}
