/*
 * Inflates the QR layout through data binding and binds a ShareAppViewModel built on this
 * activity, which supplies everything the layout displays.
 */
package com.dallatia.camviewplus.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityShowQrBinding;

/** Shares the app: its store address as a QR code (ShareAppViewModel). */
public class ShowQRActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowQrBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_show_qr);
        binding.setViewModel(new ShareAppViewModel(this));
    }
}
