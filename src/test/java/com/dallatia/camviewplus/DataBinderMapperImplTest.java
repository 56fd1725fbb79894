/*
 * Checks the generated data-binding mapper against the app's layout resources and BR ids under
 * Robolectric. One test walks every R.layout field and builds the tag "layout/<name>_0" for it.
 * When the mapper maps that tag back to the same id, the test inflates the layout and expects a
 * generated BindingImpl class. The other tests cover the stream type binding's click handling, the
 * mapper's tag checks and the BR id-to-name round trip. Each test builds its own mapper and
 * inflates with a null parent, so nothing is attached to a window.
 */
package com.dallatia.camviewplus;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.databinding.AboutFragBindingImpl;
import com.dallatia.camviewplus.databinding.StreamTypeBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Built from the Robolectric application so inflated layouts resolve the app's resources;
     * every test shares it.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            // R.layout fields are static ints, so getInt(null) reads the resource id without an
            // instance.
            int layoutId = field.getInt(null);
            // Unknown tags map to 0, so only layouts the mapper knows under the "_0" form are
            // counted; for example, about_frag is looked up as "layout/about_frag_0".
            if (new DataBinderMapperImpl().getLayoutId("layout/" + field.getName() + "_0") == layoutId) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                // The layout's field name is the failure message, so a failing layout is named in
                // the report.
                assertTrue(field.getName(), binding.getClass().getSimpleName().endsWith("BindingImpl"));
                mapped++;
            }
        }
        // Pins the number of data-bound layouts; adding or removing a binding layout changes this
        // count.
        assertEquals(140, mapped);
        ViewDataBinding plain = DataBindingUtil.inflate(inflater, R.layout.about_frag, null, false);
        assertTrue(plain instanceof AboutFragBindingImpl);
        // setVariable answers false for a variable id the binding does not declare, so this checks
        // a refusal rather than a crash.
        assertFalse(plain.setVariable(BR.viewModel, new Object()));
    }

    @Test
    public void streamTypeClickChecksTheChosenStream() {
        StreamTypeBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.stream_type, null, false);
        StreamTypeViewModel viewModel = new StreamTypeViewModel();
        // Note the lowercase BR.viewmodel here against BR.viewModel above; true means this layout
        // declares the variable under this id.
        assertTrue(binding.setVariable(BR.viewmodel, viewModel));
        // Flushes the bindings so click handlers and initial backgrounds are in place before the
        // click.
        binding.executePendingBindings();

        binding.tvSubStream.performClick();
        // A second flush pushes the changed observables into the backgrounds and text colours read
        // below.
        binding.executePendingBindings();

        assertTrue(viewModel.isCheckSub.get());
        assertFalse(viewModel.isCheckMain.get());
        // The backgrounds are GradientDrawables; comparing their colours shows the chosen and
        // unchosen buttons differ without pinning exact values.
        int sub = ((GradientDrawable) binding.tvSubStream.getBackground()).getColor().getDefaultColor();
        int main = ((GradientDrawable) binding.tvMainStream.getBackground()).getColor().getDefaultColor();
        assertTrue(sub != main);
        assertTrue(binding.tvSubStream.getCurrentTextColor() != binding.tvMainStream.getCurrentTextColor());
    }

    @Test
    public void wrongOrMissingTagIsRefused() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        // The tag of a different layout, so the mapper sees a mismatch with about_frag.
        root.setTag("layout/about_item_0");
        try {
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.about_frag);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for about_frag is invalid. Received: layout/about_item_0", e.getMessage());
        }
        // With no tag the mapper fails with a different message, caught through the broader
        // RuntimeException.
        root.setTag(null);
        try {
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.about_frag);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void tagsAndBrIdsTurnIntoLayoutIdsAndNames() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.stream_type, mapper.getLayoutId("layout/stream_type_0"));
        // Without the "_0" suffix the tag is not known and the lookup gives 0.
        assertEquals(0, mapper.getLayoutId("layout/stream_type"));
        for (Field field : BR.class.getFields()) {
            // Every BR constant's value must turn back into its own field name, so ids and names
            // stay one-to-one.
            assertEquals(field.getName(), DataBindingUtil.convertBrIdToString(field.getInt(null)));
        }
        assertEquals(23, BR.class.getFields().length);
    }
}
