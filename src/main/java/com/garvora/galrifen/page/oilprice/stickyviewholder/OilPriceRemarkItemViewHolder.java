/*
 * Binds a remark row of the sticky-header oil price list by copying the view model's remark into
 * one text view that the constructor finds once.
 */
package com.garvora.galrifen.page.oilprice.stickyviewholder;

import android.view.View;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceRemarkViewModel;

import org.zakariya.stickyheaders.SectioningAdapter;

public class OilPriceRemarkItemViewHolder extends SectioningAdapter.ItemViewHolder{

    private TextView mTextView;

    public OilPriceRemarkItemViewHolder(View view) {
        super(view);
        mTextView = view.findViewById(R.id.remarkTextView);
    }

    public void bindItem(OilPriceRemarkViewModel viewModel) {
        mTextView.setText(viewModel.remark());

    }

}
