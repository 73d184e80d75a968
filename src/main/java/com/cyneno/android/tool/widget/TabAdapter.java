package com.cyneno.android.tool.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the tab views of a Tab and is told when one is selected or unselected.
 */
public interface TabAdapter {

    int getCount();

    View getView(ViewGroup parent, int position);

    void onViewSelected(View view, int position);

    void onViewUnSelected(View view, int position);
}
