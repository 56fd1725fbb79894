/*
 * Lets the user tick face groups of a device and returns the ticked ids. onCreate asks the device
 * for its group configuration through AIHelper; the reply arrives in dataCallback, which fills the
 * groups list and the multiple-choice ListView and ticks the ids passed in. The confirm button
 * reads the ticks back by position. That works because groups and the adapter's names are built in
 * the same order. The callback is unregistered both when its reply comes and in onDestroy, so a
 * screen closed before the reply does not stay registered.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.GroupBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.functions.ai.AiResultCode;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks face groups of the device. Extra "Group id list" (JSON of ids, or "") holds those picked
 * before; the result carries the picked ids under the same name.
 */
public class FaceGroupSelectionActivity extends AppCompatActivity {

    /**
     * Shared singleton that registers the callback, talks to the device and converts the id lists
     * to and from JSON.
     */
    private final FaceIntelligenceUtil util = FaceIntelligenceUtil.INSTANCE;
    /**
     * The groups shown, in list order; row i of groupList is groups.get(i), so both must be filled
     * together, as showGroups does.
     */
    private final List<GroupBean> groups = new ArrayList<>();
    private ListView groupList;

    private final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback callback) {
            // Unregisters itself first, so the reply is handled once and the util no longer holds
            // this screen, even when the reply is an error.
            util.removeFaceParamCallbackParam(this);
            // A missing piece or a result other than AORT_SUCCESS counts as failure: a toast, and
            // the list stays empty, so confirming then returns an empty id list.
            if (callback == null || callback.getData() == null || callback.getData().getGroup() == null
                    || callback.getData().getResult() != AiResultCode.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            showGroups(callback.getData().getGroup());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facegroupselection);
        groupList = findViewById(R.id.lv_group);
        groupList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> picked = new ArrayList<>();
                // Walks groups rather than the adapter; before any reply groups is empty and the
                // result is "[]"-style empty JSON.
                for (int i = 0; i < groups.size(); i++) {
                    if (groupList.isItemChecked(i)) {
                        picked.add(groups.get(i).getId());
                    }
                }
                setResult(RESULT_OK, new Intent().putExtra("Group id list", util.toJson(picked)));
                finish();
            }
        });
        // A non-success return means no reply will come, so the toast is the only sign and the
        // list stays empty.
        if (new AIHelper(util).aiGetGroupConfig(1, 1, 0, 1, dataCallback) != RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        util.removeFaceParamCallbackParam(dataCallback);
    }

    private void showGroups(List<GroupBean> list) {
        String json = getIntent().getStringExtra("Group id list");
        // No extra, or an empty one, means nothing was picked before.
        List<Long> picked = TextUtils.isEmpty(json) ? new ArrayList<Long>() : util.fromJsonList(json, Long.class);
        List<String> names = new ArrayList<>();
        groups.clear();
        groups.addAll(list);
        for (GroupBean group : groups) {
            names.add(group.getName());
        }
        groupList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // Ticks each group whose id was picked before; picked ids that the device no longer has
        // are simply dropped, and contains compares the Long ids by value.
        for (int i = 0; i < groups.size(); i++) {
            groupList.setItemChecked(i, picked.contains(groups.get(i).getId()));
        }
    }
}
