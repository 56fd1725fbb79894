/*
 * Switches a device's push on or off and records the outcome. turn runs DallaTiaPushUtil's add or
 * remove on RxJava's single scheduler, so requests run one after another, off the calling thread.
 * Results come back through the PushInterface callbacks of the shared INSTANCE. An exception
 * thrown by the action is also turned into operationFailed. Both callbacks end in setPushOn, which
 * writes pushOn to the model and the database and then refreshes the observable.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import android.content.Context;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.PushInterface;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns a device's alarm push on or off through DallaTiaPushUtil, one request after another off
 * the main thread, and keeps the answer as the device's pushOn (database and pushOnObservable).
 */
public class DevicePushSwitch implements PushInterface {

    private static final String TAG = DevicePushSwitch.class.getSimpleName();
    private static final DevicePushSwitch INSTANCE = new DevicePushSwitch();

    public static void turn(Context context, final RSDevice device, final boolean on) {
        // Passes the application context, which outlives the calling screen while the request
        // runs.
        final DallaTiaPushUtil pushUtil = new DallaTiaPushUtil(context.getApplicationContext(), INSTANCE);
        Completable.fromAction(() -> {
            if (on) {
                pushUtil.addPushDevice(device);
            } else {
                pushUtil.removePushDevice(device);
            }
        }).subscribeOn(Schedulers.single()).subscribe(() -> {
        }, throwable -> {
            LogUtils.e(TAG, "push %s failed: %s", on ? "on" : "off", throwable);
            // Operation code 1 means turning on and 0 turning off, the same codes the callbacks
            // compare with 1.
            INSTANCE.operationFailed(device, on ? 1 : 0);
        });
    }

    @Override
    public void operationSucceed(RSDevice device, int operation) {
        setPushOn(device, operation == 1);
    }

    @Override
    public void operationFailed(RSDevice device, int operation) {
        // A failure keeps the opposite of what was asked: a failed turn-on (1) leaves push off,
        // and a failed turn-off (0) leaves it on.
        setPushOn(device, operation != 1);
    }

    private static void setPushOn(RSDevice device, boolean on) {
        device.getModel().setPushOn(on ? 1 : 0);
        GreenDaoHelper.getDeviceModelDao().update(device.getModel());
        device.pushOnObservable.set(on);
        // A switch the user flipped shows its new state until now; this puts it back when the
        // state stayed as it was.
        device.pushOnObservable.notifyChange();
    }
}
