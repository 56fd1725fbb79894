/*
 * Maps each picture type to the integer the device uses for it; getValue gives that integer, for
 * example 2 for ACPT_Vehicle.
 */
package com.dallatia.camviewplus.functions.ai;

/** Picture types of the device's AI snapshots (face, human body, vehicle) and the search sets. */
public enum AiCamPicType {
    ACPT_Face(0), ACPT_HumanBody(1), ACPT_Vehicle(2), ACPT_ALL_Face(3), ACPT_ALL(4);

    private final int value;

    AiCamPicType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
