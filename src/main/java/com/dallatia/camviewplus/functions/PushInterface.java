/*
 * Callback pair that reports, per device and operation, whether a push on or off request worked.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * The answer of a push operation on a device: operation 1 turns push on, 0 turns it off.
 */
public interface PushInterface {

    void operationSucceed(RSDevice device, int operation);

    void operationFailed(RSDevice device, int operation);
}
