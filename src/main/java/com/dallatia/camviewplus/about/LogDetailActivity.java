/*
 * Reads the whole named log file into one TextView inside a ScrollView, built in code without a
 * layout resource.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.dallatia.camviewplus.utils.AppUtil;

/** Shows the text of the log file named by the extra "logFileName". */
public class LogDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // The name is appended directly to LOG_PATH. FileIOUtils returns null for a file that
        // cannot be read, which leaves the text empty.
        text.setText(FileIOUtils.readFile2String(AppUtil.LOG_PATH + getIntent().getStringExtra("logFileName")));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
