/*
 * Groups the app's enums. The numeric ones carry integer codes that getValue returns, while
 * ConnectionType and ExpandableLevel are plain names compared by identity.
 */
package com.dallatia.camviewplus.model.data;

/**
 * Constants shared by the device model, the SDK wrapper and the screens.
 */
public class RSDefine {

    public enum RSErrorCode {
        rs_success(0), rs_fail(-1), rs_parse_json_error(-2);

        private final int value;

        RSErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** The device type is bits 8 to 11 of the login reply's HighType. */
    public enum RSDeviceType {
        DVR(0), NVR(1), IPC(2), MDVR(3);

        private final int value;

        RSDeviceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** Null for a code no type has. */
        public static RSDeviceType valueOf(int value) {
            // Linear scan over the constants: 2 gives IPC and 7 gives null. This int overload sits
            // beside the generated valueOf(String), which looks up by name instead.
            for (RSDeviceType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum ConnectionType {
        CONNECTION_NORMAL, CONNECTION_P2P, CONNECTION_RELAY
    }

    /** Event names, also used as intent actions. */
    public enum ActionEventType {
        ObserveExitApp, ObserveBackground, ObserveForeground, ProcessDevicePush, ProcessPlayBackgroudAlarmVideo;

        public String getValue() {
            // Prefixes the constant's name, so ObserveBackground becomes
            // "com.dallatia.camviewplus.ObserveBackground". Renaming a constant therefore changes
            // its action string.
            return "com.dallatia.camviewplus." + name();
        }
    }

    /** The push service a device uses, as the login reply's PushType gives it. */
    public enum RSPushType {
        /**
         * NotificationSettingActivity compares the stored push type against DallaTiaPush's code 3.
         */
        BaiDuPush(0), GCMPush(1), TutkPush(2), DallaTiaPush(3);

        private final int value;

        RSPushType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Alarm types as push messages carry them. */
    public enum RSAlarmType {
        /**
         * The codes run 0 to 8 in declaration order. No lookup from code to constant is defined
         * here.
         */
        INTF_MOTION_ALARM_E(0), INTF_FACE_ALARM_E(1), INTF_HUMANVEHICLE_ALARM_E(2), INTF_IO_ALARM_E(3),
        INTF_VIDEOLOSS_ALARM_E(4), INTF_PIR_ALARM_E(5), INTF_INTELLECT_ALARM_E(6), INTF_HDD_ALARM_E(7),
        INTF_LOWBATTERY_ALARM_E(8);

        private final int value;

        RSAlarmType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ExpandableLevel {
        EXPAND_LEVEL_0, EXPAND_LEVEL_1
    }
}
