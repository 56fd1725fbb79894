/*
 * Loads the brand config's policy address into the layout's WebView. The agree panel is only made
 * visible when the caller passes the extra.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.brand.AboutConfig;

/** Shows the brand's privacy policy; with "isShowAgreeLayout", an agree button closes it. */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ((WebView) findViewById(R.id.privacy_web)).loadUrl(AboutConfig.INSTANCE.getPrivacyPolicyUrl());
        if (getIntent().getBooleanExtra("isShowAgreeLayout", false)) {
            // The panel is only ever shown here, never hidden, so without the extra its visibility
            // is whatever the layout sets.
            findViewById(R.id.agree_layout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Agreeing stores nothing here; it only finishes the activity and returns to the caller.
     */
    public void onAgreeClick(View view) {
        finish();
    }
}
