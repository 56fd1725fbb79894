/*
 * Holds the log-file rows for the log list and provides two adapter listeners. A child click opens
 * LogDetailActivity with that row's file name. A long click copies the log into a share directory
 * and offers the copy through a send chooser. setLogItemModelList must be called before clicks
 * arrive, because both listeners index that list by adapter position.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LogListViewModel {
    private List<LogItemModel> logItems = new ArrayList<>();
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
    private Context context;

    public LogListViewModel(Context context) {
        this.context = context;
    }

    /**
     * 分享文件
     */
    private void shareFile(String fileName) {
        // Without external storage, nothing is shared and only a toast is shown.
        if (!SDCardUtils.isSDCardEnableByEnvironment()) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        // Shares a copy placed in LOG_SHARE_PATH, which is created if missing, rather than the
        // file under LOG_PATH.
        File file = new File(AppUtil.LOG_PATH + fileName);
        FileUtils.createOrExistsDir(AppUtil.LOG_SHARE_PATH);
        String sharePathName = AppUtil.LOG_SHARE_PATH + fileName;
        FileUtils.copy(file.getAbsolutePath(), sharePathName);
        //分享Intent方法
        Uri uri = Uri.fromFile(new File(sharePathName));

        //初始化Intent
        Intent intent = new Intent(Intent.ACTION_SEND);
        //文件类型
        intent.setType("application/txt");
        //传递uri数据
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        //传递数据
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.HELP_FILE_FIRST_FOUR)));
    }

    BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Negative positions and an empty list are ignored before indexing.
            if(position<0)return;
            if (logItems.size()<=0)return;
            Intent intent = new Intent(context,LogDetailActivity.class);
            intent.putExtra("logFileName",logItems.get(position).fileName.get());
            context.startActivity(intent);
        }
    };

    BaseQuickAdapter.OnItemLongClickListener itemLongClickListener = new BaseQuickAdapter.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            shareFile(logItems.get(position).fileName.get());
            // Returning false leaves the long click unconsumed.
            return false;
        }
    };

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes show up
     * here. The previously held list is emptied first.
     */
    public void setLogItemModelList(List<LogItemModel> logItemModels){
        logItems.clear();
        logItems = logItemModels;
    }
}
