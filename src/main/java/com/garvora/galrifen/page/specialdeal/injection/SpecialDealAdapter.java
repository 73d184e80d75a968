/*
 * Inflates the item_special_deal layout for each list row and wraps it in a SpecialDealViewHolder,
 * which binds ISpecialDealViewModel items supplied through the BindItemDataAdapter base class.
 */
package com.garvora.galrifen.page.specialdeal.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.page.specialdeal.injection.viewholder.SpecialDealViewHolder;

public class SpecialDealAdapter extends BindItemDataAdapter<SpecialDealViewHolder, SpecialDealContract.ISpecialDealViewModel> {
    @Override
    protected SpecialDealViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot uses viewGroup only for layout parameters and leaves
        // attaching the row to the list.
        View view = inflater.inflate(R.layout.item_special_deal, viewGroup, false);
        return new SpecialDealViewHolder(view);
    }
}
