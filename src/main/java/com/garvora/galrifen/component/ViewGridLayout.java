/*
 * Vertical layout that builds a grid from a ViewGridAdapter by stacking horizontal rows. Setting
 * an adapter, or the adapter's notifyDataSetChanged through the observer, marks the layout dirty
 * and rebuilds it at once: all children are removed, then each item view is added to the current
 * row with equal weight, and a new row is started after every column-th item.
 */
package com.garvora.galrifen.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class ViewGridLayout
        extends LinearLayout
{
    private ViewGridAdapter.Observer mObserver = new ViewGridAdapter.Observer()
    {
        @Override
        public void notifyDataSetChanged()
        {
            mDirty = true;
            onNotifiedDataSetChanged();
        }
    };

    private ViewGridAdapter mViewGridAdapter;

    private boolean mDirty;

    public ViewGridLayout(Context context)
    {
        super(context);

        init();
    }

    public ViewGridLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init();
    }

    private void init()
    {
        super.setOrientation(VERTICAL);
    }

    /**
     * Kept a no-op so the orientation stays vertical; init sets it through super.
     */
    @Override
    public void setOrientation(int orientation)
    {
        // forbidden
    }

    public void setAdapter(ViewGridAdapter adapter)
    {
        mViewGridAdapter = adapter;

        if (mViewGridAdapter != null)
        {
            mViewGridAdapter.setObserver(mObserver);
        }

        mDirty = true;
        onNotifiedDataSetChanged();
    }

    private synchronized void onNotifiedDataSetChanged()
    {
        if (!mDirty)
        {
            return;
        }

        mDirty = false;

        // With a null adapter nothing is rebuilt, so rows from an earlier adapter stay in place.
        if (mViewGridAdapter != null)
        {
            if (getChildCount() > 0)
            {
                removeAllViews();
            }

            int count = mViewGridAdapter.getCount();

            if (count > 0)
            {
                int column = mViewGridAdapter.getColumn();

                LinearLayout parent = null;

                for (int i = 0; i < count; i++)
                {
                    if (parent == null)
                    {
                        parent = new LinearLayout(getContext());
                        parent.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                        parent.setOrientation(HORIZONTAL);
                        parent.setGravity(Gravity.CENTER_VERTICAL);
                        // The weight sum equals the column count, so a short last row keeps cells
                        // as wide as in full rows: with 7 items and 3 columns the rows hold 3, 3
                        // and 1 items, and the last item takes a third of the width.
                        parent.setWeightSum(column);

                        addView(parent);
                    }

                    View itemView = mViewGridAdapter.getView(i, parent);

                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemView.getLayoutParams();

                    if (lp == null)
                    {
                        lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F);
                    }
                    else
                    {
                        lp.width = 0;
                        lp.weight = 1.0F;
                    }
                    itemView.setLayoutParams(lp);

                    parent.addView(itemView);

                    // With a column count of 0 or less no new row is started, so all items share
                    // one row.
                    if (column > 0 && i % column == column - 1)
                    {
                        parent = null;
                    }
                }
            }
        }
    }
}
