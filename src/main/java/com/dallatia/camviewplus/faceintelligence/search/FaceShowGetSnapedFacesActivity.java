/*
 * Shows the snapshots a search returned as thumbnails without check boxes. The result JSON is
 * fetched from FaceIntelligenceUtil by the key in the intent and parsed with Gson. Each ObjInfo
 * becomes a FaceThumbnailsItemViewModel whose bitmap is decoded from its Base64 image1. The title
 * joins the searched face's name with the count the device reported, and the items go to a
 * BaseRecyclerQuickAdapter.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback.ObjInfo;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The snapshots a search found, stored in FaceIntelligenceUtil under extra "jsonKey"; extra
 * "mTitle" names the face searched for.
 */
public class FaceShowGetSnapedFacesActivity extends AppCompatActivity {

    /**
     * One view model per snapshot, in the order of the reply.
     */
    final List<FaceThumbnailsItemViewModel<ObjInfo>> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showgetsnapedfaces);
        String json = FaceIntelligenceUtil.INSTANCE.getJsonValue(getIntent().getStringExtra("jsonKey"));
        SnapedObjsInfoTempCallback result = new Gson().fromJson(json, SnapedObjsInfoTempCallback.class);
        for (ObjInfo info : result.getData().getObjInfo()) {
            FaceThumbnailsItemViewModel<ObjInfo> item = new FaceThumbnailsItemViewModel<>(this);
            // Results are only shown, not picked, so the check box is hidden.
            item.setCheckBox(View.GONE);
            item.setData(info);
            // An empty or missing image1 leaves the bitmap null.
            if (!TextUtils.isEmpty(info.getImage1())) {
                byte[] picture = EncodeUtils.base64Decode(info.getImage1());
                item.obserBitmap.set(BitmapFactory.decodeByteArray(picture, 0, picture.length));
            }
            items.add(item);
        }
        // With no title the text is just the count line; otherwise the title and a space come
        // first, and the count is the one in the reply, not the number of items.
        String title = getIntent().getStringExtra("mTitle");
        ((TextView) findViewById(R.id.tv_title)).setText((TextUtils.isEmpty(title) ? "" : title + " ")
                + getString(R.string.FACE_FACES_SEARCH_RESULT_COUNT, result.getData().getCount()));
        ((RecyclerView) findViewById(R.id.recycler_result)).setAdapter(
                new BaseRecyclerQuickAdapter<>(this, R.layout.layout_facethumbnailsitem, -1, items));
    }
}
