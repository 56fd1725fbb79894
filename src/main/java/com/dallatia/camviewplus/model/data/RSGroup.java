/*
 * Keeps a group's picked channels as a list of channel primary keys. When an already stored group
 * is wrapped, the list is read from the group-channel table. Picking and dropping change only the
 * list. save writes the group, deletes all its old group-channel rows and inserts one row per
 * picked key, so after a save the stored picks match the list exactly.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.GroupChannelModelDao;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel group: its stored GroupModel and the primary keys of the channels picked for it.
 * Picks are kept in memory until save() stores them.
 */
public class RSGroup {

    private final GroupModel model;
    /**
     * Holds no duplicates and no nulls, because addChannel rejects both.
     */
    private final List<Long> channelKeys = new ArrayList<>();

    public RSGroup(GroupModel model) {
        this.model = model;
        // A new group has no key yet and so no stored picks.
        if (model.getPrimaryKey() != null) {
            // The key is passed as text and bound to the ? of the raw query.
            for (GroupChannelModel groupChannel : channelDao().queryRaw("where GROUP_KEY=?", model.getPrimaryKey() + "")) {
                channelKeys.add(groupChannel.getChannelKey());
            }
        }
    }

    /** The stored groups. */
    public static List<RSGroup> loadAll() {
        List<RSGroup> groups = new ArrayList<>();
        for (GroupModel model : GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll()) {
            groups.add(new RSGroup(model));
        }
        return groups;
    }

    public GroupModel getModel() {
        return model;
    }

    public boolean hasChannel(RSChannel channel) {
        // A channel without a primary key is never contained, because null is never added.
        return channelKeys.contains(channel.getModel().getPrimaryKey());
    }

    /** Only a stored channel (one with a primary key) can be picked. */
    public void addChannel(RSChannel channel) {
        Long key = channel.getModel().getPrimaryKey();
        if (key != null && !channelKeys.contains(key)) {
            channelKeys.add(key);
        }
    }

    public void removeChannel(RSChannel channel) {
        // The key is a Long, so this is List.remove(Object), removing by value rather than by
        // index. A key that is not in the list changes nothing.
        channelKeys.remove(channel.getModel().getPrimaryKey());
    }

    /** Stores the group and replaces its stored channels with the picked ones. */
    public void save() {
        // This must come first: the group-channel rows below read the model's primary key, which a
        // new group has only once it is stored.
        GreenDaoHelper.getDaoSession().getGroupModelDao().insertOrReplace(model);
        String groupKey = model.getPrimaryKey() + "";
        // Every old row is deleted and fresh rows are inserted, so the stored set is replaced. For
        // example, stored {4,7} with picks {7,9} ends as rows for 7 and 9.
        for (GroupChannelModel old : channelDao().queryRaw("where GROUP_KEY=?", groupKey)) {
            channelDao().delete(old);
        }
        for (Long channelKey : channelKeys) {
            // A null id leaves each row's key to the database.
            channelDao().insert(new GroupChannelModel(null, model.getPrimaryKey(), channelKey));
        }
    }

    private static GroupChannelModelDao channelDao() {
        return GreenDaoHelper.getDaoSession().getGroupChannelModelDao();
    }
}
