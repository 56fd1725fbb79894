/*
 * Holds the single in-memory list of devices that other code reads. init fills it from the
 * database, building each RSDevice with its RSChannel children sorted by channel number and linked
 * back to the device. Insert and delete keep the list, the database and the device's login state
 * in step. The lookups scan the list in order. The list is copy-on-write, so a loop over it can
 * run while devices are added or removed.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.ChannelModelDao;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user's devices, kept in the database with their channels.
 */
public enum DeviceRepostiory {
    INSTANCE;

    private final List<RSDevice> deviceList = new CopyOnWriteArrayList<>();

    /** Loads the stored devices and their channels. */
    public void init() {
        // Clearing first lets init run again without duplicating devices.
        deviceList.clear();
        for (DeviceModel model : GreenDaoHelper.getDeviceModelDao().loadAll()) {
            RSDevice device = new RSDevice(model);
            List<ChannelModel> channelModels = GreenDaoHelper.getChannelModelDao().queryBuilder()
                    .where(ChannelModelDao.Properties.DeviceKey.eq(model.getPrimaryKey()))
                    .orderAsc(ChannelModelDao.Properties.ChannelNO).list();
            for (ChannelModel channelModel : channelModels) {
                RSChannel channel = new RSChannel(channelModel);
                // The back link lets each channel reach its device through getmDevice.
                channel.setmDevice(device);
                device.getChannelList().add(channel);
            }
            deviceList.add(device);
        }
    }

    public List<RSDevice> getDeviceList() {
        return deviceList;
    }

    /** Stores a new device and logs it in. */
    public void insertDevice(RSDevice device) {
        GreenDaoHelper.getDeviceModelDao().insert(device.getModel());
        deviceList.add(device);
        // Login runs only after the model is stored and the device is in the list.
        device.login();
    }

    /** Logs the device out and removes it and its channels. */
    public void deleteDevice(RSDevice device) {
        // Logs out first, while the device still has its channels and model.
        device.logout();
        for (RSChannel channel : device.getChannelList()) {
            // A channel that was never stored has no primary key and no row to delete, so it is
            // skipped.
            if (channel.getModel().getPrimaryKey() != null) {
                GreenDaoHelper.getChannelModelDao().delete(channel.getModel());
            }
        }
        GreenDaoHelper.getDeviceModelDao().delete(device.getModel());
        deviceList.remove(device);
    }

    /**
     * Returns the first device whose stored push ID equals the given one. The result is null when
     * none matches or the ID is null.
     */
    public RSDevice getDeviceByPushID(String pushID) {
        for (RSDevice device : deviceList) {
            if (pushID != null && pushID.equals(device.getModel().getPushID())) {
                return device;
            }
        }
        return null;
    }

    /**
     * Walks every device's channels for the one with this primary key. A null key gives null.
     */
    public RSChannel getChannelByChannelKey(Long channelKey) {
        for (RSDevice device : deviceList) {
            for (RSChannel channel : device.getChannelList()) {
                if (channelKey != null && channelKey.equals(channel.getModel().getPrimaryKey())) {
                    return channel;
                }
            }
        }
        return null;
    }

    public void loginAllDevices() {
        for (RSDevice device : deviceList) {
            device.login();
        }
    }

    public void logoutAllDevices() {
        for (RSDevice device : deviceList) {
            device.logout();
        }
    }

    /** Connects every device again, as after a change of network. */
    public void resetConnection() {
        // The order matters: every device logs out before any device logs in again.
        logoutAllDevices();
        loginAllDevices();
    }
}
