/*
 * Sectioned adapter for the sticky-header oil price list. setData regroups the presenter's flat
 * rows into sections: each label row opens a section and becomes its sticky header, and each
 * remark or banner row opens a header-less section of its own. Price rows join whichever section
 * is currently open. The sectioning library then queries the section counts, whether each section
 * has a header, and each item's type. It creates label headers and price, remark and banner item
 * holders, and binds them from the stored models. The activity is kept only to pass to the banner
 * holder when binding.
 */
package com.garvora.galrifen.page.oilprice;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.IOilPriceViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceBannerViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceLabelViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPricePriceViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceRemarkViewModel;
import com.garvora.galrifen.page.oilprice.stickyviewholder.OilPriceBannerItemViewHolder;
import com.garvora.galrifen.page.oilprice.stickyviewholder.OilPriceLabelHeaderHolder;
import com.garvora.galrifen.page.oilprice.stickyviewholder.OilPricePriceItemViewHolder;
import com.garvora.galrifen.page.oilprice.stickyviewholder.OilPriceRemarkItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

public class OilPriceStickyAdapter extends SectioningAdapter {

    private Activity mActivity;

    /**
     * Rebuilt by setData; each Section holds an optional label header and the rows beneath it.
     */
    private ArrayList<Section> mSections = new ArrayList<>();

    public OilPriceStickyAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setData(List<IOilPriceViewModel> list) {
        // Clears first so each call replaces all content; the caller must still notify the adapter
        // afterwards.
        mSections.clear();

        Section section = null;
        List<IOilPriceViewModel> items = null;

        // Example: oil label, P1, P2, gas label, G1, remark gives three sections: oil label over
        // P1 and P2, gas label over G1, and a header-less section holding the remark.
        if(list != null && list.size() > 0) {
            for (IOilPriceViewModel item : list) {
                int viewType = item.viewType();

                //LABEL OILPRICEBANNER OILPRICEREMARK
                if (viewType == IOilPriceViewModel.VIEW_TYPE_LABEL
                        || viewType == IOilPriceViewModel.VIEW_TYPE_REMARK
                        || viewType == IOilPriceViewModel.VIEW_TYPE_BANNER) {
                    section = new Section();
                    mSections.add(section);
                    // Reset so the next row starts a fresh item list in the new section instead of
                    // appending to the previous one.
                    items = null;

                    if(viewType == IOilPriceViewModel.VIEW_TYPE_LABEL) {
                        section.mHeaderModel = (OilPriceLabelViewModel) item;
                        // A label is stored only as the header and never added to the items, so a
                        // label with no rows after it gives a section with a header and a null
                        // item list.
                        continue;
                    }
                }

                // The item list is created when a section gets its first row; section starts null,
                // so the input must begin with a label, remark or banner row, as makeData's output
                // does.
                if(items == null) {
                    items = new ArrayList<>();
                    section.mOilPriceList = items;
                }
                items.add(item);
            }
        }
    }

    @Override
    public int getNumberOfSections() {
        return mSections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        List<IOilPriceViewModel> list = mSections.get(sectionIndex).mOilPriceList;
        // A header-only section has a null list and counts as zero items.
        return list != null ? list.size() : 0;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        // Only label-opened sections have headers; remark and banner sections do not.
        return mSections.get(sectionIndex).mHeaderModel != null;
    }

    @Override
    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        // The item user type is the model's viewType, which both onCreateItemViewHolder and
        // onBindItemViewHolder switch on.
        return mSections.get(sectionIndex).mOilPriceList.get(itemIndex).viewType();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        // Every header is a label, so headerUserType is not consulted.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.oil_price_label_element, parent, false);
        return new OilPriceLabelHeaderHolder(view);
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // Labels never reach this switch, because setData always stores them as headers rather
        // than items.
        switch (itemUserType) {
            //PRICE
            case IOilPriceViewModel.VIEW_TYPE_PRICE:
                view = inflater.inflate(R.layout.oil_price_price_element, parent, false);
                return new OilPricePriceItemViewHolder(view);

            //REMARK
            case IOilPriceViewModel.VIEW_TYPE_REMARK:
                view = inflater.inflate(R.layout.oil_price_remark_element, parent, false);
                return new OilPriceRemarkItemViewHolder(view);

            //BANNER
            case IOilPriceViewModel.VIEW_TYPE_BANNER:
                view = inflater.inflate(R.layout.oil_price_banner_element, parent, false);
                return new OilPriceBannerItemViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int sectionIndex, int headerUserType) {
        Section section = mSections.get(sectionIndex);
        // The cast holds because onCreateHeaderViewHolder only creates OilPriceLabelHeaderHolder.
        OilPriceLabelHeaderHolder labelHeaderHolder = (OilPriceLabelHeaderHolder) holder;
        labelHeaderHolder.bindItem(section.mHeaderModel);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int sectionIndex, int itemIndex, int itemUserType) {
        Section section = mSections.get(sectionIndex);
        List<IOilPriceViewModel> oilPriceViewModel = section.mOilPriceList;
        IOilPriceViewModel viewModel = oilPriceViewModel.get(itemIndex);
        // Each cast relies on the view type having come from the matching model class; banner
        // binding also receives the stored activity.
        switch (itemUserType) {
            //PRICE
            case IOilPriceViewModel.VIEW_TYPE_PRICE:
                ((OilPricePriceItemViewHolder) holder).bindItem((OilPricePriceViewModel) viewModel);
                break;

            //REMARK
            case IOilPriceViewModel.VIEW_TYPE_REMARK:
                ((OilPriceRemarkItemViewHolder) holder).bindItem((OilPriceRemarkViewModel) viewModel);
                break;

            //BANNER
            case IOilPriceViewModel.VIEW_TYPE_BANNER:
                ((OilPriceBannerItemViewHolder) holder).bindItem(mActivity, (OilPriceBannerViewModel) viewModel);
                break;
        }
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // Supplies the blank, full-width view that the sectioning library requests for ghost
        // headers.
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        return new GhostHeaderViewHolder(view);
    }

    /**
     * One section of the list; both fields are set only by setData, and either may stay null.
     */
    private class Section {
        private OilPriceLabelViewModel mHeaderModel;
        private List<IOilPriceViewModel> mOilPriceList;
    }

}
