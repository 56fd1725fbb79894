/*
 * Wraps the device's success code; replies are compared against getValue, which is 1.
 */
package com.dallatia.camviewplus.functions.ai;

/** The result code in the device's AI replies. */
public enum AiResultCode {
    AORT_SUCCESS(1);

    private final int value;

    AiResultCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
