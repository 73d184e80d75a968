/*
 * Minimal adapter contract for ViewGridLayout: a column count, an item count, a view per position,
 * and an observer the layout installs so that notifyDataSetChanged can ask it to rebuild.
 */
package com.garvora.galrifen.component;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewGridAdapter
{
    protected interface Observer
    {
        public void notifyDataSetChanged();
    }

    private int mColumn;

    private Observer mObserver;

    public ViewGridAdapter(int column)
    {
        mColumn = column;
    }

    public int getColumn()
    {
        return mColumn;
    }

    public abstract int getCount();

    public abstract View getView(int pos, ViewGroup parent);

    /**
     * Does nothing until an observer is set.
     */
    public void notifyDataSetChanged()
    {
        if (mObserver != null)
        {
            mObserver.notifyDataSetChanged();
        }
    }

    protected final void setObserver(Observer observer)
    {
        mObserver = observer;
    }
}
