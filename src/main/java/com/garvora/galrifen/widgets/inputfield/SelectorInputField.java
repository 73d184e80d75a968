/*
 * Field whose body is a selector layout holding a text box. Subclasses turn their value into
 * display text by calling setText from onSetValue, and taps on the body reach the click listener
 * through the title field's handler.
 */
package com.garvora.galrifen.widgets.inputfield;

import android.content.Context;
import android.util.AttributeSet;

import com.cyneno.android.tool.widget.ToolEditText;
import com.garvora.galrifen.R;

public abstract class SelectorInputField<T> extends TitleInputField<T> {

	private ToolEditText mEditText;
	
	public SelectorInputField(Context context) {
		super(context);
	}
	
	public SelectorInputField(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void doInit(){
        // Subclasses overriding doInit must call this first, as the date field does, or mEditText
        // stays null.
        mEditText = (ToolEditText) setContentView(R.layout.selector_input_field_body_layout).findViewById(R.id.selector_input_field_body_layout_edittext_text);
	}
	
	public SelectorInputField setText(CharSequence text){
		mEditText.setText(text);
		
		return this;
	}
	
	public SelectorInputField setHint(int textId){
		mEditText.setHint(textId);
		
		return this;
	}
	
	public SelectorInputField setHint(CharSequence text){
		mEditText.setHint(text);
		
		return this;
	}
	
}
