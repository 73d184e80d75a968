/*
 * Turns the label field into a tappable button: the label-building hook returns a styled button
 * instead of a centred text view. The inherited setTitle calls therefore set the button text, and
 * each tap is forwarded to the field's click listener through updateClick.
 */
package com.garvora.galrifen.widgets.inputfield;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyneno.android.tool.utils.UiUtils;
import com.cyneno.android.tool.widget.ToolButton;
import com.garvora.galrifen.R;

public class ButtonField extends LabelField implements View.OnClickListener {

	private Button mButtonView;

	public ButtonField(Context context) {
		super(context);
		
	}

	public ButtonField(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected TextView onInit() {
		Context context = getContext();
		float fontSize = getResources().getDimension(R.dimen.font_size_medium);
		int padding = (int) UiUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, 8);
		
		LinearLayout.LayoutParams params =
				new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT
					);
		params.setMargins(padding, padding, padding, padding);
		
		// onInit runs from the base constructor, before this class's constructor body. mButtonView
		// keeps the value assigned here only because it has no field initializer, which would run
		// afterwards and overwrite it.
		mButtonView = new ToolButton(context);
		mButtonView.setLayoutParams(params);
		mButtonView.setTextColor(Color.BLACK);
		mButtonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		mButtonView.setTypeface(null, Typeface.BOLD);
		mButtonView.setBackgroundResource(R.drawable.button);
		mButtonView.setOnClickListener(this);
		return mButtonView;
	}

	@Override
	public void onClick(View v) {
		updateClick();
	}

}
