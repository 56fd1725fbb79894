/*
 * The alarm filter sent with a subscribe request and read back in a Query answer, with one field
 * per alarm kind. Per-channel kinds list their channels, AiFaceDetection lists its channels per
 * face group, and the Storage kinds carry no data, so only their presence matters. Gson's default
 * serializer leaves out null fields. A kind that is not set is therefore absent from the JSON the
 * device receives.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiFaceBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiFaceDetectionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiHumanBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.AiVehicleBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IOAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IntellectBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.LowBatteryBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.MotionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PIRAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PersonBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageErrorBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageFullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageNullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageReadOnlyBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageUnformattedBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.VideoLossBean;

/**
 * Which alarms the device pushes to this phone: per alarm kind its channels (face recognition
 * per face group); a disk alarm kind is pushed when present.
 */
public class FilterBean {
    /**
     * Each field is named exactly as its JSON key, because Gson maps public fields by name.
     * Renaming a field changes what the device reads.
     */
    public MotionBean Motion;
    public IOAlarmBean IOAlarm;
    public PIRAlarmBean PIRAlarm;
    public VideoLossBean VideoLoss;
    public IntellectBean Intellect;
    public LowBatteryBean LowBattery;
    /**
     * AiFace and AiFaceDetection are separate keys here. NotificationParser maps both types to the
     * same face alarm.
     */
    public AiFaceBean AiFace;
    /**
     * This is the only kind whose channels are grouped, through GroupBean, instead of one flat
     * Channel list.
     */
    public AiFaceDetectionBean AiFaceDetection;
    public AiHumanBean AiHuman;
    public AiVehicleBean AiVehicle;
    public PersonBean Person;
    /**
     * For a Storage kind, an empty instance serializes as {} and so means pushed. Null drops the
     * key, so that disk alarm is not pushed.
     */
    public StorageErrorBean StorageError;
    public StorageFullBean StorageFull;
    public StorageUnformattedBean StorageUnformatted;
    public StorageNullBean StorageNull;
    public StorageReadOnlyBean StorageReadOnly;
}
