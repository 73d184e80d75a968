/*
 * A button on AppCompatButton with no behaviour of its own; each constructor passes its arguments
 * unchanged to the matching superclass constructor.
 */
package com.cyneno.android.tool.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The toolkit's Button, the base of the app's own ones.
 */
public class ToolButton extends AppCompatButton {

    /**
     * This one-argument form serves creating the button from code.
     */
    public ToolButton(Context context) {
        super(context);
    }

    public ToolButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
