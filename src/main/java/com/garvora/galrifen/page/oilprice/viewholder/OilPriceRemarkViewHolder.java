/*
 * Holds the remark row of the plain RecyclerView oil price list and looks up its text view once,
 * at construction.
 */
package com.garvora.galrifen.page.oilprice.viewholder;

import android.view.View;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceRemarkViewModel;

public class OilPriceRemarkViewHolder extends OilPriceViewHolder<OilPriceRemarkViewModel>{

    private TextView mTextView;

    public OilPriceRemarkViewHolder(View view) {
        super(view);
        mTextView = view.findViewById(R.id.remarkTextView);
    }

    @Override
    public void bindItem(OilPriceRemarkViewModel viewModel) {

    }


}
