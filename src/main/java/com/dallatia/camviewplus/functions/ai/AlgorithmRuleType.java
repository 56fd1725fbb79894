/*
 * Maps each rule-based snapshot type to its device integer; 3 and 4 are not used here, since
 * AiCamPicType gives them to its search sets.
 */
package com.dallatia.camviewplus.functions.ai;

/**
 * Snapshot types by detection rule. The plain human body and vehicle codes are the AiCamPicType
 * ones; PID (perimeter) and LCD (line crossing) snapshots have their own codes.
 */
public enum AlgorithmRuleType {
    ACPT_HumanBody(1), ACPT_Vehicle(2), ACPT_PIDHumanBody(5), ACPT_PIDVehicle(6), ACPT_LCDHumanBody(7), ACPT_LCDVehicle(8);

    private final int value;

    AlgorithmRuleType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
