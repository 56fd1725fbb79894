/*
 * Shows the warranty text from a string resource in a plain TextView that fills the screen;
 * nothing on this screen can be tapped.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/** The warranty screen: how to get a repair under warranty. */
public class LoginOrRepairActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.ABOUT_WARRANTY_INFO);
        setContentView(text);
    }
}
