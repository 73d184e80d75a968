/*
 * Feeds a ViewGridLayout grid from a data provider: the grid calls getCount and then getView for
 * each position, and getView inflates a fresh holder through the subclass, binds the item and
 * records which position each item view stands for. One shared click listener looks up that
 * position and reports it to the element click listener. notifyDataSetChanged empties the
 * view-to-position table before the superclass asks the observer to rebuild, so the table holds
 * only views of the latest build.
 */
package com.garvora.galrifen.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.injection.DataProvider;
import com.garvora.galrifen.injection.IDataProvider;

import java.util.Hashtable;
import java.util.List;

public abstract class BindItemViewGridAdapter<VH extends BindItemViewHolder<VM>, VM>
        extends ViewGridAdapter
{
    private IDataProvider<VM> mDataProvider;

    /**
     * Maps each item view handed out by getView to its position; the click listener reads it.
     */
    private Hashtable<View, Integer> mViewMapList = new Hashtable<>();

    private RecyclerViewAdapter.OnRecyclerElementClickListener mOnRecyclerElementClickListener;

    private View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (mOnRecyclerElementClickListener != null)
            {
                mOnRecyclerElementClickListener.onRecyclerElementClicked(mViewMapList.get(view));
            }
        }
    };

    private LayoutInflater mInflater;

    public BindItemViewGridAdapter(int column)
    {
        this(column, new DataProvider());
    }

    public BindItemViewGridAdapter(int column, IDataProvider<VM> dataProvider)
    {
        super(column);

        mDataProvider = dataProvider;
    }

    public void setOnRecyclerElementClickListener(RecyclerViewAdapter.OnRecyclerElementClickListener listener)
    {
        mOnRecyclerElementClickListener = listener;
    }

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    protected void onBindItemViewHolder(VH vh, VM item, int pos)
    {
        vh.bindItem(item);
    }

    /**
     * Only hands the list to the provider; the grid is rebuilt when notifyDataSetChanged is
     * called.
     */
    public void data(List<VM> data)
    {
        mDataProvider.data(data);
    }

    protected VM getItem(int index)
    {
        return mDataProvider.getItem(index);
    }

    @Override
    public void notifyDataSetChanged()
    {
        mViewMapList.clear();

        super.notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return mDataProvider.getCount();
    }

    @Override
    public View getView(int pos, ViewGroup parent)
    {
        if (mInflater == null)
        {
            mInflater = LayoutInflater.from(parent.getContext());
        }

        // A new holder and view are created on every call; no earlier view is reused.
        VH vh = onCreateViewHolder(mInflater, parent);
        VM vm = getItem(pos);

        View view = vh.itemView;
        mViewMapList.put(view, pos);

        onBindItemViewHolder(vh, vm, pos);
        view.setOnClickListener(mOnClickListener);

        return view;
    }
}
