/*
 * Shows promotions as a two-column grid below a two-tab bar, and turns user actions into calls on
 * PromotionPresenter. Tab changes and grid clicks go to the presenter, which answers through the
 * IPromotionView methods here: a new list to show, a tab to select, or a page to push.
 * PromotionTabAdapter builds each tab view and greys the icon of an unselected tab.
 */
package com.garvora.galrifen.page.promotions;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyneno.android.tool.widget.Tab;
import com.cyneno.android.tool.widget.TabAdapter;
import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.mvpvm.model.BaseDetailContentModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IPromotionPresenter;
import com.garvora.galrifen.mvpvm.view.IPromotionView;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.IPromotionViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.list.ContentDetailFragment;
import com.garvora.galrifen.page.list.injection.ContentDetailConverter;
import com.garvora.galrifen.page.notification.NotificationFragment;
import com.garvora.galrifen.page.profile.MemberProfileFragment;
import com.garvora.galrifen.page.promotions.injection.PromotionAdapter;

import java.util.List;

public class PromotionFragment extends TitleProfileBarFragment implements IPromotionView,
                                                                            Tab.OnTabChangeListener,
                                                                            RecyclerViewAdapter.OnRecyclerElementClickListener {

    /**
     * Tab positions; these index the promotions_tab_title and promotions_tab_icons arrays in
     * PromotionTabAdapter.
     */
    private static final int TAB_ALL = 0;
    private static final int TAB_SPECIAL_4_U = 1;

    private IPromotionPresenter mPromotionPresenter;

    private Tab mTab;
    private PromotionAdapter mPromotionAdapter;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.promotions_page_layout, container, false);

        mTab = view.findViewById(R.id.promotions_page_tabs);
        RecyclerView recyclerView = view.findViewById(R.id.promotions_page_recyclerview_list);

        mTab.setTabAdapter(new PromotionTabAdapter(), TAB_ALL);
        mTab.setOnTabChangedListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter is kept in a field because showPromotions feeds it later.
        recyclerView.setAdapter(mPromotionAdapter = new PromotionAdapter());
        mPromotionAdapter.setOnRecyclerElementClickListener(this);

        getTitleView();

        loadBg();

        return view;
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The field keeps the presenter typed as IPromotionPresenter so the tab and click
        // callbacks can reach it.
        return mPromotionPresenter = new PromotionPresenter(this);
    }

    @Override
    public void showPromotions(List<IPromotionViewModel> viewModel) {
        // Replaces the adapter's data and redraws the whole grid.
        mPromotionAdapter.data(viewModel);
        mPromotionAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectTab(int index, boolean isClick) {
        // A switch not started by a click is made with this listener detached, so it does not
        // report back to the presenter through onTabChanged; the presenter uses this to move the
        // tab back to All.
        if (!isClick) {
            mTab.setOnTabChangedListener(null);
        }
        mTab.setCurrentTab(index, isClick);
        // The listener is re-attached in both cases.
        mTab.setOnTabChangedListener(this);
    }

    @Override
    public void gotoPromotionDetail(BaseDetailContentModel model) {
        // Converts the model with the useExpire converter and pushes a detail page for the first
        // resulting item.
        pushFragment(ContentDetailFragment.create(R.string.promotions_string_title,
                ContentDetailConverter.useExpire()
                        .convert(model).get(0)));
    }

    @Override
    public void gotoFirstPage(int requestCode) {
        requestLogin(requestCode);
    }

    @Override
    public void gotoNotiPage() {
        // Records a screen view before pushing the notification page.
        GGTracker.getInstance().sendScreen("NotiScreen");
        pushFragment(new NotificationFragment());
    }

    @Override
    public void gotoProfilePage() {
        pushFragment(new MemberProfileFragment());
    }

    @Override
    public void onTabChanged(int position) {
        // Positions other than the two tabs are ignored.
        switch (position) {
            case TAB_ALL: {
                mPromotionPresenter.onTabAllClicked();
                break;
            }
            case TAB_SPECIAL_4_U: {
                mPromotionPresenter.onTabSpecial4UClicked();
                break;
            }
        }
    }

    @Override
    public void onRecyclerElementClicked(int position) {
        // The position is a grid index, and the presenter looks it up in the model list of the
        // current tab.
        mPromotionPresenter.onPromotionClicked(position);
    }

    /**
     * Non-static inner class, because its constructor and getView need the fragment's resources
     * and activity.
     */
    class PromotionTabAdapter implements TabAdapter {

        private int[] mIcons;
        private String[] mTitles;

        PromotionTabAdapter() {
            Resources resources = getResources();
            mTitles = resources.getStringArray(R.array.promotions_tab_title);
            TypedArray iconsResource = resources.obtainTypedArray(R.array.promotions_tab_icons);
            // Reads exactly two icon ids, one per tab; an entry that is not a resource gives 0.
            mIcons = new int[2];
            for (int i = 0; i < 2; i++) {
                mIcons[i] = iconsResource.getResourceId(i, 0);
            }
            // The TypedArray has to be recycled once the ids are copied out.
            iconsResource.recycle();
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public View getView(ViewGroup parent, int position) {
            View root = LayoutInflater.from(getActivity()).inflate(R.layout.promotions_tab_element, parent, false);
            ImageView icon = root.findViewById(R.id.promotions_tab_element_imageview_icon);
            TextView title = root.findViewById(R.id.promotions_tab_element_textview_title);

            icon.setImageResource(mIcons[position]);
            title.setText(mTitles[position]);

            // The All tab starts selected, so the Special tab is built greyed out.
            if (position == TAB_SPECIAL_4_U) {
                onViewUnSelected(root, position);
            }

            return root;
        }

        @Override
        public void onViewSelected(View root, int position) {
            ImageView icon = root.findViewById(R.id.promotions_tab_element_imageview_icon);
            // Clearing the filter restores the icon's own colours.
            icon.setColorFilter(null);
        }

        @Override
        public void onViewUnSelected(View root, int position) {
            ImageView icon = root.findViewById(R.id.promotions_tab_element_imageview_icon);
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 turns the icon grey.
            matrix.setSaturation(0);
            icon.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
    }
}
