/*
 * Keeps a channel row in step with a LiveChannelItemViewModel: the label's text follows
 * channelName, its color follows textColor, and a tap anywhere on the row calls onItemClick. Field
 * changes and setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes those bits and refreshes only what they cover. With no model the label gets null text, the
 * color value passed on is 0, and taps do nothing.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;

public class LiveChannelItemBindingImpl extends LiveChannelItemBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * 0x1 viewModel.channelName, 0x2 viewModel.textColor, 0x4 a new viewModel, 0x8 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public LiveChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the row layout and index 1 the channel name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LiveChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for channelName and 1 for textColor.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChannelName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only bit 0x8 set, and every mask in executeBindings includes it, so the first
        // pass sets the text, the color and the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((LiveChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveChannelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so a new model re-reads and
            // re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both slots are ObservableFields, which report set() as BR._all.
        if (fieldId != com.dallatia.camviewplus.BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // Example: textColor.set(...) arrives with localFieldId 1 and sets 0x2; only the
                // 0xe mask matches, so only the color is applied again.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so a field change arriving during the pass
            // sets new bits for another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveChannelItemViewModel viewModel = mViewModel;
        String channelNameGet = null;
        int textColorGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> channelName = viewModel != null ? viewModel.channelName : null;
                // Registering the current model's field, or null, moves or drops slot 0's
                // listener, so an old model's field stops marking this binding.
                updateRegistration(0, channelName);
                channelNameGet = channelName != null ? channelName.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Integer> textColor = viewModel != null ? viewModel.textColor : null;
                updateRegistration(1, textColor);
                // A missing model, a missing field or a null value all give 0 through safeUnbox.
                textColorGet = ViewDataBinding.safeUnbox(textColor != null ? textColor.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only once, on full invalidation; the handler reads mViewModel at click time, so
            // replacing the model needs no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, channelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveChannelItemViewModel.setTextColor(this.tvChannelName, textColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        LiveChannelItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onItemClick();
        }
    }
}
