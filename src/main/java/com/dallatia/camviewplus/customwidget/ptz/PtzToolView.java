/*
 * Builds the PTZ control panel as a FrameLayout. It inflates the data-bound layout with a
 * PtzToolViewModel, fills a list of 255 preset rows and a single cruise row, and attaches them to
 * two RecyclerViews whose adapters get that same view model. A speed seek bar records progress
 * while it is dragged. Only when the finger lifts does it hand progress × 10 to the view model
 * through its IseekBar interface and show the raw progress in a text view. Only the constructor
 * that takes a view model builds any of this; the AttributeSet constructor sets up nothing.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PtzCruiseRecyclerAdapter;
import com.dallatia.camviewplus.adapter.PtzPresetRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.IseekBar;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.customwidget.seekbar.OnSeekChangeListener;
import com.dallatia.camviewplus.customwidget.seekbar.SeekParams;
import com.dallatia.camviewplus.databinding.LivePtzToolBinding;
import com.dallatia.camviewplus.model.PtzCuriseModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.camviewplus.utils.brand.AboutConfig;

import java.util.ArrayList;
import java.util.List;

public class PtzToolView extends FrameLayout {

    /**
     * Upper bound of the preset loop in setData(), so the preset list holds rows numbered 1 to
     * 255.
     */
    private static int MAX_LENGTH = 255;
    private List<PtzPresetPointModel> data = new ArrayList<>();
    private List<PtzCuriseModel> mCruiseData = new ArrayList<>();
    private RecyclerView mCruiseRecycler;
    /**
     * Overwritten by setData(int) with count × page; nothing else in this class reads it.
     */
    private int length = 255;
    /**
     * Ten tick labels where only the ends are shown, so the scale reads 1 at the left and 10 at
     * the right.
     */
    private String[] tickTextArr = new String[] {"1", "", "", "", "", "", "", "", "", "10"};
    private IseekBar mIseekBar;
    private RecyclerView mPresetRecycler;
    private IndicatorSeekBar mSpeedupIsb;
    private TextView mSpeedupTv;
    /**
     * Speed sent to the view model, which is progress × 10; progress 4 gives 40.
     */
    private int mSpeedValue;
    /**
     * Raw progress, shown in mSpeedupTv once the finger is lifted.
     */
    private int mSpeedShowValue;
    private Context mContext;
    private LivePtzToolBinding livePtzToolBinding;
    private PtzToolViewModel viewModel;
    PtzPresetRecyclerAdapter adapter;

    public PtzToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * mContext and viewModel must be assigned before initView(), because initAdapter() passes both
     * to the adapters.
     */
    public PtzToolView(@NonNull Context context, PtzToolViewModel viewModel) {
        super(context);
        mContext = context;
        this.viewModel = viewModel;
        // attachToRoot is true, so the inflated layout becomes the child of this FrameLayout.
        livePtzToolBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_ptz_tool, this, true);
        livePtzToolBinding.setViewModel(viewModel);
        mIseekBar = viewModel;

        initView();
    }

    private void initAdapter() {
        mPresetRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PtzPresetRecyclerAdapter(R.layout.item_ptz_preset, mContext, data, viewModel);
        mPresetRecycler.setAdapter(adapter);

        mCruiseRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        PtzCruiseRecyclerAdapter cruiseRecyclerAdapter = new PtzCruiseRecyclerAdapter(R.layout.item_ptz_curise, mContext, mCruiseData, viewModel);
        mCruiseRecycler.setAdapter(cruiseRecyclerAdapter);
    }

    /**
     * Both lists are cleared before refilling, so calling this again rebuilds them instead of
     * appending duplicates.
     */
    private void initData() {
        data.clear();
        setData();
        mCruiseData.clear();

        PtzCuriseModel ptzCuriseModel = new PtzCuriseModel();
        ptzCuriseModel.setIndexStr(getResources().getString(R.string.GUIDEPAGE_PTZ_CURISE));
        mCruiseData.add(ptzCuriseModel);

    }

    private void initView() {
        mPresetRecycler = livePtzToolBinding.recyclerPreset;
        mCruiseRecycler = livePtzToolBinding.recyclerCurise;
        mSpeedupTv = livePtzToolBinding.tvSpeedup;
        mSpeedupIsb = livePtzToolBinding.isbSpeedup;

        mSpeedupIsb.customTickTexts(tickTextArr);

        if (AboutConfig.config.isOnlyShowPtzAdjust()) {
            livePtzToolBinding.llPztTool.setBackgroundResource(R.color.white);
        } else {
            livePtzToolBinding.llPztTool.setBackgroundResource(R.color.backgroundToolbar);
        }

        // Seeking only caches the values; nothing is sent until ACTION_UP in the touch listener
        // below.
        mSpeedupIsb.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                mSpeedValue = seekParams.progress * 10;
                mSpeedShowValue = seekParams.progress;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        // Returning false leaves the event to the seek bar, so dragging still works while this
        // listener watches for the lift.
        mSpeedupIsb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mIseekBar.onValueChanged(mSpeedValue);
                    mSpeedupTv.setText(mSpeedShowValue + "");
                }
                return false;
            }
        });

        // The lists are filled before initAdapter() creates the adapters over them.
        initData();
        initAdapter();
    }

    /**
     * Each row has a zero-based index (i - 1) and a three-digit label. For example, i = 7 gives
     * "007", i = 42 gives "042" and i = 150 gives "150".
     */
    private void setData() {
        PtzPresetPointModel ptzPresetPointModel = null;
        for (int i = 1; i <= MAX_LENGTH; i++) {
            ptzPresetPointModel = new PtzPresetPointModel();
            ptzPresetPointModel.setIndex(i - 1);
            ptzPresetPointModel.setChecked(false);
            if (i <= 9) {
                ptzPresetPointModel.setIndexStr("00" + i);
            } else if (i <= 99) {
                ptzPresetPointModel.setIndexStr("0" + i);
            } else if (i > 99) {
                ptzPresetPointModel.setIndexStr(i + "");
            }
            data.add(ptzPresetPointModel);


        }
    }

    /**
     * Paging state used only by setData(int): rows per page, current page and the count of rows
     * before the page.
     */
    int count = 20;
    int page = 1;
    int preLength;

    /**
     * Appends one page of count rows. Page 3 sets length 60 and preLength 40, then adds rows 41 to
     * 60 with indexes 40 to 59. Page 13 would cover rows 241 to 260 but stops after 255. A page
     * above 14 adds nothing but still updates length and preLength.
     */
    private void setData(int page) {

        length = count * page;
        preLength = count * (page - 1) == 0 ? 0 : count * (page - 1);
        if (page > 14) {
            return;
        }
        for (int i = preLength + 1; i <= length; i++) {
            if (i > 255) {
                return;
            }
            PtzPresetPointModel ptzPresetPointModel = new PtzPresetPointModel();
            ptzPresetPointModel.setIndex(i - 1);
            ptzPresetPointModel.setChecked(false);
            if (i <= 9) {
                ptzPresetPointModel.setIndexStr("00" + i);
            } else if (i <= 99) {
                ptzPresetPointModel.setIndexStr("0" + i);
            } else if (i > 99) {
                ptzPresetPointModel.setIndexStr(i + "");
            }

            data.add(ptzPresetPointModel);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returning true consumes any touch that no child handled, so it does not pass to the views
     * behind the panel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
