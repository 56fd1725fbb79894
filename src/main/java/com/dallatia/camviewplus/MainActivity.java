/*
 * Swaps one of four screen fragments into main_content as the tabs are tapped, and forwards a
 * background-alarm intent to the bus as an ActionEvent. The intent is handled both when the
 * activity starts and when a running instance receives a new one.
 */
package com.dallatia.camviewplus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dallatia.camviewplus.about.AboutFragment;
import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.playback.RemotePlaybackFragment;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.google.gson.Gson;

/**
 * The app's main screen. It hosts one of the app's screens at a time, switched by the tabs at
 * the bottom, and hands an alarm that a notification opened the app with on to them.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start: after recreation the fragment manager restores the fragment that
        // was showing, and replacing it here would throw away the chosen tab.
        if (savedInstanceState == null) {
            showScreen(R.id.tab_device);
        }
        // The launch screen opens this once per start; devices that the foreground event left
        // alone on a first install connect now.
        if (getIntent().getBooleanExtra("firstOpenMain", false)) {
            DeviceRepostiory.INSTANCE.loginAllDevices();
        }
        // This runs on every creation, which covers an intent that launched the activity;
        // onNewIntent covers an intent delivered to an instance that is already running.
        handleAlarm(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the old intent here, because setIntent is never called, so the
        // new intent is passed in directly.
        handleAlarm(intent);
    }

    /** Posts the alarm of a background notification for the screens to play. */
    private void handleAlarm(Intent intent) {
        // The comparison is made from the constant's side, so an intent with no action simply
        // fails to match.
        if (ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue().equals(intent.getAction())) {
            // The alarm arrives as a JSON string in the "AlarmInfoModel" extra. When that extra is
            // missing, Gson returns null and the event is posted with a null model.
            AlarmInfoModel model = new Gson().fromJson(intent.getStringExtra("AlarmInfoModel"), AlarmInfoModel.class);
            EventBus.getInstance().post(new ActionEvent(ActionEventType.ProcessPlayBackgroudAlarmVideo, model));
        }
    }

    /**
     * The method is public and takes a View, as an android:onClick handler must; the tapped view's
     * id chooses the screen.
     */
    public void onTabClick(View view) {
        showScreen(view.getId());
    }

    /**
     * Each call creates a new fragment, so a screen's state is not kept across tab switches. An id
     * that is not one of the four tabs changes nothing.
     */
    private void showScreen(int tabId) {
        Fragment screen = null;
        switch (tabId) {
            case R.id.tab_device:
                screen = new ServerListFragment();
                break;
            case R.id.tab_live:
                screen = new LiveFragment();
                break;
            case R.id.tab_playback:
                screen = new RemotePlaybackFragment();
                break;
            case R.id.tab_about:
                screen = new AboutFragment();
                break;
            default:
                break;
        }
        if (screen != null) {
            // commitNow runs the replace synchronously, so the fragment is attached by the time
            // this returns. The replace is not added to the back stack, so Back leaves the
            // activity instead of returning to the previous tab.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, screen).commitNow();
        }
    }
}
