/*
 * Builds one LogItemModel per file in the log directory and shows them in a data-bound list. The
 * same list goes to both LogListViewModel and the adapter. Taps on a row's log_item view and long
 * presses on rows are handled by the view model's listeners.
 */
package com.dallatia.camviewplus.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityLogManagerBinding;
import com.dallatia.camviewplus.databinding.LogItemBinding;
import com.dallatia.camviewplus.utils.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Lists the files in the log dir; LogListViewModel opens or shares the one pressed. */
public class LogManagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLogManagerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_log_manager);
        List<LogItemModel> items = new ArrayList<>();
        // The directory listing is not sorted here, so rows appear in whatever order it returns.
        for (File file : FileUtils.listFilesInDir(AppUtil.LOG_PATH)) {
            items.add(new LogItemModel(file.getName()));
        }
        LogListViewModel viewModel = new LogListViewModel(this);
        // The view model and the adapter hold the same list instance, so a position from the
        // adapter's listeners indexes the same item in both.
        viewModel.setLogItemModelList(items);
        BaseQuickAdapter<LogItemModel, BaseViewHolder> adapter = new BaseQuickAdapter<LogItemModel, BaseViewHolder>(R.layout.log_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, LogItemModel item) {
                LogItemBinding itemBinding = DataBindingUtil.bind(helper.itemView);
                itemBinding.setLogItemModel(item);
                itemBinding.executePendingBindings();
                // BaseQuickAdapter only reports child clicks for views registered here; without
                // this line the child-click listener set below never fires for log_item.
                helper.addOnClickListener(R.id.log_item);
            }
        };
        adapter.setOnItemChildClickListener(viewModel.itemChildClickListener);
        // Long presses are taken on the whole row, not on a registered child view.
        adapter.setOnItemLongClickListener(viewModel.itemLongClickListener);
        binding.logList.setLayoutManager(new LinearLayoutManager(this));
        binding.logList.setAdapter(adapter);
    }
}
