/*
 * RecyclerView adapter base that gives every item view one shared click listener and reports the
 * clicked item's adapter position. Each bind records the position in a view-to-position table, so
 * a recycled view reports the position it was last bound to.
 */
package com.garvora.galrifen.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.utils.AppUtils;

import java.util.Hashtable;

public abstract class RecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>
{
    public interface OnRecyclerElementClickListener
    {
        public void onRecyclerElementClicked(int position);
    }

    private Hashtable<View, Integer> mViewMaps = new Hashtable<>();

    private OnRecyclerElementClickListener mOnRecyclerElementClickListener;

    private long mLastEventTime;

    private View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        @Override
        public synchronized void onClick(View view)
        {
            // AppUtils.check gets the previous accepted event time; -1 means the click is dropped,
            // otherwise the returned value becomes the new last event time.
            long currentTime = AppUtils.check(mLastEventTime);

            if (currentTime == -1)
            {
                return;
            }

            mLastEventTime = currentTime;

            if (mOnRecyclerElementClickListener != null)
            {
                mOnRecyclerElementClickListener.onRecyclerElementClicked(mViewMaps.get(view));
            }
        }
    };

    public void setOnRecyclerElementClickListener(OnRecyclerElementClickListener listener)
    {
        mOnRecyclerElementClickListener = listener;
    }

    protected abstract VH doCreateViewHolder(LayoutInflater inflater, ViewGroup parent,
                                             int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType)
    {
        VH vh = doCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
        // The listener is attached once per holder at creation; the position it reports comes from
        // the table, not from the holder.
        vh.itemView.setOnClickListener(mOnClickListener);

        return vh;
    }

    /**
     * Final so subclasses bind through doBindViewHolder and can't skip recording the position.
     */
    @Override
    public final void onBindViewHolder(VH holder, int position)
    {
        mViewMaps.put(holder.itemView, position);
        doBindViewHolder(holder, position);
    }

    protected abstract void doBindViewHolder(VH holder, int position);
}
