package com.garvora.galrifen.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the legacy lists: finds its views once in bindView, and keeps the item it shows
 * from fillData.
 */
public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

    private T mData;

    public ViewHolder(View itemView) {
        super(itemView);
        bindView(itemView);
    }

    public void bindView(View view) {
    }

    public void fillData(T data) {
        mData = data;
    }

    public void fillData(T data, int position) {
        fillData(data);
    }
}
