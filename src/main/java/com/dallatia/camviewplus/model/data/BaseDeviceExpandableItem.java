/*
 * Base for expandable rows. Subclasses say whether they are open and at which level they sit, and
 * they fill channelList, which starts empty.
 */
package com.dallatia.camviewplus.model.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of an expandable device list whose children are its channels.
 */
public abstract class BaseDeviceExpandableItem<T> {

    protected List<T> channelList = new ArrayList<>();

    public abstract boolean isExpanded();

    public abstract void setExpanded(boolean expanded);

    public abstract int getLevel();
}
