/*
 * Keeps a stream-type selection layout in step with a StreamTypeViewModel and sends clicks on its
 * TextViews back to that viewmodel. The layout is a ConstraintLayout holding a RecyclerView and
 * five TextViews. Changes arrive through setViewmodel, invalidateAll or observable-field callbacks
 * in onFieldChange, and each of these only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the viewmodel fields whose bits
 * are set, and re-registers listeners on them. It then writes visibility, text color and
 * background only to the views whose masks match. The click listeners are created once in the
 * constructor, and all of them lead into _internalCallbackOnClick, which picks a viewmodel method
 * by the listener's id.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;

/**
 * Implements the click-callback interface itself. Each of the five listener objects is built with
 * this binding and an id from 1 to 5, and that id is what _internalCallbackOnClick switches on.
 */
public class StreamTypeBindingImpl extends StreamTypeBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * Both lookup tables are null: the layout includes no other binding layouts and names no extra
     * views by id, so mapBindings is given nothing beyond the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    /**
     * The number in each listener field's name differs from the id it is built with: mCallback121
     * carries id 1, mCallback122 id 2, mCallback123 id 3, mCallback124 id 4 and mCallback125 id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    /**
     * Pending-change bitmask, read and written only inside synchronized(this) after construction.
     * Bits 0x1 to 0x800 stand for the observable fields in local slots 0 to 11 (bit = 1 << slot),
     * 0x1000 for a new viewmodel and 0x2000 for a full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings is true until the first pass clears the field.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns an array of 7 views: index 0 is the root layout, and
     * 1 to 6 are the TextViews and the RecyclerView, which the private constructor casts into
     * place.
     */
    public StreamTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StreamTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local-field slots, matching the ids 0 to 11 used by
        // updateRegistration and onFieldChange. The array indexes fix which view is which: 1 main,
        // 2 sub, 3 mobile, 4 custom stream, 5 recycler, 6 confirm.
        super(bindingComponent, root, 12
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that were used to find these views during mapping.
        // setRootTag then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.recyclerStream.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCustomStream.setTag(null);
        this.tvMainStream.setTag(null);
        this.tvMobileStream.setTag(null);
        this.tvSubStream.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // The ids set here are the only link between a view and its action. executeBindings
        // attaches each listener to its TextView, and the click switch maps each id to a viewmodel
        // method.
        mCallback125 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback122 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh, so the first executeBindings sets every view and attaches the
        // listeners, which are attached only under the 0x2000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 is in every mask executeBindings uses to
                // update a view, so any earlier field bits are covered by it.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row can share one pass.
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction. executeBindings clears the
     * field to 0 at the start of its work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewmodel is the id of the viewmodel variable, the same one passed to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.StreamTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.StreamTypeViewModel Viewmodel) {
        // Stored before the bit is set, so the pass that 0x1000 triggers sees the new object.
        // 0x1000 is in every field mask, so a new viewmodel, or null, makes every bound view
        // re-read its value and re-register its listener.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its viewmodel property changed, then requests a
        // rebind through the superclass method.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so the switch maps
     * it back to the field's type, and slot n sets bit 1 << n. Example: isCheckMain is slot 8, so
     * its change sets 0x100. An unknown slot returns false and leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTextSubColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowSub((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsCheckMobile((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelTextMainColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsShowMain((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsShowCustomBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelTextMobileColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsCheckSub((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelIsCheckMain((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelIsShowCustomView((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelCustomStreamColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewmodelIsShowMobile((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler records its bit and returns true, and the view work waits for
     * executeBindings. Only BR._all counts, which is the id ObservableField and ObservableBoolean
     * send on set(), so any other field id returns false and marks nothing.
     */
    private boolean onChangeViewmodelTextSubColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelTextSubColor, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: sub-stream visibility.
     */
    private boolean onChangeViewmodelIsShowSub(android.databinding.ObservableBoolean ViewmodelIsShowSub, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: mobile-stream background.
     */
    private boolean onChangeViewmodelIsCheckMobile(android.databinding.ObservableBoolean ViewmodelIsCheckMobile, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: main-stream text color.
     */
    private boolean onChangeViewmodelTextMainColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelTextMainColor, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: main-stream visibility.
     */
    private boolean onChangeViewmodelIsShowMain(android.databinding.ObservableBoolean ViewmodelIsShowMain, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: custom-stream visibility.
     */
    private boolean onChangeViewmodelIsShowCustomBtn(android.databinding.ObservableBoolean ViewmodelIsShowCustomBtn, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: mobile-stream text color.
     */
    private boolean onChangeViewmodelTextMobileColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelTextMobileColor, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: sub-stream background.
     */
    private boolean onChangeViewmodelIsCheckSub(android.databinding.ObservableBoolean ViewmodelIsCheckSub, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckMain(android.databinding.ObservableBoolean ViewmodelIsCheckMain, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: part of the masks for the recycler, the confirm button and all four
     * stream buttons' visibility, since each of those depends on isShowCustomView.
     */
    private boolean onChangeViewmodelIsShowCustomView(android.databinding.ObservableBoolean ViewmodelIsShowCustomView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: custom-stream text color.
     */
    private boolean onChangeViewmodelCustomStreamColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelCustomStreamColor, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: mobile-stream visibility.
     */
    private boolean onChangeViewmodelIsShowMobile(android.databinding.ObservableBoolean ViewmodelIsShowMobile, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First it reads the viewmodel fields whose bits are set, re-registers
     * their listeners and computes values; then it writes only to views whose masks match. A mask
     * is the field's own bit plus 0x1000 and 0x2000, and visibility masks also add 0x200. Bits
     * above 0x2000 are set only on the local copy and record which side of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the field under the lock means a change that arrives during this
            // pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that a concurrent setViewmodel cannot switch objects mid-pass. With a null
        // viewmodel every block reads null fields, so colors become 0, backgrounds use the white
        // drawable and every visibility becomes GONE.
        StreamTypeViewModel viewmodel = mViewmodel;
        int viewmodelTextSubColorGet = 0;
        boolean viewmodelIsShowSubGet = false;
        Drawable tvMobileStreamBackground = null;
        int viewmodelTextMainColorGet = 0;
        ObservableBoolean viewmodelIsShowCustomView = null;
        boolean viewmodelCheckIsIuvsProAppNot = false;
        boolean viewmodelIsShowCustomViewGet = false;
        int recyclerStreamVisibility = 0;
        boolean viewmodelIsShowMainGet = false;
        boolean viewmodelIsShowCustomBtnGet = false;
        int viewmodelTextMobileColorGet = 0;
        Drawable tvSubStreamBackground = null;
        Drawable tvMainStreamBackground = null;
        int viewmodelCustomStreamColorGet = 0;
        boolean viewmodelIsShowMobileGet = false;
        int tvConfirmVisibility = 0;
        boolean viewmodelIsShowCustomViewNot = false;
        int tvCustomStreamVisibility = 0;
        int tvMainStreamVisibility = 0;
        int tvSubStreamVisibility = 0;
        int tvMobileStreamVisibility = 0;

        // 0x3fff covers the twelve field bits plus 0x1000 and 0x2000; with none of them set, no
        // field is read.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Sub text color is re-read on its own change, on a new viewmodel, or on a full
            // refresh.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<Integer> viewmodelTextSubColor = null;
                if (viewmodel != null) {
                    // read viewmodel.textSubColor
                    viewmodelTextSubColor = viewmodel.textSubColor;
                }
                // Points slot 0's listener at the current field, or at nothing when it is null, so
                // later set() calls reach onFieldChange. This is why the field is re-read on a new
                // viewmodel.
                updateRegistration(0, viewmodelTextSubColor);

                // read android.databinding.ViewDataBinding.safeUnbox(viewmodel.textSubColor.get())
                viewmodelTextSubColorGet = ViewDataBinding.safeUnbox(viewmodelTextSubColor != null ? viewmodelTextSubColor.get() : null);
            }
            // Sub visibility also reruns on 0x200, because the final visibility combines isShowSub
            // with isShowCustomView further down.
            if ((dirtyFlags & 0x3202L) != 0) {
                ObservableBoolean viewmodelIsShowSub = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowSub
                    viewmodelIsShowSub = viewmodel.isShowSub;
                }
                updateRegistration(1, viewmodelIsShowSub);

                if (viewmodelIsShowSub != null) {
                    viewmodelIsShowSubGet = viewmodelIsShowSub.get();
                }
                // This inner test repeats the outer one and always matches. The true bit
                // 0x800000000 is one of those the test before the isShowCustomView re-read looks
                // for; the false bit is not tested again.
                if ((dirtyFlags & 0x3202L) != 0) {
                    if (viewmodelIsShowSubGet) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // Mobile background: isCheckMobile picks the selected or the white drawable, and a
            // null viewmodel or field counts as false and gives white.
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean viewmodelIsCheckMobile = null;
                boolean viewmodelIsCheckMobileGet = false;
                if (viewmodel != null) {
                    // read viewmodel.isCheckMobile
                    viewmodelIsCheckMobile = viewmodel.isCheckMobile;
                }
                updateRegistration(2, viewmodelIsCheckMobile);

                if (viewmodelIsCheckMobile != null) {
                    viewmodelIsCheckMobileGet = viewmodelIsCheckMobile.get();
                }
                // The branch bits 0x800000 and 0x400000 are not tested again in this method.
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewmodelIsCheckMobileGet) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // read viewmodel.isCheckMobile.get() ? selected background : white background
                tvMobileStreamBackground = ((viewmodelIsCheckMobileGet) ? (getDrawableFromResource(tvMobileStream, R.drawable.shape_stream_type_sel_bg)) : (getDrawableFromResource(tvMobileStream, R.drawable.shape_stream_type_white_bg)));
            }
            // Main text color, slot 3, unboxed to 0 when the field or viewmodel is null.
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<Integer> viewmodelTextMainColor = null;
                if (viewmodel != null) {
                    // read viewmodel.textMainColor
                    viewmodelTextMainColor = viewmodel.textMainColor;
                }
                updateRegistration(3, viewmodelTextMainColor);

                // read android.databinding.ViewDataBinding.safeUnbox(viewmodel.textMainColor.get())
                viewmodelTextMainColorGet = ViewDataBinding.safeUnbox(viewmodelTextMainColor != null ? viewmodelTextMainColor.get() : null);
            }
            // Recycler and confirm button: runs on a new viewmodel, a full refresh or an
            // isShowCustomView change. checkIsIuvsProApp is a plain method call with no listener,
            // so its result is refreshed only when one of these bits is set.
            if ((dirtyFlags & 0x3200L) != 0) {
                boolean viewmodelCheckIsIuvsProApp = false;
                if (viewmodel != null) {
                    // read viewmodel.checkIsIuvsProApp()
                    viewmodelCheckIsIuvsProApp = viewmodel.checkIsIuvsProApp();
                    // read viewmodel.isShowCustomView
                    viewmodelIsShowCustomView = viewmodel.isShowCustomView;
                }
                // Slot 9 is registered here and again in the later isShowCustomView read; both
                // point it at the same field.
                updateRegistration(9, viewmodelIsShowCustomView);

                // read !viewmodel.checkIsIuvsProApp()
                viewmodelCheckIsIuvsProAppNot = !viewmodelCheckIsIuvsProApp;
                // 0x8000000 records that checkIsIuvsProApp returned false, and it feeds the
                // 0x8003200 test just below.
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewmodelCheckIsIuvsProAppNot) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if (viewmodelIsShowCustomView != null) {
                    viewmodelIsShowCustomViewGet = viewmodelIsShowCustomView.get();
                }
                // Always matches inside this block, because 0x3200 already did. The bits
                // 0x20000000 and 0x10000000 are not tested later.
                if ((dirtyFlags & 0x8003200L) != 0) {
                    if (viewmodelIsShowCustomViewGet) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                // read viewmodel.isShowCustomView.get() ? View.VISIBLE : View.GONE
                recyclerStreamVisibility = ((viewmodelIsShowCustomViewGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Main visibility flag. Its true bit 0x2000000 is one of those that trigger the later
            // read of isShowCustomView.
            if ((dirtyFlags & 0x3210L) != 0) {
                ObservableBoolean viewmodelIsShowMain = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowMain
                    viewmodelIsShowMain = viewmodel.isShowMain;
                }
                updateRegistration(4, viewmodelIsShowMain);

                if (viewmodelIsShowMain != null) {
                    viewmodelIsShowMainGet = viewmodelIsShowMain.get();
                }
                if ((dirtyFlags & 0x3210L) != 0) {
                    if (viewmodelIsShowMainGet) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Custom-button flag. Its true bit 0x20000 likewise makes the pass read
            // isShowCustomView again.
            if ((dirtyFlags & 0x3220L) != 0) {
                ObservableBoolean viewmodelIsShowCustomBtn = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowCustomBtn
                    viewmodelIsShowCustomBtn = viewmodel.isShowCustomBtn;
                }
                updateRegistration(5, viewmodelIsShowCustomBtn);

                if (viewmodelIsShowCustomBtn != null) {
                    viewmodelIsShowCustomBtnGet = viewmodelIsShowCustomBtn.get();
                }
                if ((dirtyFlags & 0x3220L) != 0) {
                    if (viewmodelIsShowCustomBtnGet) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Mobile text color, slot 6, 0 when unset.
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<Integer> viewmodelTextMobileColor = null;
                if (viewmodel != null) {
                    // read viewmodel.textMobileColor
                    viewmodelTextMobileColor = viewmodel.textMobileColor;
                }
                updateRegistration(6, viewmodelTextMobileColor);

                // read android.databinding.ViewDataBinding.safeUnbox(viewmodel.textMobileColor.get())
                viewmodelTextMobileColorGet = ViewDataBinding.safeUnbox(viewmodelTextMobileColor != null ? viewmodelTextMobileColor.get() : null);
            }
            // Sub background, slot 7, chosen the same way as the mobile one.
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableBoolean viewmodelIsCheckSub = null;
                boolean viewmodelIsCheckSubGet = false;
                if (viewmodel != null) {
                    // read viewmodel.isCheckSub
                    viewmodelIsCheckSub = viewmodel.isCheckSub;
                }
                updateRegistration(7, viewmodelIsCheckSub);

                if (viewmodelIsCheckSub != null) {
                    viewmodelIsCheckSubGet = viewmodelIsCheckSub.get();
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewmodelIsCheckSubGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read viewmodel.isCheckSub.get() ? selected background : white background
                tvSubStreamBackground = ((viewmodelIsCheckSubGet) ? (getDrawableFromResource(tvSubStream, R.drawable.shape_stream_type_sel_bg)) : (getDrawableFromResource(tvSubStream, R.drawable.shape_stream_type_white_bg)));
            }
            // Main background, slot 8, chosen the same way as the mobile one.
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableBoolean viewmodelIsCheckMain = null;
                boolean viewmodelIsCheckMainGet = false;
                if (viewmodel != null) {
                    // read viewmodel.isCheckMain
                    viewmodelIsCheckMain = viewmodel.isCheckMain;
                }
                updateRegistration(8, viewmodelIsCheckMain);

                if (viewmodelIsCheckMain != null) {
                    viewmodelIsCheckMainGet = viewmodelIsCheckMain.get();
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewmodelIsCheckMainGet) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read viewmodel.isCheckMain.get() ? selected background : white background
                tvMainStreamBackground = ((viewmodelIsCheckMainGet) ? (getDrawableFromResource(tvMainStream, R.drawable.shape_stream_type_sel_bg)) : (getDrawableFromResource(tvMainStream, R.drawable.shape_stream_type_white_bg)));
            }
            // Custom-stream text color, slot 10, 0 when unset.
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<Integer> viewmodelCustomStreamColor = null;
                if (viewmodel != null) {
                    // read viewmodel.customStreamColor
                    viewmodelCustomStreamColor = viewmodel.customStreamColor;
                }
                updateRegistration(10, viewmodelCustomStreamColor);

                // read android.databinding.ViewDataBinding.safeUnbox(viewmodel.customStreamColor.get())
                viewmodelCustomStreamColorGet = ViewDataBinding.safeUnbox(viewmodelCustomStreamColor != null ? viewmodelCustomStreamColor.get() : null);
            }
            // Mobile visibility uses mask 0x3a00, which is its own 0x800 plus 0x200, 0x1000 and
            // 0x2000. Its true bit 0x8000000000 is the fourth trigger for the isShowCustomView
            // read.
            if ((dirtyFlags & 0x3a00L) != 0) {
                ObservableBoolean viewmodelIsShowMobile = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowMobile
                    viewmodelIsShowMobile = viewmodel.isShowMobile;
                }
                updateRegistration(11, viewmodelIsShowMobile);

                if (viewmodelIsShowMobile != null) {
                    viewmodelIsShowMobileGet = viewmodelIsShowMobile.get();
                }
                if ((dirtyFlags & 0x3a00L) != 0) {
                    if (viewmodelIsShowMobileGet) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3200L) != 0) {
            // read !viewmodel.checkIsIuvsProApp() ? recycler visibility : View.GONE
            tvConfirmVisibility = ((viewmodelCheckIsIuvsProAppNot) ? (recyclerStreamVisibility) : (View.GONE));
        }
        // the custom view state is only needed when one of the stream buttons is to be shown
        if ((dirtyFlags & 0x8802020000L) != 0) {
            // Worked case: isShowMain is true and isShowCustomView is false, so bit 0x2000000 is
            // set, this block reads false, viewmodelIsShowCustomViewNot becomes true and main
            // shows. If no show flag is true, the block is skipped and the negation stays false,
            // which changes nothing, because every button's AND is false already.
            if (viewmodel != null) {
                // read viewmodel.isShowCustomView
                viewmodelIsShowCustomView = viewmodel.isShowCustomView;
            }
            updateRegistration(9, viewmodelIsShowCustomView);

            if (viewmodelIsShowCustomView != null) {
                viewmodelIsShowCustomViewGet = viewmodelIsShowCustomView.get();
            }
            // Matches only when 0x3200 was dirty, since bit 0x8000000 is itself set only inside
            // that block. The bits set here are not read afterwards.
            if ((dirtyFlags & 0x8003200L) != 0) {
                if (viewmodelIsShowCustomViewGet) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }

            // read !viewmodel.isShowCustomView.get()
            viewmodelIsShowCustomViewNot = !viewmodelIsShowCustomViewGet;
        }
        // Custom stream shows only when isShowCustomBtn is true and isShowCustomView is false. For
        // example, true and false gives VISIBLE, while true and true gives GONE.
        if ((dirtyFlags & 0x3220L) != 0) {
            boolean showCustomStream = viewmodelIsShowCustomBtnGet && viewmodelIsShowCustomViewNot;
            // Like the other inner repeats, this test always matches, and its branch bits are not
            // tested afterwards.
            if ((dirtyFlags & 0x3220L) != 0) {
                if (showCustomStream) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            tvCustomStreamVisibility = ((showCustomStream) ? (View.VISIBLE) : (View.GONE));
        }
        // Main follows the same rule: its own show flag AND NOT isShowCustomView.
        if ((dirtyFlags & 0x3210L) != 0) {
            boolean showMainStream = viewmodelIsShowMainGet && viewmodelIsShowCustomViewNot;
            if ((dirtyFlags & 0x3210L) != 0) {
                if (showMainStream) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            tvMainStreamVisibility = ((showMainStream) ? (View.VISIBLE) : (View.GONE));
        }
        // Sub stream: isShowSub AND NOT isShowCustomView.
        if ((dirtyFlags & 0x3202L) != 0) {
            boolean showSubStream = viewmodelIsShowSubGet && viewmodelIsShowCustomViewNot;
            if ((dirtyFlags & 0x3202L) != 0) {
                if (showSubStream) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            tvSubStreamVisibility = ((showSubStream) ? (View.VISIBLE) : (View.GONE));
        }
        // Mobile stream: isShowMobile AND NOT isShowCustomView.
        if ((dirtyFlags & 0x3a00L) != 0) {
            boolean showMobileStream = viewmodelIsShowMobileGet && viewmodelIsShowCustomViewNot;
            if ((dirtyFlags & 0x3a00L) != 0) {
                if (showMobileStream) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            tvMobileStreamVisibility = ((showMobileStream) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {
            // The recycler shows only when isShowCustomView is true. Confirm copies that
            // visibility unless checkIsIuvsProApp returned true, in which case it stays GONE.
            // Example: checkIsIuvsProApp false and isShowCustomView true make both VISIBLE.
            this.recyclerStream.setVisibility(recyclerStreamVisibility);
            this.tvConfirm.setVisibility(tvConfirmVisibility);
        }
        // Listeners are attached only on the full-refresh bit, that is after construction or
        // invalidateAll. A new viewmodel keeps them, because the callback reads mViewmodel at
        // click time.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.tvConfirm.setOnClickListener(mCallback125);
            this.tvCustomStream.setOnClickListener(mCallback124);
            this.tvMainStream.setOnClickListener(mCallback121);
            this.tvMobileStream.setOnClickListener(mCallback123);
            this.tvSubStream.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x3220L) != 0) {
            this.tvCustomStream.setVisibility(tvCustomStreamVisibility);
        }
        // The custom-stream color goes to LiveChannelItemViewModel.setTextColor as an int, 0 when
        // the field is unset.
        if ((dirtyFlags & 0x3400L) != 0) {
            LiveChannelItemViewModel.setTextColor(this.tvCustomStream, viewmodelCustomStreamColorGet);
        }
        if ((dirtyFlags & 0x3210L) != 0) {
            this.tvMainStream.setVisibility(tvMainStreamVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            LiveChannelItemViewModel.setTextColor(this.tvMainStream, viewmodelTextMainColorGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The drawable was fetched above with getDrawableFromResource against this same
            // TextView.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMainStream, tvMainStreamBackground);
        }
        // Mobile visibility is written whenever isShowMobile, isShowCustomView, the viewmodel or a
        // full refresh is dirty.
        if ((dirtyFlags & 0x3a00L) != 0) {
            this.tvMobileStream.setVisibility(tvMobileStreamVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            LiveChannelItemViewModel.setTextColor(this.tvMobileStream, viewmodelTextMobileColorGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMobileStream, tvMobileStreamBackground);
        }
        if ((dirtyFlags & 0x3202L) != 0) {
            this.tvSubStream.setVisibility(tvSubStreamVisibility);
        }
        // Sub text color is written under the same mask that caused it to be read, so its value is
        // never the unread default 0 unless the field really is empty.
        if ((dirtyFlags & 0x3001L) != 0) {
            LiveChannelItemViewModel.setTextColor(this.tvSubStream, viewmodelTextSubColorGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubStream, tvSubStreamBackground);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel = mViewmodel;


        // The viewmodel is read once into a local, so the null test and the call use the same
        // object. A click with no viewmodel does nothing, and an id outside 1 to 5 matches no
        // case.
        switch(sourceId) {
            // Id 1 comes from mCallback121 on tvMainStream.
            case 1: {
                // Test only for 'true' to force the expression to be a boolean.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickMainStream();
                }
                break;
            }
            // Id 2 comes from mCallback122 on tvSubStream.
            case 2: {
                // Test only for 'true' to force the expression to be a boolean.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickSubStream();
                }
                break;
            }
            // Id 3 comes from mCallback123 on tvMobileStream.
            case 3: {
                // Test only for 'true' to force the expression to be a boolean.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickMobileStream();
                }
                break;
            }
            // Id 4 comes from mCallback124 on tvCustomStream.
            case 4: {
                // Test only for 'true' to force the expression to be a boolean.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickCustom();
                }
                break;
            }
            // Id 5 comes from mCallback125 on tvConfirm and is the only action that calls save.
            case 5: {
                // Test only for 'true' to force the expression to be a boolean.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.save();
                }
                break;
            }
        }
    }
}
