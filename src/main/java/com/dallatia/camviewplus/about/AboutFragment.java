/*
 * Builds the About tab from a data-bound layout and a list of string ids, one row per id. The
 * header and every row are bound to one shared AboutViewModel, so all taps reach a single handler.
 * The rate-app row is dropped when the brand config turns it off.
 */
package com.dallatia.camviewplus.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.AboutFragBinding;
import com.dallatia.camviewplus.databinding.AboutItemBinding;
import com.dallatia.camviewplus.utils.brand.AboutConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The About tab: the version and a row per AboutViewModel item, each routed by its string id. */
public class AboutFragment extends Fragment implements AboutView {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AboutFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.about_frag, container, false);
        // This is one instance, declared final so the anonymous adapter below can capture it and
        // give it to every row.
        final AboutViewModel viewModel = new AboutViewModel(getActivity());
        binding.setAboutmodel(viewModel);
        // The list is copied into an ArrayList because Arrays.asList is fixed-size, and the remove
        // below would throw UnsupportedOperationException on it.
        List<Integer> items = new ArrayList<>(Arrays.asList(R.string.ABOUT_LOG, R.string.ABOUT_FEEDBACK,
                R.string.ABOUT_RATE_APP, R.string.ABOUT_SHARP_APP, R.string.ABOUT_PRIVACY_TITLE,
                R.string.ABOUT_USER_PLAN, R.string.ids_warranty));
        if (!AboutConfig.INSTANCE.enableEvaluateAppScore()) {
            // Integer.valueOf makes this call remove(Object), which removes the id itself;
            // remove(int) would treat the resource id as an index.
            items.remove(Integer.valueOf(R.string.ABOUT_RATE_APP));
        }
        binding.aboutList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.aboutList.setAdapter(new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.about_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                AboutItemBinding itemBinding = DataBindingUtil.bind(helper.itemView);
                itemBinding.setItem(item);
                itemBinding.setAboutmodel(viewModel);
                // executePendingBindings applies the values immediately, so a recycled row never
                // shows the previous id for a frame.
                itemBinding.executePendingBindings();
            }
        });
        return binding.getRoot();
    }
}
