/*
 * Shows each cruise with its label and start and stop buttons, and sends the matching command to
 * the CruiseCallback. The tapped position is not used, because startCruise and stopCruise take no
 * argument.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.CruiseCallback;
import com.dallatia.camviewplus.model.PtzCuriseModel;

import java.util.List;

/**
 * The cruise rows of the PTZ panel: start or stop the cruise. The context is not needed here.
 */
public class PtzCruiseRecyclerAdapter extends BaseQuickAdapter<PtzCuriseModel, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener {

    private final CruiseCallback mCruiseCallback;

    public PtzCruiseRecyclerAdapter(int layoutResId, Context context, List<PtzCuriseModel> data, CruiseCallback cruiseCallback) {
        super(layoutResId, data);
        mCruiseCallback = cruiseCallback;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, PtzCuriseModel item) {
        helper.<TextView>getView(R.id.tv_cruise_name).setText(item.getIndexStr());
        // Both buttons must be registered here, or taps on them never reach onItemChildClick.
        helper.addOnClickListener(R.id.tv_cruise_start, R.id.tv_cruise_stop);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the two views registered in convert arrive here, so any view that is not the start
        // button is treated as stop.
        if (view.getId() == R.id.tv_cruise_start) {
            mCruiseCallback.startCruise();
        } else {
            mCruiseCallback.stopCruise();
        }
    }
}
