/*
 * A TextView on AppCompat's base with no added behaviour; every constructor hands its arguments
 * unchanged to the matching AppCompatTextView constructor.
 */
package com.cyneno.android.tool.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The toolkit's TextView, the base of the app's own ones.
 */
public class ToolTextView extends AppCompatTextView {

    public ToolTextView(Context context) {
        super(context);
    }

    public ToolTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The defStyleAttr form lets a subclass pass its own default style attribute.
     */
    public ToolTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
