/*
 * Wraps one SDK login session to a device around a native handle. startLogin sends the device's
 * address, port and credentials as JSON and keeps the handle the SDK returns. The other calls use
 * that handle, and startLogout releases it and resets it to -1.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One SDK session with a device. The device reports its status to the RSDevice afterwards.
 */
public class DeviceConnection {

    private long device_id = -1;

    public RSErrorCode startLogin(RSDevice device) throws JSONException {
        DeviceModel model = device.getModel();
        JSONObject request = new JSONObject();
        request.put("ip", model.getAddress());
        request.put("port", model.getPort());
        request.put("user", model.getUserName());
        request.put("password", model.getPassword());
        // The RSDevice goes to the SDK with the request; a returned -1 is the only value treated
        // as failure.
        device_id = JniHandler.rs_device_login(request.toString(), device);
        return device_id == -1 ? RSErrorCode.rs_fail : RSErrorCode.rs_success;
    }

    public void startLogout() {
        JniHandler.rs_device_logout(device_id);
        // Reset so getDevice_id reports not logged in again.
        device_id = -1;
    }

    /** The login reply, once the device reported success. */
    public String getLoginRsp() {
        return JniHandler.rs_get_login_rsp(device_id);
    }

    /** The SDK handle of the device; -1 when not logged in. */
    public long getDevice_id() {
        return device_id;
    }
}
