package com.dallatia.camviewplus.customwidget;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.BuildConfig;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.brand.PackageNames;

/**
 * The stream type picker (layout stream_type): which of main, sub, mobile or custom stream is
 * chosen, and whether the custom stream list shows. Colours are colour resource ids.
 */
public class StreamTypeViewModel {

    public ObservableField<Integer> textMainColor = new ObservableField<>(R.color.stream_type_text);
    public ObservableField<Integer> textSubColor = new ObservableField<>(R.color.stream_type_text);
    public ObservableField<Integer> textMobileColor = new ObservableField<>(R.color.stream_type_text);
    public ObservableField<Integer> customStreamColor = new ObservableField<>(R.color.stream_type_text);
    public ObservableBoolean isShowMain = new ObservableBoolean(true);
    public ObservableBoolean isShowSub = new ObservableBoolean(true);
    public ObservableBoolean isShowMobile = new ObservableBoolean(true);
    public ObservableBoolean isShowCustomBtn = new ObservableBoolean(true);
    public ObservableBoolean isShowCustomView = new ObservableBoolean(false);
    public ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public ObservableBoolean isCheckSub = new ObservableBoolean(false);
    public ObservableBoolean isCheckMobile = new ObservableBoolean(false);

    public boolean checkIsIuvsProApp() {
        return PackageNames.OEM_PACKAGE_57.equals(BuildConfig.APPLICATION_ID);
    }

    public void clickMainStream() {
        choose(textMainColor);
    }

    public void clickSubStream() {
        choose(textSubColor);
    }

    public void clickMobileStream() {
        choose(textMobileColor);
    }

    public void clickCustom() {
        choose(customStreamColor);
        isShowCustomView.set(true);
    }

    public void save() {
        isShowCustomView.set(false);
    }

    private void choose(ObservableField<Integer> chosenColor) {
        isCheckMain.set(chosenColor == textMainColor);
        isCheckSub.set(chosenColor == textSubColor);
        isCheckMobile.set(chosenColor == textMobileColor);
        textMainColor.set(R.color.stream_type_text);
        textSubColor.set(R.color.stream_type_text);
        textMobileColor.set(R.color.stream_type_text);
        customStreamColor.set(R.color.stream_type_text);
        chosenColor.set(R.color.stream_type_text_sel);
    }
}
