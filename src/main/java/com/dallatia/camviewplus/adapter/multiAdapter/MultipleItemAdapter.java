/*
 * A RecyclerView adapter over two row kinds. A row's view type is its model's item type, used
 * directly as an index into the layout and variable arrays. onCreateViewHolder inflates the type's
 * layout through data binding and keeps the binding in the holder. onBindViewHolder sets the row
 * model on that type's variable. A click passes the row's adapter position to the view model.
 */
package com.dallatia.camviewplus.adapter.multiAdapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;

import java.util.List;

/**
 * Rows of two kinds, edit-text rows and text rows, each from its data-bound layout with the row
 * model set as the given variable (-1: BR.item). A row click goes to the view model.
 */
public class MultipleItemAdapter<T extends MultipleItemModel> extends RecyclerView.Adapter<MultipleItemAdapter.BindingHolder> {

    private final int[] layouts;
    private final int[] variableIds;
    private final List<T> data;
    private final BaseViewModel viewModel;

    public MultipleItemAdapter(int editText1Layout, int editText1VariableId, int textView1Layout,
            int textView1VariableId, List<T> data, BaseViewModel viewModel) {
        // Index 0 is the edit-text layout and index 1 the text layout, matching TYPE_EDITTEXT1 and
        // TYPE_TEXTVIEW1. Any other item type throws ArrayIndexOutOfBoundsException in
        // onCreateViewHolder.
        this.layouts = new int[] {editText1Layout, textView1Layout};
        // A negative variable id means BR.item; for example, -1 becomes 2.
        this.variableIds = new int[] {editText1VariableId < 0 ? BR.item : editText1VariableId,
                textView1VariableId < 0 ? BR.item : textView1VariableId};
        // The list is kept, not copied, so whoever changes it must call one of the adapter's
        // notify methods afterwards.
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layouts[viewType], parent, false);
        final BindingHolder holder = new BindingHolder(binding);
        // There is one listener per holder, set when the holder is created, and it reads the
        // position at click time so it stays correct after rows move. While a row is being
        // removed, getAdapterPosition returns -1, and that value reaches the view model too.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // Looking the type up again picks the variable id that belongs to this row's layout.
        holder.binding.setVariable(variableIds[getItemViewType(position)], data.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
