/*
 * Binds the sticky section header above the today and tomorrow columns of the oil price list,
 * filling the two unit labels that the constructor finds once.
 */
package com.garvora.galrifen.page.oilprice.stickyviewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceLabelViewModel;

import org.zakariya.stickyheaders.SectioningAdapter;

public class OilPriceLabelHeaderHolder extends SectioningAdapter.HeaderViewHolder {
    private TextView mTodayUnitTextView;
    private TextView mTomorrowUnitTextView;

    public OilPriceLabelHeaderHolder(View view) {
        super(view);

        mTodayUnitTextView = view.findViewById(R.id.oil_price_label_element_textview_today_unit);
        mTomorrowUnitTextView = view.findViewById(R.id.oil_price_label_element_textview_tomorrow_unit);
    }

    public void bindItem(OilPriceLabelViewModel vm) {
        // The view model resolves the unit strings against this row's own context, so they follow
        // that view's resources and locale.
        Context ctx = itemView.getContext();

        mTodayUnitTextView.setText(vm.todayUnit(ctx));
        mTomorrowUnitTextView.setText(vm.tomorrowUnit(ctx));
    }
}
