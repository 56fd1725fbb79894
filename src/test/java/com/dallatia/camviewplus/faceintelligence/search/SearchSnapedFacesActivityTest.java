/*
 * Tests SearchSnapedFacesActivity, the conditions screen for face and object searches. The devices
 * it searches are registered with JniHandler under a login description holding control bits and an
 * AI section of groups, faces and objects. snap, description and device build that JSON and store
 * the device. The open overloads start the screen, either directly or from an intent, and return
 * its view model through data binding. search sets both times, clicks search and returns the
 * results intent, and foundIds reads the ids of the matches from the JSON behind that intent. Each
 * test checks the request code the results screen receives and which snapshot ids it gets.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.TestScreens;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchSnapedFacesActivityTest extends TestScreens {

    /**
     * The screen opened last; open(Intent) sets it and search uses it to find the button.
     */
    private SearchSnapedFacesActivity screen;

    @Test
    public void faceSearchBetweenTwoTimesOpensTheFacesInThatRange() throws Exception {
        // Snapshots 11 and 12 fall on 05-01 and 13 falls on 05-02, so only the first two are in
        // the searched range; search type 1282 comes back as the request code.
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
        // The results screen lists both matches, not the single one typed as a count.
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
        // The snapshots of types 1, 5 and 7 are found, while 24, of type 2, is left out.
        assertEquals("[21,22,23]", foundIds(results));
    }

    @Test
    public void failingSearchShowsTheErrorToast() throws Exception {
        // One stored device is reused by both screens opened in this test.
        RSDevice device = device("[0,1]", "\"faces\":[" + snap(11, 0, "05-01 08:00:00", 0) + "]");
        FaceSearchSnapedFacesViewModel viewModel = open(device, 1286);

        // the device refuses an end time before the start time
        assertEquals(null, search(viewModel, "2024-05-02 00:00:00", "2024-05-01 00:00:00"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // a search type the screen doesn't know has no conditions
        assertEquals(0, open(device, 1281).dataList.size());
    }

    @Test
    public void vehiclesPickedOnTheLiveRowFindTheVehiclesInTheTimeRangeOnly() throws Exception {
        // Goes through MainActivity's live tab, so the search screen is reached the way a user
        // reaches it.
        Activity live = openTabWithDevice(R.id.tab_live, "ai-dev", description("[0,1]", "\"objects\":["
                + snap(31, 2, "05-01 08:00:00", 0) + "," + snap(32, 1, "05-01 09:00:00", 0) + ","
                + snap(33, 2, "05-02 09:00:00", 0) + "]"));
        tap(live, "Face search");
        choose("Vehicles");

        // Opens the search screen from the intent that MainActivity started after the choice.
        Intent results = search(open(shadowOf(live).getNextStartedActivity()), "2024-05-01 00:00:00", "2024-05-01 23:59:59");

        assertEquals(1284, results.getIntExtra("requestCode", 0));
        // Only 31 is of type 2 on 05-01; 32 has another type and 33 falls on the next day.
        assertEquals("[31]", foundIds(results));
    }

    @Test
    public void aPickedPictureShowsOnTheConditionsAndFindsTheFacesLikeIt() throws Exception {
        Activity live = openTabWithDevice(R.id.tab_live, "ai-dev", description("[0,1]", "\"groups\":[{\"id\":1,\"name\":\"Staff\"}],"
                + "\"faces\":[" + snap(11, 0, "05-01 08:00:00", 1) + "," + snap(12, 0, "05-01 09:00:00", 1) + "]"));
        tap(live, "Face search");
        choose("Faces like a picture");
        Intent picker = shadowOf(live).getNextStartedActivity();
        assertEquals("image/*", picker.getType());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 64 x 48 PNG is registered at the picked URI so the screen can read the picture through
        // the content resolver.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(live.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        // Delivering the picker result makes the live activity start the search screen for that
        // picture.
        shadowOf(live).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        FaceSearchSnapedFacesViewModel viewModel = open(shadowOf(live).getNextStartedActivity());

        ImageView shown = screen.findViewById(R.id.iv_picture);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertNotNull(shown.getDrawable());
        // the stand-in takes snapshot 11 for the face of the picture it was sent
        JSONObject ai = JniHandler.getDevice("ai-dev").loginRsp.getJSONObject("AI");
        // Copies the feature that the search screen sent (compareFaces[0]) onto faces[0], so 11
        // matches while 12, which has no feature, does not.
        ai.getJSONArray("faces").getJSONObject(0).put("feature", ai.getJSONArray("compareFaces").getJSONObject(0).getString("feature"));
        Intent results = search(viewModel, "2024-05-01 00:00:00", "2024-05-01 23:59:59");
        assertEquals(1282, results.getIntExtra("requestCode", 0));
        assertEquals("[11]", foundIds(results));
    }

    private static String snap(int id, int type, String time, int groupId) {
        // Prefixes the year to the time; snap(11, 0, "05-01 08:00:00", 1) gives time "2024-05-01
        // 08:00:00" on channel 0 with groupId 1.
        return "{\"id\":" + id + ",\"type\":" + type + ",\"time\":\"2024-" + time + "\",\"chn\":0,\"groupId\":" + groupId + "}";
    }

    private static String description(String controlBits, String ai) {
        return "{\"HighType\":512,\"ChannelNum\":1,\"ControlBitArray\":" + controlBits + ",\"AI\":{" + ai + "}}";
    }

    private static RSDevice device(String controlBits, String ai) {
        JniHandler.addDevice("ai-dev", "admin", "pw", description(controlBits, ai));
        DeviceModel model = new DeviceModel();
        model.setAddress("ai-dev");
        model.setUserName("admin");
        model.setPassword("pw");
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        // Idling lets work posted by the insert run before a screen uses the device.
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    private FaceSearchSnapedFacesViewModel open(RSDevice device, int searchType) {
        // start fires an intent from the application context, and that intent is read back as the
        // next started activity.
        SearchSnapedFacesActivity.start(RuntimeEnvironment.getApplication(), device, searchType, null);
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens the conditions screen the intent asks for and gives its view model. */
    private FaceSearchSnapedFacesViewModel open(Intent intent) {
        screen = start(SearchSnapedFacesActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        // findBinding on a view inside the layout gives the activity's binding and, through it,
        // the view model.
        ActivitySearchsnapedfacesBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.btn_search));
        return binding.getViewModel();
    }

    /** Picks the two times, clicks search and gives the screen it opened, if any. */
    private Intent search(FaceSearchSnapedFacesViewModel viewModel, String start, String end) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Times are parsed as local time in the JVM's default zone; handle gets epoch
        // milliseconds, and the request code chooses between start and end.
        viewModel.resultHandler.handle(format.parse(start).getTime(), FaceSearchSnapedFacesViewModel.REQUESTCODE_STARTTIME);
        viewModel.resultHandler.handle(format.parse(end).getTime(), FaceSearchSnapedFacesViewModel.REQUESTCODE_ENDTIME);
        screen.findViewById(R.id.btn_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String foundIds(Intent results) throws Exception {
        // The results intent carries only a key, which getJsonValue turns into the JSON text
        // holding data.objInfo.
        JSONArray found = new JSONObject(FaceIntelligenceUtil.INSTANCE.getJsonValue(results.getStringExtra("jsonKey")))
                .getJSONObject("data").getJSONArray("objInfo");
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < found.length(); i++) {
            ids.add(found.getJSONObject(i).getLong("id"));
        }
        // Spaces are removed so the ids print as "[11,12]".
        return ids.toString().replace(" ", "");
    }
}
