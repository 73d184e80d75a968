/*
 * App bar behavior that adjusts nested flings using the direction of the most recent nested
 * pre-scroll. onNestedPreScroll records whether that scroll had a positive dy, and onNestedFling
 * first forces the fling velocity to the matching sign, then decides the consumed flag it passes
 * on to the superclass.
 */
package com.garvora.galrifen.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior
{
    /**
     * Adapter position at or below which a fling toward the top of a RecyclerView is passed on as
     * not consumed.
     */
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    private boolean isPositive;

    public FlingBehavior()
    {
    }

    public FlingBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed)
    {
        boolean flag = consumed;

        // Example: velocityY 1500 after a pre-scroll with dy -8 (isPositive false) becomes -1500.
        if ((velocityY > 0 && !this.isPositive) || (velocityY < 0 && this.isPositive))
        {
            velocityY = velocityY * -1;
        }

        if ((target) instanceof RecyclerView && velocityY < 0)
        {
            RecyclerView recyclerView = (RecyclerView) target;
            View firstChild = recyclerView.getChildAt(0);
            int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);

            flag = false;
            if (childAdapterPosition > TOP_CHILD_FLING_THRESHOLD)
            {
                flag = true;
            }
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, flag);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed)
    {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

        this.isPositive = dy > 0;
    }

}
