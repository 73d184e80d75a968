/*
 * Builds a bar of five fixed tabs above the fragment stack and turns tab selection into per-tab
 * hooks that subclasses override. Tab views come from MyTabAdapter, and each carries a
 * TabElementView holder in its tag that later rebinding and badge updates read back. The
 * notification tab shows a badge: NotificationManager reports a count, then loadBzbPush fetches
 * server items and adds those newer than the last stored id before writing the total. A language
 * change rebuilds every tab view and restores the current selection without re-running the hooks.
 * Notification listening is tied to onResume and onPause, and language listening to doBaseCreate
 * and onDestroy.
 */
package com.garvora.galrifen.page.base.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.widget.Tab;
import com.cyneno.android.tool.widget.TabAdapter;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetPullNotiBzbRequest;
import com.garvora.galrifen.component.GalrifenNotiTextView;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.notification.NotificationManager;
import com.garvora.galrifen.page.base.TabElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tab2Activity extends FragmentManagerActivity implements
        NotificationManager.OnNotificationChangeListener {
    /**
     * Tab indices; they are the positions in TABS and TAB_ACTIVE_ICONS and the cases in
     * onTabChanged, so all three must keep the same order.
     */
    protected static final int TAB_HOME = 0;
    protected static final int TAB_REWARD_POINT = 1;
    protected static final int TAB_OIL_PRICE = 2;
    protected static final int TAB_STATION = 3;
    protected static final int TAB_NOTIFICATION = 4;

    private static final int[] TABS = { R.string.tab_string_home, R.string.tab_string_reward_point,
            R.string.tab_string_oil_price,
            R.string.tab_string_station, R.string.tab_string_notification };

    private static final int[] TAB_ACTIVE_ICONS = { R.drawable.ic_tab_home, R.drawable.ic_tab_reward,
            R.drawable.ic_tab_oil,
            R.drawable.ic_tab_station, R.drawable.ic_tab_bell };


    private Tab mTab;
    private int mTabSelectedColor;
    /**
     * Stays -1 until the first selection, so whichever tab is picked first counts as a change
     * rather than a repeat click.
     */
    private int mTabSelectedIndex = -1;
    /**
     * Last count from NotificationManager; loadBzbPush adds the server items to it when its
     * response arrives.
     */
    private int mCurrentPushValue;
    private Tab.OnTabChangeListener mOnTabChangeListener = new Tab.OnTabChangeListener() {

        @Override
        public void onTabChanged(int selectedTab) {
            Tab2Activity.this.onTabChanged(selectedTab);
        }
    };

    private LanguageManager.OnLanguageChangeListener mOnLanguageChangeListener = new LanguageManager.OnLanguageChangeListener() {
        @Override
        public void onLanguageChanged(Language language, Configuration config) {
            Tab2Activity.this.onLanguageChanged(language, config);
        }
    };

    @Override
    protected final void doBaseCreate(Bundle savedInstanceState) {
        // The layout must hold the Tab widget and the body frame that getFragmentBodyId returns.
        super.setContentView(R.layout.tab_screen_layout);

        mTabSelectedColor = ContextCompat.getColor(this, R.color.tab_color_selected);

        mTab = (Tab) findViewById(R.id.tab_screen_layout_tab);
        mTab.setOnTabChangedListener(mOnTabChangeListener);

        mTab.setTabAdapter(new MyTabAdapter(), -1);

        LanguageManager.getInstance().addOnLanguageChangeListener(mOnLanguageChangeListener);

        // Runs after the tab views exist, so subclasses can choose the starting tab here.
        onTabCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    protected void onTabCreate(Bundle savedInstanceState) {

    }

    protected void selectTab(int tabIndex) {
        mTab.setCurrentTab(tabIndex);
    }

    protected int selectTab() {
        return mTabSelectedIndex;
    }

    protected void onTabChanged(int selectedTab) {
        // A second selection of the current tab goes only to onSameTabClicked and leaves the index
        // unchanged.
        if (mTabSelectedIndex == selectedTab) {
            onSameTabClicked(selectedTab);
            return;
        }

        // Stored before the hook runs, so selectTab() already reports the new index inside it.
        mTabSelectedIndex = selectedTab;

        switch (selectedTab) {
            case TAB_HOME:
                onTabHomeSelected();
                break;
            case TAB_REWARD_POINT:
                onTabRewardPointPlanSelected();
                break;
            case TAB_OIL_PRICE:
                onTabOilPriceSelected();
                break;
            case TAB_STATION:
                onTabStationSelected();
                break;
            case TAB_NOTIFICATION:
                onTabNotificationSelected();
                break;
            default:
                break;
        }
    }

    protected void onLanguageChanged(Language language, Configuration config) {
        // Applied before the adapter is rebuilt, so the new tab views load their labels in the new
        // language.
        LanguageManager.getInstance().updateLanguage(Tab2Activity.this);

        // Rebuild the tabs without firing selection callbacks
        mTab.setOnTabChangedListener(null);
        mTab.setTabAdapter(new MyTabAdapter(), -1);
        // With the listener removed, restoring the index does not reach onTabChanged, which would
        // otherwise treat an equal index as a same-tab click.
        mTab.setCurrentTab(mTabSelectedIndex, false);
        mTab.setOnTabChangedListener(mOnTabChangeListener);
    }

    protected void onTabHomeSelected() {
    }

    protected void onTabRewardPointPlanSelected() {
    }

    protected void onTabRewardPointPlanSelected(String Uid) {
    }

    protected void onTabOilPriceSelected() {
    }

    protected void onTabStationSelected() {
    }

    protected void onTabNotificationSelected() {

    }

    protected void onSameTabClicked(int tabIndex) {
    }

    @Override
    public void onNotificationChanged(int pushValue) {
        // The manager's count is stored first; loadBzbPush() then shows it plus the server items
        // when its response arrives.
        mCurrentPushValue = pushValue;
        loadBzbPush();
    }

    private void setNotification(int pushValue) {
        // Child 4 is the notification tab, matching TAB_NOTIFICATION; the holder is the one
        // getView stored in the view's tag.
        TabElementView tabViewHolder = (TabElementView) ((TabElement) mTab.getChildAt(4)).getTag();
        tabViewHolder.setNotificationCount(pushValue);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Badge updates reach this activity only between onResume and onPause; loadNotification is
        // called right after registering so its result can reach this listener.
        NotificationManager.getInstance().addOnNotificationChangeListener(this);
        NotificationManager.getInstance().loadNotification();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationManager.getInstance().removeOnNotificationChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so language changes stop reaching this activity.
        LanguageManager.getInstance().removeOnLanguageChangeListener(mOnLanguageChangeListener);
        super.onDestroy();
    }

    @Override
    protected int getFragmentBodyId() {
        return R.id.tab_screen_layout_framelayout_body;
    }

    /**
     * Holder for one tab's child views, kept in the tab view's tag so rebinding and badge updates
     * reuse the lookups made in the constructor.
     */
    private class TabElementView {
        private View mBodyView;
        private ImageView mIconView;
        private TextView mNameTextView;

        private GalrifenNotiTextView mNotiTextView;

        public TabElementView(View view) {
            mBodyView = view.findViewById(R.id.tab_element_relativelayout_body);
            mIconView = (ImageView) view.findViewById(R.id.tab_element_imageview_icon);
            mNameTextView = (TextView) view.findViewById(R.id.tab_element_textview_name);
            mNotiTextView = (GalrifenNotiTextView) view.findViewById(R.id.tab_element_txt_noti);
        }

        public void bindItem(int position, boolean selected, boolean last) {
            // Background, icon tint and label colour all follow selected: primary colour for the
            // chosen tab, dark gray for the rest.
            mBodyView.setBackgroundColor(selected ? mTabSelectedColor : Color.TRANSPARENT);
            mIconView.setImageResource(TAB_ACTIVE_ICONS[position]);
            mNameTextView.setText(TABS[position]);

            if (selected) {
                mIconView.setColorFilter(ContextCompat.getColor(Tab2Activity.this, R.color.galrifen_color_primary));
                mNameTextView.setTextColor(ContextCompat.getColor(Tab2Activity.this, R.color.galrifen_color_primary));
            } else {
                mIconView.setColorFilter(ContextCompat.getColor(Tab2Activity.this, R.color.galrifen_color_dark_gray));
                mNameTextView.setTextColor(ContextCompat.getColor(Tab2Activity.this, R.color.galrifen_color_dark_gray));
            }
        }

        public void setNotificationCount(int count) {
            // Zero or a negative count hides the badge; a positive count is shown as plain digits,
            // so 5 shows "5".
            if (count <= 0) {
                mNotiTextView.setVisibility(View.GONE);
            } else {
                mNotiTextView.setVisibility(View.VISIBLE);
                mNotiTextView.setText(String.valueOf(count));
            }
        }
    }

    private void loadBzbPush() {
        final GetPullNotiBzbRequest.Builder requestBuilder = new GetPullNotiBzbRequest.Builder(getContext());
        requestBuilder.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
            @Override
            public void onApiResponse(IApiResponse response) {
                String jsonString = response.getDataReader().getResponse();
                try {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    // Server items are counted only against this stored id; a stored -1 counts
                    // none of them.
                    int lastNotificationID = GalrifenDataStorage.getInstance().getLastBzbNotificationId();
                    int notificationBzBCount = 0;

                    // Count the notifications newer than the last one seen
                    for (int x = 0; x < jsonArray.length(); x++) {
                        JSONObject obj = jsonArray.getJSONObject(x);
                        // optInt gives 0 when CreateTime is missing or not numeric, so such an
                        // item never counts against a non-negative stored id.
                        int serverNotificationID = obj.optInt("CreateTime");

                        // Example: with a stored id of 100, items with CreateTime 90, 120 and 150
                        // count 2; with mCurrentPushValue 3 the badge then shows 5.
                        if (lastNotificationID != -1 && lastNotificationID < serverNotificationID) {
                            notificationBzBCount += 1;
                        }


                    }

                    setNotification(mCurrentPushValue + notificationBzBCount);
                } catch (JSONException e) {
                    // If the body is not a JSON array, or reading it throws, the badge falls back
                    // to the manager's count alone.
                    setNotification(mCurrentPushValue);
                } catch (NullPointerException npe) {
                    setNotification(mCurrentPushValue);
                }

            }
        });
        // The badge is written only from the listener above, not when the request is sent.
        requestBuilder.build().request();
    }

    private class MyTabAdapter implements TabAdapter {

        @Override
        public int getCount() {
            return TABS.length;
        }

        /**
         * Each tab view is bound as unselected here; selection colours come later through
         * onViewSelected.
         */
        @Override
        public View getView(ViewGroup parent, int position) {
            TabElement tabView = (TabElement) LayoutInflater.from(Tab2Activity.this).inflate(R.layout.tab_element, parent,
                    false);
            tabView.setOnTabClickListener(new TabElement.OnTabClickListener() {
                @Override
                public void onTabClicked(TabElement tabElement) {
                    // The clicked element's child index in mTab is used as the tab index, so tab
                    // views must be the Tab's children in adapter order.
                    int itemIndex = mTab.indexOfChild(tabElement);
                    mTab.setCurrentTab(itemIndex, true);
                }
            });
            TabElementView tabViewHolder = new TabElementView(tabView);
            boolean isSelected = false;
            boolean isLast = position == getCount() - 1;
            tabViewHolder.bindItem(position, isSelected, isLast);
            tabView.setTag(tabViewHolder);

            if (position == TAB_NOTIFICATION) {
                // A freshly built notification tab shows only the manager's count; server items
                // are added by the next loadBzbPush.
                tabViewHolder.setNotificationCount(NotificationManager.getInstance().getNotificationCount());
            }

            return tabView;
        }

        @Override
        public void onViewSelected(View selectedView, int position) {
            // Reads back the holder that getView stored in the tag and rebinds it with the
            // selected colours.
            TabElementView tabViewHolder = (TabElementView) selectedView.getTag();
            tabViewHolder.bindItem(position, true, position == getCount() - 1);
        }

        @Override
        public void onViewUnSelected(View selectedView, int position) {
            TabElementView tabViewHolder = (TabElementView) selectedView.getTag();
            tabViewHolder.bindItem(position, false, position == getCount() - 1);
        }

    }
}
