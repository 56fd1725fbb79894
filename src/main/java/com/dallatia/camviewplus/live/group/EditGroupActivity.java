/*
 * Shows a screen for editing a group. onCreate loads the stored GroupModel when the intent carries
 * a key and wraps it in an RSGroup, which reads the group's picked channel keys. That same RSGroup
 * goes to the expandable list adapter together with every device, so taps in the list change the
 * group in memory. The save button copies the typed name into the model and calls save(), which
 * writes the group and its picks together, and then closes the screen.
 */
package com.dallatia.camviewplus.live.group;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.EditGroupChannelExpandableListAdapter;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;

/**
 * Edits a channel group: its name and the channels picked from every device. Without
 * EXTRA_GROUP_KEY a new group is made. Save stores it and closes the screen.
 */
public class EditGroupActivity extends AppCompatActivity {

    /**
     * The intent extra that holds the group's primary key as a long.
     */
    public static final String EXTRA_GROUP_KEY = "GroupKey";

    private RSGroup mGroup;
    private EditText mNameEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_edit_group);
        GroupModel model = null;
        if (getIntent().hasExtra(EXTRA_GROUP_KEY)) {
            // load gives null when no group has the key, for example the -1 default, and the code
            // below then starts a new model.
            model = GreenDaoHelper.getDaoSession().getGroupModelDao().load(getIntent().getLongExtra(EXTRA_GROUP_KEY, -1));
        }
        mGroup = new RSGroup(model != null ? model : new GroupModel());
        mNameEt = findViewById(R.id.et_group_name);
        mNameEt.setText(mGroup.getModel().getGroupName());
        ExpandableListView listView = findViewById(R.id.elv_group_channel);
        listView.setAdapter(new EditGroupChannelExpandableListAdapter(this, DeviceRepostiory.INSTANCE.getDeviceList(), mGroup));
        findViewById(R.id.tv_group_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read only here, so typing alone stores nothing.
                mGroup.getModel().setGroupName(mNameEt.getText().toString());
                mGroup.save();
                finish();
            }
        });
    }
}
