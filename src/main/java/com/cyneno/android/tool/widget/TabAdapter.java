package com.cyneno.android.tool.widget;

import android.view.View;
import android.view.ViewGroup;

/** Supplies the tab views of a {@link Tab} and restyles them when selection changes. */
public interface TabAdapter {

    int getCount();

    View getView(ViewGroup parent, int position);

    void onViewSelected(View view, int position);

    void onViewUnSelected(View view, int position);
}
