/*
 * Supplies the default adapter that ListFragment creates. It overrides the view holder factory to
 * inflate the list_element layout into a plain ListViewHolder, and leaves binding and click
 * relaying to ListAdapter.
 */
package com.garvora.galrifen.page.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListViewModel;
import com.garvora.galrifen.page.list.viewholder.ListViewHolder;

public class BaseListAdapter extends ListAdapter<IListViewModel, ListViewHolder<IListViewModel>> {

    @Override
    protected ListViewHolder<IListViewModel> doCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_element, viewGroup, false);
        return new ListViewHolder<IListViewModel>(view);
    }
}
