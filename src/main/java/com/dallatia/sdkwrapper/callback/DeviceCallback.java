/*
 * Receives the device SDK's reports as strings: connection changes in one method, typed status and
 * alarm data in the other.
 */
package com.dallatia.sdkwrapper.callback;

/**
 * What the device SDK reports for one logged-in device: its connection status as
 * {"status":"..."}, and its status and alarm reports by type.
 */
public interface DeviceCallback {

    void connction_callback_process(String dev_data);

    void alarm_callback_process(String type, String data);
}
