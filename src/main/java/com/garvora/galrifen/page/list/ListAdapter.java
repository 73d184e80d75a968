/*
 * Generic RecyclerView adapter over a list of IListViewModel items. It binds each item by position
 * and relays every holder click to one outside listener, and subclasses may replace the view
 * holder factory. The adapter registers itself as each holder's click listener, so a click goes
 * from the holder to the adapter to that listener.
 */
package com.garvora.galrifen.page.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListViewModel;
import com.garvora.galrifen.page.list.viewholder.ListViewHolder;

import java.util.List;

public abstract class ListAdapter<VM extends IListViewModel, VH extends ListViewHolder<VM>> extends RecyclerView.Adapter<VH> implements ListViewHolder.OnListClickListener{
    private List<VM> mListViewModelList;
    private ListViewHolder.OnListClickListener mOnListClickListener;

    /**
     * Only stores the reference; the caller must then call a notify method for the view to
     * refresh, as ListFragment.showList does.
     */
    public void setData(List<VM> listViewModelList) {
        mListViewModelList = listViewModelList;
    }

    public void setOnListClickListener(ListViewHolder.OnListClickListener onListClickListener) {
        mOnListClickListener = onListClickListener;
    }

    /**
     * Inflates list_element by default; the cast to VH is unchecked, so a subclass with a narrower
     * VH must override this.
     */
    protected VH doCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_element, viewGroup, false);
        return (VH)new ListViewHolder<VM>(view);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        VH viewHolder = doCreateViewHolder(viewGroup, i);
        viewHolder.setOnListClickListener(ListAdapter.this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {
        VM viewModel = mListViewModelList.get(i);
        vh.bindItem(viewModel, i);
    }

    @Override
    public int getItemCount() {
        return mListViewModelList != null ? mListViewModelList.size() : 0;
    }

    @Override
    public void onListClicked(IListViewModel listViewModel, int index) {
        if (mOnListClickListener != null) {
            mOnListClickListener.onListClicked(listViewModel, index);
        }
    }
}
