/*
 * Wraps a list for reads by position, treating a missing list as empty: getCount returns 0 and
 * getItem returns null.
 */
package com.garvora.galrifen.injection;

import java.util.List;

public class DataProvider<T> implements IDataProvider<T> {
    private List<T> mData;

    @Override
    public IDataProvider data(List<T> list) {
        mData = list;
        return this;
    }

    @Override
    public T getItem(int position) {
        // With a list set, the position is not checked here, so an out-of-range index makes
        // List.get throw IndexOutOfBoundsException.
        return mData != null ? mData.get(position) : null;
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }
}
