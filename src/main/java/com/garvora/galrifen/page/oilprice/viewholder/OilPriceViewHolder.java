/*
 * Base for the plain oil price list's holders, where each subclass's bindItem takes its own view
 * model type T.
 */
package com.garvora.galrifen.page.oilprice.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.mvpvm.viewmodel.oilprice.IOilPriceViewModel;

public abstract class OilPriceViewHolder<T extends IOilPriceViewModel> extends RecyclerView.ViewHolder {
    public OilPriceViewHolder(View view) {
        super(view);
    }

    public abstract void bindItem(T vm);
}
