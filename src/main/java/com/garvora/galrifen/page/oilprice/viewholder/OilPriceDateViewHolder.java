/*
 * Binds the date row of the plain oil price list: a date text and two optional labels, each found
 * once in the constructor.
 */
package com.garvora.galrifen.page.oilprice.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceDateViewModel;

public class OilPriceDateViewHolder extends OilPriceViewHolder<OilPriceDateViewModel> {
    private TextView mDateTextView;
    private TextView mTxtLabel1;
    private TextView mTxtLabel2;

    public OilPriceDateViewHolder(View view) {
        super(view);

        mDateTextView = view.findViewById(R.id.oil_price_date_element_textview_date);
        mTxtLabel1 = view.findViewById(R.id.txt_label1);
        mTxtLabel2 = view.findViewById(R.id.txt_label2);
    }

    @Override
    public void bindItem(OilPriceDateViewModel vm) {
        mDateTextView.setText(vm.date());

        // Each label is written only when the view model gives text that is not null or empty.
        // Otherwise the label keeps whatever it already shows, from the layout or from an earlier
        // bind.
        if(!TextUtils.isEmpty(vm.getLabel1())) {
            mTxtLabel1.setText(vm.getLabel1());
        }

        if(!TextUtils.isEmpty(vm.getLabel2())) {
            mTxtLabel2.setText(vm.getLabel2());
        }

    }
}
