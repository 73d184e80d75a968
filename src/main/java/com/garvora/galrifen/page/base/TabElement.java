/*
 * LinearLayout that reports clicks as tab clicks: a single internal click listener forwards each
 * click to the OnTabClickListener set on it.
 */
package com.garvora.galrifen.page.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TabElement extends LinearLayout {

    private OnTabClickListener mOnTabClickListener;

    public TabElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Left empty so outside code cannot replace the internal listener that drives tab clicks.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    private void init() {
        // Calls super because this class's own setOnClickListener ignores its argument.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no tab listener set, a click does nothing.
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onTabClicked(TabElement.this);
                }
            }
        });
    }

    public interface OnTabClickListener {
        void onTabClicked(TabElement tabElement);
    }
}
