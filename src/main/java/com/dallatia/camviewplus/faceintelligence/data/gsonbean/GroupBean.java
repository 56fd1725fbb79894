/*
 * A face group as Gson reads it from AI_getGroupConfig: read-only id and name.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/** A face group (alarm group) on the device. */
public class GroupBean {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
