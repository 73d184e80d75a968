package com.cyneno.android.tool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of tabs made by a TabAdapter, one selected at a time.
 */
public class Tab extends LinearLayout {

    public interface OnTabChangeListener {
        void onTabChanged(int selectedTab);
    }

    private TabAdapter mTabAdapter;
    private OnTabChangeListener mOnTabChangeListener;
    private int mCurrentTab = -1;

    public Tab(Context context) {
        super(context);
    }

    public Tab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabChangedListener(OnTabChangeListener listener) {
        mOnTabChangeListener = listener;
    }

    /**
     * Makes the tab views; selected is the tab to select without telling the listener, -1 for
     * none.
     */
    public void setTabAdapter(TabAdapter adapter, int selected) {
        removeAllViews();
        mTabAdapter = adapter;
        mCurrentTab = -1;
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++)
                addView(adapter.getView(this, i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            if (selected >= 0)
                setCurrentTab(selected, false);
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int index) {
        setCurrentTab(index, true);
    }

    /**
     * Selects the tab; the listener hears of it when notify is set.
     */
    public void setCurrentTab(int index, boolean notify) {
        if (mTabAdapter == null || index < 0 || index >= getChildCount())
            return;
        if (mCurrentTab >= 0 && mCurrentTab < getChildCount() && mCurrentTab != index)
            mTabAdapter.onViewUnSelected(getChildAt(mCurrentTab), mCurrentTab);
        mCurrentTab = index;
        mTabAdapter.onViewSelected(getChildAt(index), index);
        if (notify && mOnTabChangeListener != null)
            mOnTabChangeListener.onTabChanged(index);
    }
}
