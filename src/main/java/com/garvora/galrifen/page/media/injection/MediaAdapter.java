/*
 * Inflates the media_element layout into list view holders. Each holder reports clicks back to
 * this adapter through the base list adapter.
 */
package com.garvora.galrifen.page.media.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListViewModel;
import com.garvora.galrifen.page.list.BaseListAdapter;
import com.garvora.galrifen.page.list.viewholder.ListViewHolder;

public class MediaAdapter extends BaseListAdapter {

    @Override
    public ListViewHolder<IListViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.media_element,parent,false);
        ListViewHolder<IListViewModel> contentViewHolder = new ListViewHolder<>(view);
        // Without this listener a tap on the row would not reach the adapter, so no detail page
        // would open.
        contentViewHolder.setOnListClickListener(this);
        return contentViewHolder;
    }

}
