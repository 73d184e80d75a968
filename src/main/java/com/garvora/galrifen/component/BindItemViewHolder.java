/*
 * Base holder whose public bindItem passes each item straight to the subclass's onBindItem, which
 * fills the item view.
 */
package com.garvora.galrifen.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindItemViewHolder<T>
        extends RecyclerView.ViewHolder
{
    public BindItemViewHolder(View itemView)
    {
        super(itemView);
    }

    public void bindItem(T item)
    {
        onBindItem(item);
    }

    protected abstract void onBindItem(T item);
}
