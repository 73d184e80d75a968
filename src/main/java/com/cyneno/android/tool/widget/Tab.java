package com.cyneno.android.tool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of equal-width tabs built by a {@link TabAdapter}. One tab is selected at a time; a
 * selection made with notify reports the index to the OnTabChangeListener.
 */
public class Tab extends LinearLayout {

    public interface OnTabChangeListener {
        void onTabChanged(int selectedTab);
    }

    private TabAdapter mAdapter;
    private OnTabChangeListener mOnTabChangeListener;
    private int mCurrentTab = -1;

    public Tab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabChangedListener(OnTabChangeListener listener) {
        mOnTabChangeListener = listener;
    }

    /** Rebuilds every tab from the adapter; a selected index of -1 leaves none selected. */
    public void setTabAdapter(TabAdapter adapter, int selectedTab) {
        mAdapter = adapter;
        mCurrentTab = -1;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (selectedTab >= 0) {
            setCurrentTab(selectedTab, false);
        }
    }

    public void setCurrentTab(int index) {
        setCurrentTab(index, true);
    }

    public void setCurrentTab(int index, boolean notify) {
        if (mAdapter == null || index < 0 || index >= getChildCount()) {
            return;
        }
        if (mCurrentTab >= 0 && mCurrentTab < getChildCount() && mCurrentTab != index) {
            mAdapter.onViewUnSelected(getChildAt(mCurrentTab), mCurrentTab);
        }
        mCurrentTab = index;
        mAdapter.onViewSelected(getChildAt(index), index);
        if (notify && mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(index);
        }
    }
}
