package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

/**
 * Reads and writes a device's parameters. Both calls block until the device answers or the
 * timeout passes.
 */
public class RSRemoteSetting {

    /** The parameter's JSON, or "err" when the device can't be asked. */
    public static String getParameter(RSDevice device, int paramId, int timeoutMs, String extra) {
        if (device.getmConnection() == null) {
            return "err";
        }
        return JniHandler.rs_get_parameter(device.getmConnection().getDevice_id(), paramId, timeoutMs, extra);
    }

    public static RSErrorCode setParameter(RSDevice device, int paramId, int timeoutMs, String json) {
        if (device.getmConnection() == null) {
            return RSErrorCode.rs_fail;
        }
        int ret = JniHandler.rs_set_parameter(device.getmConnection().getDevice_id(), paramId, timeoutMs, json);
        return ret == RSErrorCode.rs_success.getValue() ? RSErrorCode.rs_success : RSErrorCode.rs_fail;
    }
}
