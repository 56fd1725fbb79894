/*
 * Static helpers that send parameter reads, parameter writes and raw requests to a device through
 * JniHandler, using the handle of the device's DeviceConnection. Each one returns a failure value,
 * without calling the SDK, when the device has no connection.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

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
        // Only the exact success code maps to rs_success; any other native result becomes rs_fail.
        return ret == RSErrorCode.rs_success.getValue() ? RSErrorCode.rs_success : RSErrorCode.rs_fail;
    }

    /** Passes a request through to the device: rs_success when it replies {"result":"success"}. */
    public static RSErrorCode sendRequest(RSDevice device, String json) {
        if (device.getmConnection() == null) {
            return RSErrorCode.rs_fail;
        }
        String reply = JniHandler.rs_query_param(device.getmConnection().getDevice_id(), json);
        try {
            // A reply that is not JSON, or has no result field, counts as failure; optString gives
            // an empty string for a missing key.
            return "success".equals(new JSONObject(reply).optString("result")) ? RSErrorCode.rs_success : RSErrorCode.rs_fail;
        } catch (JSONException e) {
            return RSErrorCode.rs_fail;
        }
    }
}
