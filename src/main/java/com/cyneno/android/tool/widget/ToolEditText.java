/*
 * An AppCompatEditText subclass that adds no behaviour: its three constructors forward unchanged
 * to the matching superclass ones, so AppCompat tinting applies as usual.
 */
package com.cyneno.android.tool.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The toolkit's EditText, the base of the app's own ones.
 */
public class ToolEditText extends AppCompatEditText {

    public ToolEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation from XML calls this two-argument form.
     */
    public ToolEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
