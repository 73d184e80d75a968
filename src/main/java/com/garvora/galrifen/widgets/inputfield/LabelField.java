/*
 * Valueless field that shows a title: init asks onInit for the title view and adds it as the
 * field's child, and both setTitle overloads write into that view. Subclasses can override onInit
 * to supply another TextView subtype, as the button field does, and keep the title setters.
 */
package com.garvora.galrifen.widgets.inputfield;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.android.tool.utils.UiUtils;
import com.cyneno.android.tool.widget.ToolTextView;
import com.garvora.galrifen.R;

public class LabelField extends Field<Void> {

	private TextView mLabelView;

	public LabelField(Context context) {
		super(context);
		
	}

	public LabelField(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Default title view: bold black centred text at the medium font size, with 8dp padding all
	 * round and a grey background.
	 */
	protected TextView onInit() {
		Context context = getContext();
		float fontSize = getResources().getDimension(R.dimen.font_size_medium);
		int padding = (int) UiUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, 8);
		
		LinearLayout.LayoutParams params =
				new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT
					);
		
		ToolTextView textView = new ToolTextView(context);
		textView.setLayoutParams(params);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(Color.BLACK);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		textView.setTypeface(null, Typeface.BOLD);
		textView.setPadding(padding, padding, padding, padding);
		textView.setBackgroundColor(0xFFCECECE);
		
		return textView;
	}
	
	@Override
	protected void init() {
		// Replaces Field's empty init directly, so unlike the input fields no padding or underline
		// is added.
		mLabelView = onInit();
		
		addView(mLabelView);
	}

	public LabelField setTitle(int resId){
		mLabelView.setText(resId);
		
		return this;
	}
	
	@Override
	public LabelField setTitle(CharSequence title){
		mLabelView.setText(title);
		
		return this;
	}
	
}
