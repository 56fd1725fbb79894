/*
 * Drives a PTZ tool panel from a PtzToolViewModel. Eleven ObservableBoolean flags in its
 * viewStatus decide which tab buttons and sections are visible and whether the auto-cruise box is
 * checked. Seven click targets call the model's tab, close and check-box handlers, and fourteen
 * hold-to-repeat buttons share the model's repeatListener. Flag changes and setViewModel only set
 * bits in mDirtyFlags and request a rebind; executeBindings reads and clears those bits under the
 * lock and updates only the views whose masks match. With no model every flagged view is GONE, the
 * box is unchecked and clicks are ignored.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class LivePtzToolBindingImpl extends LivePtzToolBinding implements OnClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views have no binding expression, so they are found by id and placed at
        // indices 27, 28 and 29 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_curise, 27);
        sViewsWithIds.put(R.id.isb_speedup, 28);
        sViewsWithIds.put(R.id.tv_speedup, 29);
    }
    // views: 1-6 the tabs and close, 7/16/19/26 the sections, 8-15 and 20-25 the held buttons
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * The held buttons 8 to 15 and 20 to 25 get no click callback; they are wired only through
     * setRepeatListener.
     */
    @NonNull
    private final RepeatImageView mboundView8;
    @NonNull
    private final RepeatImageView mboundView9;
    @NonNull
    private final RepeatImageView mboundView10;
    @NonNull
    private final RepeatImageView mboundView11;
    @NonNull
    private final RepeatImageView mboundView12;
    @NonNull
    private final RepeatImageView mboundView13;
    @NonNull
    private final RepeatImageView mboundView14;
    @NonNull
    private final RepeatImageView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    /**
     * The auto-cruise check box takes its checked state from slot 7 and sends its clicks to
     * callback 7.
     */
    @NonNull
    private final CheckBox mboundView17;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final RepeatImageView mboundView20;
    @NonNull
    private final RepeatImageView mboundView21;
    @NonNull
    private final RepeatImageView mboundView22;
    @NonNull
    private final RepeatImageView mboundView23;
    @NonNull
    private final RepeatImageView mboundView24;
    @NonNull
    private final RepeatImageView mboundView25;
    @NonNull
    private final LinearLayout mboundView26;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Bits 0x1 to 0x400 mark a change in observable slots 0 to 10 (the viewStatus flags), 0x800 a
     * new view model and 0x1000 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LivePtzToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty binding slots, 0 to 29: 0 is the panel root, 18 the preset list, 27 to 29 the
        // id-mapped views and the rest the numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private LivePtzToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observable slots, 0 to 10, one for each viewStatus flag.
        super(bindingComponent, root, 11
            , (IndicatorSeekBar) bindings[28]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[29]
            );
        // llPztTool (index 0) and recyclerPreset (index 18) carry bindings in this layout, so
        // their tags are cleared like the others.
        this.llPztTool.setTag(null);
        this.recyclerPreset.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RepeatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RepeatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (RepeatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RepeatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RepeatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RepeatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RepeatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RepeatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (CheckBox) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (RepeatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (RepeatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RepeatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (RepeatImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (RepeatImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (RepeatImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // Leaves only bit 0x1000, which every mask below contains, so the first pass sets every
        // visibility, the check box, the seven click listeners and all the repeat listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x1000 on its own satisfies every mask.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by onFieldChange after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((PtzToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PtzToolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in 0x1800 and in every mask from 0x1801 to 0x1c00, so a new model
            // re-registers all eleven flags and hands the new repeatListener to every held button.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot is an ObservableBoolean, which reports set() as BR._all.
        if (fieldId != com.dallatia.camviewplus.BR._all || localFieldId < 0 || localFieldId > 10) {
            return false;
        }
        synchronized(this) {
                // Example: autoCruise.set(true) reports localFieldId 7 and sets 1 << 7 = 0x80;
                // only the 0x1880 mask matches, so only the check box is updated.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a flag flipped while this pass runs
            // sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is copied once so the whole pass sees a single model even if setViewModel runs
        // meanwhile.
        PtzToolViewModel viewModel = mViewModel;
        PtzToolViewModel.ViewStatus viewStatus = null;
        RepeatImageView.RepeatListener repeatListener = null;
        // These 0 defaults equal View.VISIBLE but never reach a view, because each value is
        // applied only under the same mask whose block above assigns it.
        int showDirectIvVisibility = 0;
        int showCruiseIvVisibility = 0;
        int showPresetRecyclerIvVisibility = 0;
        int showAdjustIvVisibility = 0;
        int showSpeedupIvVisibility = 0;
        int showDirectVisibility = 0;
        int showCruiseVisibility = 0;
        boolean autoCruiseGet = false;
        int showPresetRecyclerVisibility = 0;
        int showAdjustVisibility = 0;
        int showSpeedupVisibility = 0;

        // 0x1fff covers every bit in use; each inner mask is one slot bit plus 0x1800, the
        // new-model and full-invalidation bits.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // viewStatus is a plain field, not an observable, so assigning a new ViewStatus to the
            // model does not schedule a rebind by itself; the field is read on every pass to reach
            // the current flags.
            if (viewModel != null) {
                // read viewModel.viewStatus
                viewStatus = viewModel.viewStatus;
            }
            // repeatListener is re-read only under 0x1800, so a listener swapped on the same model
            // reaches the buttons only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.repeatListener
                    repeatListener = viewModel.repeatListener;
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean showDirectIv = viewStatus != null ? viewStatus.showDirectIv : null;
                // Registering the current flag, or null, moves slot 0's listener off any earlier
                // viewStatus, so that object's later changes stop marking this binding.
                updateRegistration(0, showDirectIv);
                // GONE rather than INVISIBLE, so a hidden tab takes no space; a missing model,
                // viewStatus or flag also counts as false.
                showDirectIvVisibility = ((showDirectIv != null && showDirectIv.get()) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableBoolean showCruiseIv = viewStatus != null ? viewStatus.showCruiseIv : null;
                updateRegistration(1, showCruiseIv);
                showCruiseIvVisibility = ((showCruiseIv != null && showCruiseIv.get()) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean showPresetRecyclerIv = viewStatus != null ? viewStatus.showPresetRecyclerIv : null;
                updateRegistration(2, showPresetRecyclerIv);
                showPresetRecyclerIvVisibility = ((showPresetRecyclerIv != null && showPresetRecyclerIv.get()) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableBoolean showAdjustIv = viewStatus != null ? viewStatus.showAdjustIv : null;
                updateRegistration(3, showAdjustIv);
                showAdjustIvVisibility = ((showAdjustIv != null && showAdjustIv.get()) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableBoolean showSpeedupIv = viewStatus != null ? viewStatus.showSpeedupIv : null;
                updateRegistration(4, showSpeedupIv);
                showSpeedupIvVisibility = ((showSpeedupIv != null && showSpeedupIv.get()) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableBoolean showDirect = viewStatus != null ? viewStatus.showDirect : null;
                updateRegistration(5, showDirect);
                showDirectVisibility = ((showDirect != null && showDirect.get()) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean showCruise = viewStatus != null ? viewStatus.showCruise : null;
                updateRegistration(6, showCruise);
                showCruiseVisibility = ((showCruise != null && showCruise.get()) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableBoolean autoCruise = viewStatus != null ? viewStatus.autoCruise : null;
                updateRegistration(7, autoCruise);
                // A missing model, viewStatus or flag leaves the box unchecked.
                autoCruiseGet = autoCruise != null && autoCruise.get();
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableBoolean showPresetRecycler = viewStatus != null ? viewStatus.showPresetRecycler : null;
                updateRegistration(8, showPresetRecycler);
                showPresetRecyclerVisibility = ((showPresetRecycler != null && showPresetRecycler.get()) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean showAdjust = viewStatus != null ? viewStatus.showAdjust : null;
                updateRegistration(9, showAdjust);
                showAdjustVisibility = ((showAdjust != null && showAdjust.get()) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableBoolean showSpeedup = viewStatus != null ? viewStatus.showSpeedup : null;
                updateRegistration(10, showSpeedup);
                showSpeedupVisibility = ((showSpeedup != null && showSpeedup.get()) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {
            // Slots 0 to 4 drive the five tab buttons at views 1 to 5; slot 5 drives the section
            // at 7, slot 6 the one at 16, slot 8 the preset list, slot 9 the section at 19 and
            // slot 10 the one at 26.
            this.mboundView1.setVisibility(showDirectIvVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.mboundView2.setVisibility(showCruiseIvVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView3.setVisibility(showPresetRecyclerIvVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView4.setVisibility(showAdjustIvVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.mboundView5.setVisibility(showSpeedupIvVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.mboundView7.setVisibility(showDirectVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView16.setVisibility(showCruiseVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView17, autoCruiseGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Only the preset list's visibility is bound here; this class sets no adapter on it or
            // on recyclerCurise.
            this.recyclerPreset.setVisibility(showPresetRecyclerVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView19.setVisibility(showAdjustVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.mboundView26.setVisibility(showSpeedupVisibility);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Set only on full invalidation because the listeners never change; the handler reads
            // mViewModel when clicked, so a new model needs no re-attach. mboundView6 gets a
            // listener but no visibility binding.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView17.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Every held button, 8 to 15 and 20 to 25, gets the same listener value, which is null
            // when no model is set.
            PtzToolViewModel.setRepeatListener(this.mboundView8, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView9, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView10, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView11, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView12, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView13, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView14, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView15, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView20, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView21, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView22, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView23, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView24, repeatListener);
            PtzToolViewModel.setRepeatListener(this.mboundView25, repeatListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PtzToolViewModel viewModel = mViewModel;
        // One null check covers all seven cases, since every target is a method on the view model;
        // a click with no model set does nothing.
        if (viewModel == null) {
            return;
        }
        // The case numbers follow the listener ids given in the constructor: 1 to 5 are the views
        // at 1 to 5, 6 is the view at 6 and 7 is the check box.
        switch(sourceId) {
            case 1:
                viewModel.onDirect();
                break;
            case 2:
                viewModel.onCruise();
                break;
            case 3:
                viewModel.onPreset();
                break;
            case 4:
                viewModel.onAdjust();
                break;
            case 5:
                viewModel.onSpeedup();
                break;
            case 6:
                viewModel.onClose();
                break;
            case 7:
                // Only the check box hands the clicked view on; the other six targets call methods
                // without arguments.
                viewModel.onCheckBoxClick(callbackArg_0);
                break;
        }
    }
}
