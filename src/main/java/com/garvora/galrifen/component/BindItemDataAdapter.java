/*
 * Lets each view holder fill itself: doBindViewHolder looks up the item at the bound position with
 * getItem and passes it to the holder's bindItem.
 */
package com.garvora.galrifen.component;

import com.garvora.galrifen.injection.IDataProvider;

/**
 * Data adapter whose view holders bind their own item.
 */
public abstract class BindItemDataAdapter<VH extends BindItemViewHolder<VM>, VM> extends DataAdapter<VH, VM> {

    public BindItemDataAdapter() {
        super();
    }

    public BindItemDataAdapter(IDataProvider<VM> dataProvider) {
        super(dataProvider);
    }

    @Override
    protected void doBindViewHolder(VH holder, int position) {
        holder.bindItem(getItem(position));
    }
}
