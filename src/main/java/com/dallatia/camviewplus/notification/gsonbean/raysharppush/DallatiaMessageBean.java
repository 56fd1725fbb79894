/*
 * Carries the fields of one alarm push message as a mutable bean, with one private field per
 * value, a getter and setter for each, and no other logic. String fields stay null and the numeric
 * ones stay 0 until they are set.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush;

public class DallatiaMessageBean {

    /**
     * Field names mix capitalized and camel-case spellings. A mapper that binds values by field
     * name relies on each exact spelling, so renaming a field changes which input key fills it.
     */
    private String DeviceName;
    private String Time;
    private String TimeDif;
    private String Type;

    /**
     * objType, faceId and groupId are primitives, so a value that is never set reads as 0 rather
     * than null.
     */
    private int objType;
    private String hddSubType;
    private String PushID;
    private String Channel;
    private String ChannelName;

    private String HDDSN;
    private String HDDModel;
    private String faceName;
    private String groupName;

    private long faceId;
    private long groupId;


    public String getChannel() {
        return Channel;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public long getFaceId() {
        return faceId;
    }

    public String getFaceName() {
        return faceName;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHDDModel() {
        return HDDModel;
    }

    public String getHDDSN() {
        return HDDSN;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public int getObjType() {
        return objType;
    }

    public String getPushID() {
        return PushID;
    }

    public String getTime() {
        return Time;
    }

    public String getTimeDif() {
        return TimeDif;
    }

    public String getType() {
        return Type;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment reaches the field
     * without needing this.
     */
    public void setChannel(String channel) {
        Channel = channel;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Here the parameter has the field's exact name and shadows it, so this. is required. Without
     * it the parameter would be assigned to itself.
     */
    public void setHDDModel(String HDDModel) {
        this.HDDModel = HDDModel;
    }

    public void setHDDSN(String HDDSN) {
        this.HDDSN = HDDSN;
    }

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setPushID(String pushID) {
        PushID = pushID;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setTimeDif(String timeDif) {
        TimeDif = timeDif;
    }

    public void setType(String type) {
        Type = type;
    }
}
