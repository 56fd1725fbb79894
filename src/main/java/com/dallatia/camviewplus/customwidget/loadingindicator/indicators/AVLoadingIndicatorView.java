/*
 * Wraps a ProgressBar whose only added behaviour is switching visibility. hide uses GONE rather
 * than INVISIBLE, so the hidden spinner takes no layout space.
 */
package com.dallatia.camviewplus.customwidget.loadingindicator.indicators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** The busy spinner of a screen: show() while work runs, hide() when it ends. */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
