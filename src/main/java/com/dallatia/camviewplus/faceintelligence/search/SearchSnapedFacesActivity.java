/*
 * Hosts the search conditions screen and connects it to Android. start stores the device in the
 * FaceIntelligenceUtil singleton and passes the search type and picture path as extras. onCreate
 * builds FaceSearchSnapedFacesViewModel from those extras and binds it. The view model calls back
 * through ViewCallback for the progress dialog and for view events, of which only SHOW_ALGORTHM is
 * handled, by a multi-choice algorithm dialog. Group picks made in another activity come back
 * through onActivityResult with their request code.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer.SelectionItem;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The search conditions of a face, human body or vehicle search (extra "searchType" 1282 to 1286,
 * optional "path" of a picture to compare and "obj", the key of stored faces) on the device
 * FaceIntelligenceUtil holds.
 */
public class SearchSnapedFacesActivity extends AppCompatActivity implements ViewCallback {

    private FaceSearchSnapedFacesViewModel viewModel;
    private ProgressDialog progressDialog;

    /**
     * The device is handed over through the singleton rather than the intent, so it is set before
     * the activity is started.
     */
    public static void start(Context context, RSDevice device, int searchType, String path) {
        FaceIntelligenceUtil.INSTANCE.setDevice(device);
        Intent intent = new Intent(context, SearchSnapedFacesActivity.class).putExtra("searchType", searchType)
                .putExtra("path", path);
        // A context that is not an activity has no task to start into, and Android then requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchsnapedfacesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_searchsnapedfaces);
        Intent intent = getIntent();
        // searchType is 0 when absent; path and obj stay null when absent, and start never sets
        // obj.
        viewModel = new FaceSearchSnapedFacesViewModel(this, intent.getStringExtra("path"),
                intent.getIntExtra("searchType", 0), intent.getStringExtra("obj"), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model's own work follows the screen's visible life: resumed here, stopped in
        // onStop.
        viewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, leaves the groups as they were; requestCode is
        // handed on unchanged with the parsed ids.
        if (resultCode == RESULT_OK && data != null) {
            viewModel.setupGroup(requestCode, FaceIntelligenceUtil.INSTANCE.fromJsonList(data.getStringExtra("Group id list"), Long.class));
        }
    }

    @Override
    public void showProgressDialog() {
        // Created once and reused, so repeated calls show the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing if the dialog was never created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onViewEvent(ViewEvent viewEvent) {
        // Other event names are ignored; the unchecked cast relies on SHOW_ALGORTHM events
        // carrying a List of SelectionItem.
        if (FaceSearchSnapedFacesViewModel.SHOW_ALGORTHM.equals(viewEvent.getEventName())) {
            showAlgorithms((List<SelectionItem>) viewEvent.getData());
        }
    }

    private void showAlgorithms(final List<SelectionItem> items) {
        // Names and flags are copied in list order, so the dialog's index which maps straight back
        // to items.
        String[] names = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).name;
            checked[i] = items.get(i).checked;
        }
        new AlertDialog.Builder(this).setTitle(R.string.FACE_FACES_SEARCH_ALGORITHM)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Ticks change the SelectionItems at once, so they stay changed even if
                        // the dialog is dismissed without OK.
                        items.get(which).checked = isChecked;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On OK the values and names of the ticked items are collected in list
                        // order; for example items A and C ticked give their two values and the
                        // text "A,C".
                        List<Integer> values = new ArrayList<>();
                        List<String> picked = new ArrayList<>();
                        for (SelectionItem item : items) {
                            if (item.checked) {
                                values.add(item.value);
                                picked.add(item.name);
                            }
                        }
                        viewModel.setAlgorthm(values, TextUtils.join(",", picked));
                    }
                }).show();
    }
}
