/*
 * Flat RecyclerView adapter for oil price rows. Each item's viewType picks both the layout to
 * inflate and the holder subclass, and binding goes through the common holder's bindItem. The list
 * is read straight from the reference given to setData.
 */
package com.garvora.galrifen.page.oilprice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.IOilPriceViewModel;
import com.garvora.galrifen.page.oilprice.viewholder.OilPriceBannerViewHolder;
import com.garvora.galrifen.page.oilprice.viewholder.OilPriceDateViewHolder;
import com.garvora.galrifen.page.oilprice.viewholder.OilPriceLabelViewHolder;
import com.garvora.galrifen.page.oilprice.viewholder.OilPricePriceViewHolder;
import com.garvora.galrifen.page.oilprice.viewholder.OilPriceRemarkViewHolder;
import com.garvora.galrifen.page.oilprice.viewholder.OilPriceViewHolder;

import java.util.List;

public class OilPriceAdapter extends RecyclerView.Adapter<OilPriceViewHolder> {

    private List<IOilPriceViewModel> mOilPriceViewModelList;

    /**
     * Stores the caller's list reference as is and sends no change notification, so the caller
     * must notify the adapter afterwards.
     */
    public void setData(List<IOilPriceViewModel> list) {
        mOilPriceViewModelList = list;
    }

    /**
     * Throws if setData has not supplied a list or the position is out of range; getItemCount
     * reporting zero keeps RecyclerView from calling this with a null list.
     */
    public IOilPriceViewModel getItem(int position) {
        return mOilPriceViewModelList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own viewType constant is the RecyclerView view type, which
        // onCreateViewHolder switches on.
        return getItem(position).viewType();
    }

    @NonNull
    @Override
    public OilPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // Each case inflates without attaching to the parent, because RecyclerView adds the
        // returned holder's view itself.
        switch (viewType) {
            //DATE
            case IOilPriceViewModel.VIEW_TYPE_DATE:
                view = inflater.inflate(R.layout.oil_price_date_element, parent, false);
                return new OilPriceDateViewHolder(view);

            //LABEL
            case IOilPriceViewModel.VIEW_TYPE_LABEL:
                view = inflater.inflate(R.layout.oil_price_label_element, parent, false);
                return new OilPriceLabelViewHolder(view);

            //PRICE
            case IOilPriceViewModel.VIEW_TYPE_PRICE:
                view = inflater.inflate(R.layout.oil_price_price_element, parent, false);
                return new OilPricePriceViewHolder(view);

            //REMARK
            case IOilPriceViewModel.VIEW_TYPE_REMARK:
                view = inflater.inflate(R.layout.oil_price_remark_element, parent, false);
                return new OilPriceRemarkViewHolder(view);

            //BANNER
            case IOilPriceViewModel.VIEW_TYPE_BANNER:
                view = inflater.inflate(R.layout.oil_price_banner_element, parent, false);
                return new OilPriceBannerViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull OilPriceViewHolder holder, int position) {
        holder.bindItem(getItem(position));
    }

    @Override
    public int getItemCount() {
        // Zero before setData or after setData(null).
        return mOilPriceViewModelList != null ? mOilPriceViewModelList.size() : 0;
    }
}
