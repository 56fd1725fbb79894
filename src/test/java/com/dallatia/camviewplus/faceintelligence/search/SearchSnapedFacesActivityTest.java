package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBinding;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchSnapedFacesActivityTest {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    @After
    public void clear() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        JniHandler.removeAllDevices();
    }

    @Test
    public void faceSearchBetweenTwoTimesOpensTheFacesInThatRange() throws Exception {
        FaceSearchSnapedFacesViewModel viewModel = open(device("[0,1]", "\"groups\":[{\"id\":1,\"name\":\"Staff\"}],\"faces\":["
                + snap(11, 0, "05-01 08:00:00", 1) + "," + snap(12, 0, "05-01 17:30:00", 1) + ","
                + snap(13, 0, "05-02 09:00:00", 1) + "]"), 1282);
        // a count typed in must not skip results
        ((EditTextType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(viewModel.dataList,
                R.string.FACE_FACES_SEARCH_COUNT)).viewStatus.etCenterTextContent.set("1");

        Intent results = search(viewModel, "2024-05-01 00:00:00", "2024-05-01 23:59:59");

        assertEquals(FaceShowGetSnapedFacesActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(1282, results.getIntExtra("requestCode", 0));
        assertEquals("[11,12]", foundIds(results));
        FaceShowGetSnapedFacesActivity screen = Robolectric.buildActivity(FaceShowGetSnapedFacesActivity.class, results).setup().get();
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recycler_result)).getAdapter().getItemCount());
    }

    @Test
    public void objectSearchWithPerimeterAndLineCrossingAsksForTheirTypes() throws Exception {
        // bit 32: face and object search, bit 91: perimeter and tripwire; no algorithm row (bit 120)
        FaceSearchSnapedFacesViewModel viewModel = open(device("[0,1,134217728]", "\"objects\":["
                + snap(21, 1, "05-01 08:00:00", 0) + "," + snap(22, 5, "05-01 09:00:00", 0) + ","
                + snap(23, 7, "05-01 10:00:00", 0) + "," + snap(24, 2, "05-01 11:00:00", 0) + "]"), 1283);

        Intent results = search(viewModel, "2024-05-01 00:00:00", "2024-05-01 23:59:59");

        assertEquals(1283, results.getIntExtra("requestCode", 0));
        assertEquals("[21,22,23]", foundIds(results));
    }

    @Test
    public void failingSearchShowsTheErrorToast() throws Exception {
        FaceSearchSnapedFacesViewModel viewModel = open(device("[0,1]", "\"faces\":[" + snap(11, 0, "05-01 08:00:00", 0) + "]"), 1286);

        // the device refuses an end time before the start time
        assertEquals(null, search(viewModel, "2024-05-02 00:00:00", "2024-05-01 00:00:00"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    private static String snap(int id, int type, String time, int groupId) {
        return "{\"id\":" + id + ",\"type\":" + type + ",\"time\":\"2024-" + time + "\",\"chn\":0,\"groupId\":" + groupId + "}";
    }

    private static RSDevice device(String controlBits, String ai) {
        JniHandler.addDevice("ai-dev", "admin", "pw", "{\"HighType\":512,\"ChannelNum\":1,\"ControlBitArray\":"
                + controlBits + ",\"AI\":{" + ai + "}}");
        DeviceModel model = new DeviceModel();
        model.setAddress("ai-dev");
        model.setUserName("admin");
        model.setPassword("pw");
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    private FaceSearchSnapedFacesViewModel open(RSDevice device, int searchType) {
        Application app = RuntimeEnvironment.getApplication();
        SearchSnapedFacesActivity.start(app, device, searchType);
        ActivityController<SearchSnapedFacesActivity> screen = Robolectric.buildActivity(SearchSnapedFacesActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        screens.add(screen);
        shadowOf(Looper.getMainLooper()).idle();
        ActivitySearchsnapedfacesBinding binding = DataBindingUtil.findBinding(screen.get().findViewById(R.id.btn_search));
        return binding.getViewModel();
    }

    /** Picks the two times, clicks search and gives the screen it opened, if any. */
    private Intent search(FaceSearchSnapedFacesViewModel viewModel, String start, String end) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        viewModel.resultHandler.handle(format.parse(start).getTime(), FaceSearchSnapedFacesViewModel.REQUESTCODE_STARTTIME);
        viewModel.resultHandler.handle(format.parse(end).getTime(), FaceSearchSnapedFacesViewModel.REQUESTCODE_ENDTIME);
        ((SearchSnapedFacesActivity) screens.get(0).get()).findViewById(R.id.btn_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String foundIds(Intent results) throws Exception {
        JSONArray found = new JSONObject(FaceIntelligenceUtil.INSTANCE.getJsonValue(results.getStringExtra("jsonKey")))
                .getJSONObject("data").getJSONArray("objInfo");
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < found.length(); i++) {
            ids.add(found.getJSONObject(i).getLong("id"));
        }
        return ids.toString().replace(" ", "");
    }
}
