/*
 * Provides the view holders for a list of promotion view models. Each row is inflated from the
 * promotions element layout, and binding is left to the base adapter and PromotionViewHolder.
 */
package com.garvora.galrifen.page.promotions.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.IPromotionViewModel;

public class PromotionAdapter extends BindItemDataAdapter<PromotionViewHolder, IPromotionViewModel> {
    @Override
    public PromotionViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing false applies the parent's layout params but does not attach the row, leaving
        // that to the list.
        View view = inflater.inflate(R.layout.promotions_element, parent, false);
        return new PromotionViewHolder(view);
    }
}
