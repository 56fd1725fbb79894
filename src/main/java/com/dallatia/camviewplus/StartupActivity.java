/*
 * Serves as the launch screen. It gets storage and vibrate permission, prepares files and data,
 * then opens MainActivity. onStart runs the permission check. Once both permissions are granted,
 * showMainView starts a one-second countdown, and its doNext opens MainActivity on its own only
 * when the product has no launch image; otherwise a button click does it. Each onResume parses
 * push extras from the launching intent into alarmData and alarmIntentAction. skipNextActivity
 * copies these into the MainActivity intent, records install preferences, then finishes this
 * screen.
 */
package com.dallatia.camviewplus;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.db.transfer.DataTransfer;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.parser.NotificationParser;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.utils.brand.AboutConfig;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.CountdownTimer;
import com.dallatia.camviewplus.utils.CountdownTimer.CountdownListener;
import com.dallatia.camviewplus.utils.FileLogger;
import com.dallatia.camviewplus.utils.ImageLoader;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.PreferenceUtils;

import java.lang.ref.WeakReference;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class StartupActivity extends FragmentActivity implements OnClickListener,CountdownListener{
	private static final String TAG = StartupActivity.class.getSimpleName();

	/**
	 * Link opened in a browser by the btn_go_to_web button.
	 */
	private static final String HiviewHDWebUrl = "http://www.shop.example/index.php?mo=3&art=42339014";
	/**
	 * Image shown in addIv on each resume when the product has a launch image.
	 */
	private static final String AD_URL = "http://www.ads.example/cloud/member/images/app_ad.jpg";
	private static final int GOTO_NEXTVIEW = 1;
	private Handler mHandler;
	
	private Bundle alarmData;
	
	private ImageView addIv;
    /**
     * Stays empty until a push extra parses into a model; it is always set together with
     * alarmData.
     */
    String alarmIntentAction = "";

	/**
	 * Keeps only a weak reference, so a pending message does not keep a finished activity alive; a
	 * message that arrives after the activity is collected is dropped.
	 */
	static class ProcessHandler extends Handler{

		WeakReference<StartupActivity> mWeakReference;

		public ProcessHandler(StartupActivity activity) {
			 mWeakReference = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			StartupActivity activity = mWeakReference.get();
			if (activity == null) {
				return;
			}

			switch (msg.what) {
				case GOTO_NEXTVIEW:
					activity.skipNextActivity();
					break;
				default:
					break;
			}
		}
	}


	/**
	 * Picks the push channel by which extra is present: "PushID" means Dallatia, "msg" means TUTK,
	 * anything else goes to GCM. Runs on every resume. alarmData is replaced only when parsing
	 * yields a model.
	 */
	private void initAlarmBgMsg(){
		if (null == getIntent()) return;
		Bundle bundle = getIntent().getExtras();
		if (null == bundle) return;

		AlarmInfoModel model;
		// "PushID" is checked before "msg", so a bundle carrying both is parsed as the first kind.
		if (!TextUtils.isEmpty(bundle.getString("PushID"))) {
			model = processDallatiaBgMessage(bundle);
		} else if (!TextUtils.isEmpty(bundle.getString("msg"))) {
			model = processTUTKBgMessage(bundle);
		} else {
			model = processGCMBgMessage(bundle);
		}

		// A null model leaves alarmData and the action from any earlier resume untouched.
		if (model != null){
			alarmData = new Bundle();
			// The model goes to MainActivity as Gson JSON under the key "AlarmInfoModel".
			alarmData.putString("AlarmInfoModel", new Gson().toJson(model));
			alarmIntentAction = RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue();
		}

	}

	/**
	 * AlarmInfoModel By Dallatia notification channel
	 */
	private AlarmInfoModel processDallatiaBgMessage(Bundle bundle){
		if (bundle == null) return null;
		AlarmInfoModel infoModel;
		String type = bundle.getString("Type");
		// The parser turns the "Type" string into an alarm code. Face and human-vehicle codes get
		// their own parsers, and any other code uses the general one.
		int alarmType = NotificationParser.getDallatiaAlarmType(type);
		if (alarmType == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()) {
			infoModel = getAlarmInfoModelByFaceDallatiaBgMessage(bundle);
		} else if (alarmType == RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue()) {
			infoModel = getAlarmInfoModelByHumanVehicleDallatiaBgMessage(bundle);
		} else {
			infoModel = getAlarmInfoModelByDallatiaBgMessage(bundle);
		}
		return infoModel;
	}

	private AlarmInfoModel getAlarmInfoModelByHumanVehicleDallatiaBgMessage(Bundle bundle) {
		return NotificationParser.getAlarmInfoModelByDallatiaHumanVehicleBgMessage(bundle);
	}

	/**
	 * AlarmInfoModel By GCM notification channel
	 */
	private AlarmInfoModel processGCMBgMessage(Bundle bundle){
		if (bundle == null) return null;
		AlarmInfoModel infoModel;

		String type = bundle.getString("alarmType");
		// "alarmType" is parsed as a decimal int, and a missing or empty value becomes -1, which
		// uses the general parser. For example, "5" gives 5, which goes to the face parser only if
		// it equals the face code. A non-numeric value makes parseInt throw NumberFormatException.
		int alarmType = !TextUtils.isEmpty(type) ? Integer.parseInt(type) : -1;
		if (alarmType == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()) {
			infoModel = getAlarmModelByGCMFaceBgMessage(bundle);
		} else {
			infoModel = getAlarmModelByGCMBgMessage(bundle);
		}
		return infoModel;
	}

	/**
	 * AlarmInfoModel By TUTK notification channel
	 */
	private AlarmInfoModel processTUTKBgMessage(Bundle bundle){
		if (bundle == null) return null;
		AlarmInfoModel infoModel;

		Gson gson = new Gson();
		String msg;
		if ((msg = bundle.getString("msg")) == null) return null;
		// "msg" holds Base64-encoded JSON, and the bytes are turned into text with the platform
		// default charset. Only the alarm type is read from it here; the chosen parser is handed
		// the whole bundle.
		String baseJsonString = new String(EncodeUtils.base64Decode(msg));
		TutkMessageBean messageBean = gson.fromJson(baseJsonString, TutkMessageBean.class);
		if (messageBean.getAlarmType() == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()) {
			infoModel = getAlarmModelByTUTKFaceBgMessage(bundle);
		} else {
			infoModel = getAlarmModelByTUTKBgMessage(bundle);
		}
		return infoModel;
	}

	private AlarmInfoModel getAlarmInfoModelByFaceDallatiaBgMessage(Bundle bundle){
		return NotificationParser.getAlarmInfoModelByDallatiaFaceBgMessage(bundle);
	}

	private AlarmInfoModel getAlarmInfoModelByDallatiaBgMessage(Bundle bundle){
		return NotificationParser.getAlarmInfoModelByDallatiaBgMessage(bundle);
	}

	private AlarmInfoModel getAlarmModelByGCMFaceBgMessage(Bundle bundle){
		return NotificationParser.getAlarmModelByGCMFaceBgMessage(bundle);
	}

	private AlarmInfoModel getAlarmModelByGCMBgMessage(Bundle bundle){
		return NotificationParser.getAlarmModelByGCMBgMessage(bundle);
	}

	private AlarmInfoModel getAlarmModelByTUTKFaceBgMessage(Bundle bundle){
		return NotificationParser.getAlarmModelByTUTKFaceBgMessage(bundle);
	}

	private AlarmInfoModel getAlarmModelByTUTKBgMessage(Bundle bundle){
		return NotificationParser.getAlarmModelByTUTKBgMessage(bundle);
	}

	/**
	 * With the stored default of 0, a first run at VERSION_CODE 423 records the install time and
	 * 423. A later build at 424 records them again, while reopening at 423 changes nothing.
	 * finish() afterwards keeps Back from returning to this screen.
	 */
	private void skipNextActivity() {
		boolean firstInstall = PreferenceUtils.getBoolean(getApplicationContext(), "firstInstallApp", true);
		int currentInstallVersionCode = PreferenceUtils.getInt(getApplicationContext(), "currentInstallVersionCode", 0);
		if(BuildConfig.VERSION_CODE > currentInstallVersionCode){
			PreferenceUtils.setLong(getApplicationContext(), "installDate", System.currentTimeMillis());
			PreferenceUtils.setInt(getApplicationContext(), "currentInstallVersionCode", BuildConfig.VERSION_CODE);
		}
		if (firstInstall){
			// Clearing this flag lets DallaTiaApplication.onAppForegrounded log in devices from
			// then on. Hardware decoding is switched on only at first install.
			PreferenceUtils.setBoolean(getApplicationContext(), "firstInstallApp", false);
			PreferenceUtils.setBoolean(getApplicationContext(), "configHardwareDecode", true);
		}
		Intent intent = new Intent();
		intent.putExtra("firstOpenMain", true);
		intent.setClass(this, MainActivity.class);
		// Alarm extras and action are added only when a push was parsed; otherwise MainActivity
		// gets just "firstOpenMain".
		if(alarmData!= null){
			intent.putExtras(alarmData);
			intent.setAction(alarmIntentAction);
		}
		startActivity(intent);
		finish();
	}
	

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the countdown so doNext cannot fire while the screen is paused; it starts again
		// only when onStart runs the permission check and showMainView is reached.
		CountdownTimer.cancel();
	}
	
	@Override
	protected void onStart() {
		super.onStart();

		// Runs at every start, so once permissions are granted, showMainView and its countdown run
		// each time the screen comes back from being stopped.
		PermissionHelper.showMainViewWithCheck(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Passes results to the helper so the outcome can reach the annotated grant, denial or
		// never-ask method.
		PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is set before setContentView so that the welcome layout inflates with it;
		// addIv is found only in this layout, and onResume loads into it under the same condition.
		if (AboutConfig.product.isAddLaunchImage()) {
			setTheme(R.style.AppTheme);
			setContentView(R.layout.activity_welcom);
			addIv = findViewById(R.id.image_ad);
		}else{
			setContentView(R.layout.activity_startup);
		}
		
		// From Lollipop on, the window draws its own status-bar background and goes fullscreen;
		// older versions get a translucent status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}else{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}
		
	@NeedsPermission({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.VIBRATE})
	void showMainView(){
		FileLogger.i(TAG, "showMainView");
		// File directories are set up again here, now that storage permission is granted. Data
		// transfer finishes before the 1000 ms countdown that calls doNext is started.
		AppUtil.initFileDir();
		AppUtil.initRSLogEx();
		DataTransfer.transferData(this);
		CountdownTimer.timer(1000, this);
	}
	
	@OnPermissionDenied({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.VIBRATE})
	void showDenyDialog(){
		// The dialog cannot be dismissed; its only button runs the permission check again, which
		// asks for the permissions once more.
		new AlertDialog(this).builder()
			.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
			.setMsg(R.string.LIVE_PTZ_NO_PERMISSION)
			.setPositiveButton(R.string.PERMISSION_NEXT_STEP, new OnClickListener() {
				@Override
				public void onClick(View v) {
					PermissionHelper.showMainViewWithCheck(StartupActivity.this);
				}
			})
			.setCancelable(false)
			.show();
	}
	
	@OnNeverAskAgain({android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.VIBRATE})
	void showNeverAskDialog(){
		new AlertDialog(this).builder()
		.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
		.setMsg(R.string.LIVE_PTZ_NO_PERMISSION)
		.setPositiveButton(R.string.AUTHORITY_NOTICE_CONFIRM, new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Opens this app's settings page and closes the screen, so the user has to
				// relaunch the app after granting permission there.
				AppUtil.gotoAppSettingPage(StartupActivity.this);
				StartupActivity.this.finish();
			}
		}).setNegativeButton(R.string.PERMISSION_EXIT_APP, new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				StartupActivity.this.finish();
			}
		}).setCancelable(false).show();
	}

	@Override
	public void doNext(long millisUntilFinished) {
		LogUtils.e(TAG, "=======>skipNext");
		if (!AboutConfig.product.isAddLaunchImage()) {
			skipNextActivity();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		FileLogger.i(TAG, "startup onResume");
		// A new handler is created on every resume and replaces the old one.
		mHandler = new ProcessHandler(this);
		initAlarmBgMsg();
		if (AboutConfig.product.isAddLaunchImage()) {
			ImageLoader.load(this, AD_URL, addIv);
		}
	}

	@Override
	public void onClick(View v) {
		// btn_go_to_web opens the browser and closes this screen without starting MainActivity;
		// btn_open_app goes straight to MainActivity.
		switch (v.getId()) {
		case R.id.btn_go_to_web:
			Intent intent = new Intent(Intent.ACTION_VIEW);    
	        Uri content_url = Uri.parse(HiviewHDWebUrl);   
	        intent.setData(content_url);  
	        startActivity(intent);
			finish();
			break;
			case R.id.btn_open_app:
				skipNextActivity();
			default:
				break;
		}
	}
}
