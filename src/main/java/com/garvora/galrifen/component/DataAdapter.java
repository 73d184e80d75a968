/*
 * RecyclerView adapter that keeps its items in an injected data provider: data() stores the list
 * there, and both the item count and getItem read back from it.
 */
package com.garvora.galrifen.component;

import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.injection.DataProvider;
import com.garvora.galrifen.injection.IDataProvider;

import java.util.List;

public abstract class DataAdapter<VH extends RecyclerView.ViewHolder, VM> extends RecyclerViewAdapter<VH>
{
    private IDataProvider<VM> mDataProvider;

    public DataAdapter()
    {
        this(new DataProvider());
    }

    public DataAdapter(IDataProvider<VM> dataProvider)
    {
        mDataProvider = dataProvider;
    }

    /**
     * Only stores the list; nothing here notifies the RecyclerView.
     */
    public void data(List<VM> list)
    {
        mDataProvider.data(list);
    }

    protected VM getItem(int pos)
    {
        return mDataProvider.getItem(pos);
    }

    @Override
    public int getItemCount()
    {
        return mDataProvider.getCount();
    }

}
