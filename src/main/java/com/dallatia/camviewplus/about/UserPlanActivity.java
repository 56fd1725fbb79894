/*
 * A single Switch shows the saved crash-report choice. Each change saves that choice and applies
 * it at once through CrashReportUtils.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.CrashReportUtils;
import com.dallatia.camviewplus.utils.PreferenceUtils;

/** The user experience plan: whether crash reports go out ("enableBugly", read at app start). */
public class UserPlanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Switch join = new Switch(this);
        join.setText(R.string.ABOUT_USER_PLAN_JOIN);
        // The default is false, so reports stay off until the user opts in.
        join.setChecked(PreferenceUtils.getBoolean(this, "enableBugly", false));
        join.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is written before the change is applied, so the next app start
                // reads the same choice the user just made.
                PreferenceUtils.setBoolean(UserPlanActivity.this, "enableBugly", isChecked);
                CrashReportUtils.enableBugly(UserPlanActivity.this, isChecked);
            }
        });
        setContentView(join);
    }
}
