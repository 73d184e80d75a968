/*
 * Selector field that shows its String value unchanged in the text box whenever setValue is
 * called.
 */
package com.garvora.galrifen.widgets.inputfield;

import android.content.Context;
import android.util.AttributeSet;

public class TextSelectorInputField extends SelectorInputField<String> {

	public TextSelectorInputField(Context context) {
		super(context);
	}

	public TextSelectorInputField(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSetValue(String value) {
		setText(value);
	}
	
}
