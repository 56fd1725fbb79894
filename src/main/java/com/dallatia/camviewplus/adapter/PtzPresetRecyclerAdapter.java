/*
 * Each preset row shows its label and three child-click buttons. A tap sends the preset's index to
 * the PresetCallback. For set and clear it also changes the model's checked flag, and the redrawn
 * row shows the new label colour. That flag lives only on the model object.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PresetCallback;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

import java.util.List;

/**
 * The preset rows of the PTZ panel: set, call or clear a preset. A set preset shows its label
 * in another colour until it is cleared.
 */
public class PtzPresetRecyclerAdapter extends BaseQuickAdapter<PtzPresetPointModel, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Needed to turn colour resource ids into colour values in convert.
     */
    private final Context mContext;
    private final PresetCallback mPresetCallback;

    public PtzPresetRecyclerAdapter(int layoutResId, Context context, List<PtzPresetPointModel> data, PresetCallback presetCallback) {
        super(layoutResId, data);
        mContext = context;
        mPresetCallback = presetCallback;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, PtzPresetPointModel item) {
        TextView index = helper.getView(R.id.tv_preset_index);
        index.setText(item.getIndexStr());
        // The colour is set on every bind in both cases, so a recycled row never keeps the
        // previous preset's colour.
        index.setTextColor(ContextCompat.getColor(mContext, item.isChecked() ? R.color.ptz_preset_set : R.color.white));
        helper.addOnClickListener(R.id.tv_preset_set, R.id.tv_preset_call, R.id.tv_preset_clear);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PtzPresetPointModel item = getItem(position);
        // getItem returns null for a position outside the data, so a click that arrives after the
        // list changed is ignored.
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_preset_set:
                mPresetCallback.setPoint(item.getIndex());
                // The flag is set as soon as the command has been sent to the callback.
                item.setChecked(true);
                break;
            case R.id.tv_preset_call:
                mPresetCallback.callPoint(item.getIndex());
                break;
            case R.id.tv_preset_clear:
                mPresetCallback.clearPoint(item.getIndex());
                item.setChecked(false);
                break;
        }
        // The row is redrawn after any of the three buttons, even though calling a preset leaves
        // the row's state unchanged.
        notifyItemChanged(position);
    }
}
