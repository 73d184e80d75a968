package com.garvora.galrifen.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that finds its views in bindView (run from the constructor) and shows an item in
 * fillData.
 */
public class ViewHolder<T> extends RecyclerView.ViewHolder {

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

    public T getData() {
        return mData;
    }
}
