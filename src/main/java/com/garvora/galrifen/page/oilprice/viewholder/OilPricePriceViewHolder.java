/*
 * Binds one oil price row in the plain RecyclerView list through the generic bindItem of
 * OilPriceViewHolder. Views are looked up once in the constructor and refilled on every bind. The
 * binding matches the sticky-header price item holder line for line.
 */
package com.garvora.galrifen.page.oilprice.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPricePriceViewModel;

public class OilPricePriceViewHolder extends OilPriceViewHolder<OilPricePriceViewModel> {
    private ImageView mHeartImageView;
    private TextView mOilTypeTextView;
    private TextView mPrice1TextView;
    private TextView mPrice2TextView;
    @Deprecated
    private TextView mTomorrowPriceTextView;
    private TextView mDiffPriceTextView;

    public OilPricePriceViewHolder(View view) {
        super(view);

        mHeartImageView = view.findViewById(R.id.oil_price_element_imageview_heart);
        mOilTypeTextView = view.findViewById(R.id.oil_price_price_element_textview_type);
        mPrice1TextView = view.findViewById(R.id.oil_price_price_element_textview_price1);
        mPrice2TextView = view.findViewById(R.id.oil_price_price_element_textview_price2);

        mDiffPriceTextView = view.findViewById(R.id.oil_price_price_element_textview_diff);
    }

    @Override
    public void bindItem(OilPricePriceViewModel vm) {
        Context ctx = itemView.getContext();

        mOilTypeTextView.setText(vm.oilType());
        mPrice1TextView.setText(vm.price1());
        mPrice2TextView.setText(vm.price2());
        // diffColor is applied to both the second price and the difference, so for a given item
        // they always share one colour.
        mPrice2TextView.setTextColor(vm.diffColor(ctx));
        mDiffPriceTextView.setText(vm.diffPrice());
        mDiffPriceTextView.setTextColor(vm.diffColor(ctx));
        // Setting visibility in both branches resets a recycled row. INVISIBLE keeps the heart's
        // space, so the columns stay aligned.
        if (vm.isFavorite()) {
            mHeartImageView.setVisibility(View.VISIBLE);
        }
        else {
            mHeartImageView.setVisibility(View.INVISIBLE);
        }
    }
}
