/*
 * Builds a five-tab bar (home, station, oil price, reward point, other) above the fragment stack,
 * without a notification badge. MyTabAdapter inflates each tab view and keeps a TabElementView
 * holder in its tag, which the select and unselect callbacks rebind. onTabChanged turns a new
 * selection into one of the empty per-tab hooks for subclasses, or a repeat selection into
 * onSameTabClicked. A language change rebuilds every tab view and restores the selected index
 * without running those hooks.
 */
package com.garvora.galrifen.page.base.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyneno.android.tool.widget.Tab;
import com.cyneno.android.tool.widget.TabAdapter;
import com.garvora.galrifen.R;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.page.base.TabElement;

/**
 * Activity สำหรับสร้าง Tab หลักแล้ว เอา Fragment อื่นมาใส่ให้ใช้งาน
 */

public class TabActivity extends FragmentManagerActivity {
	/**
	 * Tab indices; they index TABS and the icon arrays and choose the hook in onTabChanged, so
	 * their order must match.
	 */
	protected static final int TAB_HOME = 0;
	protected static final int TAB_STATION = 1;
	protected static final int TAB_OIL_PRICE = 2;
	protected static final int TAB_REWARD_POINT = 3;
	protected static final int TAB_OTHER = 4;

	private static final int[] TABS = { R.string.tab_string_home, R.string.tab_string_station, R.string.tab_string_oil_price,
			R.string.tab_string_reward_point, R.string.tab_string_other };

	private static final int[] TAB_INACTIVE_ICONS = { R.drawable.ic_tab_home, R.drawable.ic_tab_station,
			R.drawable.ic_tab_oil, R.drawable.ic_tab_reward,
			R.drawable.ic_tab_other };

	private static final int[] TAB_ACTIVE_ICONS = { R.drawable.ic_tab_home, R.drawable.ic_tab_station,
			R.drawable.ic_tab_oil, R.drawable.ic_tab_reward,
			R.drawable.ic_tab_other };

	private Tab mTab;
	private int mTabSelectedColor;
	/**
	 * Stays -1 until the first selection, so the first tab picked always counts as a change.
	 */
	private int mTabSelectedIndex = -1;
	private Tab.OnTabChangeListener mOnTabChangeListener = new Tab.OnTabChangeListener() {

		@Override
		public void onTabChanged(int selectedTab) {
			TabActivity.this.onTabChanged(selectedTab);
		}
	};

	private LanguageManager.OnLanguageChangeListener mOnLanguageChangeListener = new LanguageManager.OnLanguageChangeListener() {
		@Override
		public void onLanguageChanged(Language language, Configuration config) {
			TabActivity.this.onLanguageChanged(language, config);
		}
	};

	@Override
	protected final void doBaseCreate(Bundle savedInstanceState) {
		// The layout holds the Tab widget and the body frame returned by getFragmentBodyId.
		super.setContentView(R.layout.tab_screen_layout);

		mTabSelectedColor = ContextCompat.getColor(this, R.color.tab_color_selected);

		mTab = (Tab) findViewById(R.id.tab_screen_layout_tab);
		mTab.setOnTabChangedListener(mOnTabChangeListener);

		mTab.setTabAdapter(new MyTabAdapter(), -1);

		LanguageManager.getInstance().addOnLanguageChangeListener(mOnLanguageChangeListener);

		// Runs after the tabs exist, so subclasses can call selectTab here.
		onTabCreate(savedInstanceState);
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
		// A repeat selection of the current tab reaches only onSameTabClicked.
		if (mTabSelectedIndex == selectedTab) {
			onSameTabClicked(selectedTab);
			return;
		}

		mTabSelectedIndex = selectedTab;

		switch (selectedTab) {
		case TAB_HOME:
			onTabHomeSelected();
			break;
		case TAB_STATION:
			onTabStationSelected();
			break;
		case TAB_OIL_PRICE:
			onTabOilPriceSelected();
			break;
		case TAB_REWARD_POINT:
			onTabRewardPointPlanSelected();
			break;
		case TAB_OTHER:
			onTabOtherSelected();
			break;
		default:
			break;
		}
	}

	protected void onLanguageChanged(Language language, Configuration config) {
		// Updated first so the rebuilt tab views read their labels in the new language.
		LanguageManager.getInstance().updateLanguage(TabActivity.this);

		// Rebuild the tabs without firing selection callbacks
		mTab.setOnTabChangedListener(null);
		mTab.setTabAdapter(new MyTabAdapter(), -1);
		// The listener is off, so restoring the index does not call onTabChanged, where an equal
		// index would count as a same-tab click.
		mTab.setCurrentTab(mTabSelectedIndex, false);
		mTab.setOnTabChangedListener(mOnTabChangeListener);
	}

	protected void onTabHomeSelected() {
	}

	protected void onTabStationSelected() {
	}

	protected void onTabOilPriceSelected() {
	}

	protected void onTabRewardPointPlanSelected() {
	}

	protected void onTabOtherSelected() {
	}

	protected void onSameTabClicked(int tabIndex) {
	}

	@Override
	protected void onDestroy() {
		LanguageManager.getInstance().removeOnLanguageChangeListener(mOnLanguageChangeListener);
		super.onDestroy();
	}

	private class TabElementView {
		private View mBodyView;
		private ImageView mIconView;
		private TextView mNameTextView;

		public TabElementView(View view) {
			mBodyView = view.findViewById(R.id.tab_element_relativelayout_body);
			mIconView = (ImageView) view.findViewById(R.id.tab_element_imageview_icon);
			mNameTextView = (TextView) view.findViewById(R.id.tab_element_textview_name);
		}

		public void bindItem(int position, boolean selected, boolean isLast) {
			mBodyView.setBackgroundColor(selected ? mTabSelectedColor : Color.TRANSPARENT);
			if (selected) {
				// A null filter shows the icon in its own colours for the selected tab.
				mIconView.setColorFilter(null);
				mNameTextView.setTextColor(ContextCompat.getColor(TabActivity.this, R.color.galrifen_color_primary));
			} else {
				// Grayscale the icon of an unselected tab
				ColorMatrix matrix = new ColorMatrix();
				// Saturation 0 maps every colour to its gray level, so unselected icons keep their
				// shape but lose their colour.
				matrix.setSaturation(0);
				ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
				mIconView.setColorFilter(filter);
				mNameTextView.setTextColor(ContextCompat.getColor(TabActivity.this, R.color.galrifen_color_dark_gray));
			}
			// Icon and label come from the arrays by position, so position must be a tab index
			// from 0 to 4.
			mIconView.setImageResource(TAB_ACTIVE_ICONS[position]);
			mNameTextView.setText(TABS[position]);
		}
	}

	private class MyTabAdapter implements TabAdapter {

		@Override
		public int getCount() {
			return TABS.length;
		}

		@Override
		public View getView(ViewGroup parent, int position) {
			TabElement tabView = (TabElement) LayoutInflater.from(TabActivity.this).inflate(R.layout.tab_element, parent, false);
			tabView.setOnTabClickListener(new TabElement.OnTabClickListener() {
				@Override
				public void onTabClicked(TabElement tabElement) {
					// The clicked element's child index in mTab becomes the tab index, which
					// relies on tab views sitting in adapter order.
					int itemIndex = mTab.indexOfChild(tabElement);
					mTab.setCurrentTab(itemIndex, true);
				}
			});
			TabElementView tabViewHolder = new TabElementView(tabView);
			// Each tab view is built unselected; onViewSelected applies the selected look later.
			boolean isSelected = false;
			boolean isLast = position == getCount() - 1;
			tabViewHolder.bindItem(position, isSelected, isLast);
			tabView.setTag(tabViewHolder);
			return tabView;
		}

		@Override
		public void onViewSelected(View selectedView, int position) {
			// The holder comes from the tag set in getView.
			TabElementView tabViewHolder = (TabElementView) selectedView.getTag();
			tabViewHolder.bindItem(position, true, position == getCount() - 1);
		}

		@Override
		public void onViewUnSelected(View selectedView, int position) {
			TabElementView tabViewHolder = (TabElementView) selectedView.getTag();
			tabViewHolder.bindItem(position, false, position == getCount() - 1);
		}

	}

	@Override
	protected int getFragmentBodyId() {
		return R.id.tab_screen_layout_framelayout_body;
	}

}
