/*
 * Shows each stored device as a data-bound row with a QR code, and deletes a device together with
 * the records that depend on it. getItemView inflates the row through data binding and stores the
 * binding in the root view's tag, and DevListViewHolder.getBinding reads it back inside convert.
 * convert binds the device, its model and one shared view model, then builds a QR bitmap from the
 * device's address, user name and port into the bitmap field and loads it with Glide. remove takes
 * the device out of the list and the repository. It then sweeps group channels, alarm infos, push
 * query results and push tokens that no longer match a stored device.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepostiory;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.serverlist.ServerListViewModel;
import com.dallatia.camviewplus.utils.QRCodeUtils;

import java.util.List;

import org.json.JSONObject;

public class DevListRecyclerAdapter extends
        BaseQuickAdapter<RSDevice, DevListRecyclerAdapter.DevListViewHolder> {

    private Context context;
    /**
     * Device year class from YearClass, computed once in the constructor and passed to QRCodeUtils
     * for every QR code this adapter renders.
     */
    private int deviceYear;
    /**
     * One view model for all rows, built with this adapter, so every row's BR.viewModel points at
     * the same object.
     */
    private ServerListViewModel viewModel;
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    private List<RSDevice> data;
    /**
     * Last QR bitmap built by createQRCode; convert reads it right after the call, so it only ever
     * holds the current row's code.
     */
    private Bitmap bitmap;
    private ServerListFragment fragment;

    /**
     * The same list goes to the base adapter and into this.data, so both refer to one list object.
     */
    public DevListRecyclerAdapter(int layoutResId, List<RSDevice> data, Context context, ServerListFragment fragment) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        deviceYear = YearClass.get(context.getApplicationContext());
        viewModel = new ServerListViewModel(this, context, fragment);
    }

    @Override
    protected void convert(final DevListViewHolder helper, RSDevice item) {
        // Set by getItemView as the view tag under BaseQuickAdapter_databinding_support.
        final ViewDataBinding binding = helper.getBinding();
        // These variable ids must match the ones declared in the item layout. BR.viewModel takes the
        // shared view model, the same id every adapter here binds its view model to.
        binding.setVariable(BR.deviceModel, item.getModel());
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.device, item);
        // Registers the switch as a child view, so its taps reach the base adapter's
        // item-child-click listener instead of the row's click.
        helper.addOnClickListener(R.id.alarmsetting_switch);
        //二维码操作
        final ImageView qrCodeView = helper.getView(R.id.iv_device_qr_code);
        // Fills the bitmap field rather than returning a value; the null check below depends on
        // that field.
        createQRCode(item);
        // The bitmap is null only when no QR code has been built yet.
        if (bitmap != null) {
            Glide.with(context).load(bitmap).into(qrCodeView);
        }
        // Applies the variables now rather than on the next frame, so a recycled row never shows
        // the previous device's values.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null for a layout without a data-binding root, and the
        // base adapter's plain inflation is used for that case.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Key shared with DevListViewHolder.getBinding; both must use the same id.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class DevListViewHolder extends BaseViewHolder {
        public DevListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * Finds the device with indexOf, which uses equals; a device not in the list returns -1 and
     * nothing is deleted. The order matters: the device leaves the repository before the sweeps,
     * because each sweep keeps only records whose device still exists.
     */
    public void remove(RSDevice rsDevice) {
        int postion = getData().indexOf(rsDevice);
        if (postion != -1) {
            // Read before deleteDevice, because the key is still needed for removeDallaTiaPushData
            // afterwards.
            long devicekey = rsDevice.getModel().getPrimaryKey();
            getData().remove(postion);
            deviceRepostiory.deleteDevice(rsDevice);
            //删除多余的数据(没有对应设备的GroupChannelModel数据)
            removeGroupChannel();
            // 删除报警推送
            removeAlarmPush();
            // Uses the position found before removal, so the row animates out from the place it
            // had.
            notifyItemRemoved(postion);
            //删除RaySharpPushToken对应存储的数据
            removeDallaTiaPushData(devicekey);
            //清除脏数据
            clearDirtyData();
        }
    }

    /**
     * Deletes push query results and push token models whose device key matches no device still
     * stored in the database. The device list is loaded once and compared against both lists.
     */
    private void clearDirtyData() {
        // Example: after a device with key 7 is deleted, a query result with device key 7 finds no
        // match in models and is deleted.
        List<DallaTiaPushQueryResultModel> queryResultModels = DallaTiaPushQueryResultRepostiory.INSTANCE.getList();
        List<DeviceModel> models = GreenDaoHelper.getDaoSession().getDeviceModelDao().loadAll();
        for (DallaTiaPushQueryResultModel queryResultModel : queryResultModels) {
            if (!hasDevice(models, queryResultModel.getDeviceKey())) {
                DallaTiaPushQueryResultRepostiory.INSTANCE.deleteQueryResultModel(queryResultModel);
            }
        }
        List<DallaTiaPushTokenModel> tokenModels = DallaTiaPushTokenRepostiory.INSTANCE.getList();
        for (DallaTiaPushTokenModel model : tokenModels) {
            if (!hasDevice(models, model.getDeviceKey())) {
                DallaTiaPushTokenRepostiory.INSTANCE.deleteDallaTiaPushTokenModel(model);
            }
        }
    }

    /**
     * Linear scan by primary key; returns false for an empty list, so then every record counts as
     * dirty.
     */
    private static boolean hasDevice(List<DeviceModel> models, long deviceKey) {
        for (DeviceModel deviceModel : models) {
            if (deviceModel.getPrimaryKey() == deviceKey) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes only the records carrying this device's key; clearDirtyData then deletes any others
     * left without a device.
     */
    private void removeDallaTiaPushData(long deviceKey) {
        /*********************************
         * 删除device的时候要删除存在的token和retcode
         ********************************/
        List<DallaTiaPushQueryResultModel> queryResultModelList = DallaTiaPushQueryResultRepostiory.INSTANCE.getList();
        for (DallaTiaPushQueryResultModel model : queryResultModelList) {
            if (model.getDeviceKey() == deviceKey) {
                DallaTiaPushQueryResultRepostiory.INSTANCE.deleteQueryResultModel(model);
            }
        }
        /*********************************
         * 删除device的时候要删除存在的token和retcode
         ********************************/
        List<DallaTiaPushTokenModel> dallaTiaPushTokenModelList = DallaTiaPushTokenRepostiory.INSTANCE.getList();
        for (DallaTiaPushTokenModel model : dallaTiaPushTokenModelList) {
            if (model.getDeviceKey() == deviceKey) {
                DallaTiaPushTokenRepostiory.INSTANCE.deleteDallaTiaPushTokenModel(model);
            }
        }
    }

    /**
     * Loads every alarm info from the database and deletes those whose push ID no longer resolves
     * to a device. Each is wrapped in RSAlarmInfo so that deletion goes through the repository.
     */
    private void removeAlarmPush() {
        List<AlarmInfoModel> alarmInfoModels = GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().loadAll();
        AlarmInfoRepostiory repostiory = AlarmInfoRepostiory.INSTANCE;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        for (AlarmInfoModel info : alarmInfoModels) {
            RSDevice deviceByPushID = deviceRepostiory.getDeviceByPushID(info.getPushID());
            //如果设备已经找不到了，那么应该删除该报警
            if (deviceByPushID == null) {
                RSAlarmInfo rsAlarmInfo = new RSAlarmInfo(info);
                repostiory.deleteRSAlarmInfo(rsAlarmInfo);
            }
        }
    }

    /**
     * For each stored group, loads its channel rows with a raw GROUP_KEY query and deletes those
     * whose channel key no longer resolves to a channel in the device repository.
     */
    private void removeGroupChannel() {
        List<GroupModel> groupModelList = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        for (GroupModel model : groupModelList) {
            // The group's key is turned into a string to fill the single '?' argument of the raw
            // where clause.
            List<GroupChannelModel> groupChannelModels = GreenDaoHelper.getDaoSession().getGroupChannelModelDao().queryRaw("where GROUP_KEY=?", model.getPrimaryKey() + "");
            for (GroupChannelModel channelModel : groupChannelModels) {
                if (deviceRepostiory.getChannelByChannelKey(channelModel.getChannelKey()) == null) {
                    GreenDaoHelper.getDaoSession().getGroupChannelModelDao().delete(channelModel);
                }
            }
        }
    }

    public ServerListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Builds a JSON object with four keys: Version, fixed to "version2", plus Address, UserName
     * and Port from the device model. It renders that JSON as a 300 by 300 QR bitmap in black on
     * white. Any exception is only printed, and no bitmap is assigned for that call.
     */
    private void createQRCode(RSDevice data) {
        JSONObject json = new JSONObject();
        try {
            DeviceModel model = data.getModel();
            json.put("Version", "version2");
            json.put("Address", model.getAddress());
            json.put("UserName", model.getUserName());
            json.put("Port", model.getPort());
            bitmap = QRCodeUtils.createQRCodeBitmap(json.toString(), 300, 300, null, null, null
                    , Color.BLACK, Color.WHITE, deviceYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
