/*
 * Lays out its children like a LinearLayout, but inside a square whose side is the smaller of the
 * two sizes the parent offers.
 */
package com.garvora.galrifen.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

public class LinearSquareLayout extends LinearLayout {

    public LinearSquareLayout(Context context) {
        super(context);
    }

    public LinearSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LinearSquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The spec modes are ignored and only the sizes are compared; both dimensions are then forced
     * EXACTLY to that side, so an offer of 1080 by 600 measures as 600 by 600.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int side = Math.min(width, height);
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY)
        );
    }
}
