/*
 * Holds a fetched list and one selected position. getList shows the cached list when there is one,
 * and otherwise calls doGetList, whose implementation must pass its result to updateList so that
 * it is cached and shown. clearList makes the next getList fetch again.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;

import com.garvora.galrifen.injection.getlist.IGetListExecutor;

import java.util.ArrayList;
import java.util.List;

public abstract class GetListExecutor<T> implements IGetListExecutor<T> {

    private Context mContext;
    private List<T> mList;
    /**
     * -1 means nothing is selected; get returns null for it.
     */
    private int mSelectedItem = -1;

    public GetListExecutor(Context context) {
        mContext = context;
    }

    protected Context getContext() {
        return mContext;
    }

    protected List<String> toStringList() {
        // Uses each item's toString and returns null, not an empty list, when the list is null or
        // empty.
        List<String> result = null;
        if(mList != null && mList.size() > 0) {
            result = new ArrayList<>();
            for(T item : mList) {
                result.add(item.toString());
            }
        }
        return result;
    }

    protected void updateList(List<T> list) {
        mList = list;
        showList(list);
    }

    @Override
    public List<T> list() {
        return mList;
    }

    @Override
    public T get(int position) {
        // Bounds-checked so that a negative or stale index gives null instead of throwing.
        return mList != null && position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public T getCurrentItem() {
        return get(mSelectedItem);
    }

    @Override
    public T select(int position) {
        // Stores the position unchecked; an out-of-range value is kept and makes getCurrentItem
        // return null.
        mSelectedItem = position;
        return getCurrentItem();
    }

    @Override
    public int getCurrentIndex() {
        return mSelectedItem;
    }

    @Override
    public void getList() {
        if(mList != null) {
            showList(mList);
        }
        else {
            doGetList();
        }
    }
    protected abstract void doGetList();

    @Override
    public void clearList() {
        // Keeps the selected index, so it applies to whatever list is loaded next.
        mList = null;
    }

    protected abstract void showList(List<T> list);
}
