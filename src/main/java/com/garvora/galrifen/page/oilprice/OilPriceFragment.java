/*
 * Oil price screen fragment. Its body has a fixed date header view and a RecyclerView driven by a
 * sticky-header layout manager and the sectioned adapter. It also creates the presenter, which
 * starts loading prices. The presenter calls showOilPriceList, which binds the date header, makes
 * it visible and hands the rows to the adapter. The title bar's back action posts a switch to the
 * home tab on the event bus instead of the default handling.
 */
package com.garvora.galrifen.page.oilprice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IOilPricePresenter;
import com.garvora.galrifen.mvpvm.view.IOilPriceView;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.IOilPriceViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceDateViewModel;
import com.garvora.galrifen.page.TabEventBus;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.oilprice.viewholder.OilPriceDateViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class OilPriceFragment extends TitleProfileBarFragment implements IOilPriceView {

    /**
     * Public so the hosting activity can set it before the view is created; when true,
     * onCreateBodyView registers the title bar back action.
     */
    public boolean mNeedRegisterBackAction = true;

    private IOilPricePresenter mOilPricePresenter;
    private OilPriceStickyAdapter mOilPriceAdapter;
    private OilPriceDateViewHolder mOilPriceDateViewHolder;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.oil_price_page_layout, root, false);
        View oilPriceDateTitle = view.findViewById(R.id.oil_price_page_layout_date_element);
        RecyclerView recyclerView = view.findViewById(R.id.oil_price_page_layout_recyclerview_list);

        // OilPriceStickyAdapter is a SectioningAdapter from the same sticky-headers library, which
        // lays out through this manager.
        recyclerView.setLayoutManager(new StickyHeaderLayoutManager());
        recyclerView.setAdapter(
                mOilPriceAdapter = new OilPriceStickyAdapter(getActivity())
        );

        // The date row sits in the page layout outside the list, so it is bound through a
        // standalone holder rather than the adapter.
        mOilPriceDateViewHolder = new OilPriceDateViewHolder(oilPriceDateTitle);

        getSubTitleView().setTitleText(R.string.oil_price_string_title);

        showSubTitleView();

        if (mNeedRegisterBackAction) {
            registerBackAction();
        }

        return view;
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter's constructor already sends the price request, so creating it here starts
        // loading.
        OilPricePresenter presenter = new OilPricePresenter<>(this);
        mOilPricePresenter = presenter;
        return presenter;
    }

    @Override
    public void showOilPriceList(OilPriceDateViewModel dateViewModel, List<IOilPriceViewModel> list) {
        // Relies on onCreateBodyView having run, because both the date holder and the adapter are
        // created there.
        mOilPriceDateViewHolder.bindItem(dateViewModel);
        mOilPriceDateViewHolder.itemView.setVisibility(View.VISIBLE);
        mOilPriceAdapter.setData(list);
        // Required after setData, which only rebuilds the sections and notifies nothing.
        mOilPriceAdapter.notifyAllSectionsDataSetChanged();
    }

    @Override
    protected boolean onHandlerViewAction(int source) {
        switch (source){
            //back button of the title bar
            case ACTION_BACK:
                EventBus.getDefault().post(new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_HOME));
                // Returning true marks the back action consumed, so the base class handling is
                // skipped.
                return true;
        }
        return super.onHandlerViewAction(source);
    }
}
