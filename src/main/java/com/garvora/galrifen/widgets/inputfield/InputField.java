/*
 * Vertical field layout with 8dp top and side padding and a 1dp grey underline. Subclasses add
 * their content in onInit, which init calls before the underline is attached, so the underline
 * sits below that content.
 */
package com.garvora.galrifen.widgets.inputfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cyneno.android.tool.utils.UiUtils;

public abstract class InputField<T> extends Field<T> {

    private View mUnderLine;

    public InputField(Context context) {
        super(context);
    }

    public InputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        Context context = getContext();

        int padding = (int) UiUtils.convertDpiToPixel(context, 8);
        // The bottom padding keeps whatever value the view already had.
        setPadding(
                padding,
                padding,
                padding,
                getPaddingBottom()
        );
        setOrientation(VERTICAL);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.FILL_PARENT,
                (int) UiUtils.convertDpiToPixel(context, 1)
        );

        mUnderLine = new View(context);
        mUnderLine.setLayoutParams(params);
        mUnderLine.setBackgroundColor(0xFFCECECE);

        onInit();

        addView(mUnderLine);
    }

    protected abstract void onInit();

    /**
     * Valid once init has created the underline, which the constructor ensures.
     */
    protected Field setUnderLineColor(int color) {
        mUnderLine.setBackgroundColor(color);

        return this;
    }

}
