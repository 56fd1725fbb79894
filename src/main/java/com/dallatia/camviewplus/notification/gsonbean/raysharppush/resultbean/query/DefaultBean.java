/*
 * Holds per-alarm-type settings as public fields, nearly all of them strings. Face detection is a
 * nested object that carries a list of named groups.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import java.util.List;

public class DefaultBean {

    public String Person;

    /**
     * Unlike the fields around it, this one is an object rather than a string, and its Group list
     * stays null until it is filled.
     */
    public FaceAlarmBean AiFaceDetection;
    public String AiFace;
    public String AiVehicle;
    public String AiHuman;
    public String Intellect;

    public String Motion;
    public String IOAlarm;
    public String VideoLoss;
    public String PIRAlarm;

    public String StorageFull;
    public String StorageNull;

    public String StorageReadOnly;

    public String StorageUnformatted;

    public String StorageError;

    public String LowBattery;

    public static class FaceAlarmBean {

        private List<GroupBean> Group;

        public List<GroupBean> getGroup() {
            return Group;
        }

        public void setGroup(List<GroupBean> group) {
            Group = group;
        }

        /**
         * One face group entry, holding a name and its AutoSubscribe value, both as strings.
         */
        public static class GroupBean {
            private String AutoSubscribe;
            private String Name;

            public String getAutoSubscribe() {
                return AutoSubscribe;
            }

            public String getName() {
                return Name;
            }

            public void setAutoSubscribe(String autoSubscribe) {
                AutoSubscribe = autoSubscribe;
            }

            public void setName(String name) {
                Name = name;
            }
        }
    }
}
