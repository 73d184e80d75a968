/*
 * Lays out an input field as one horizontal row: a bold title with a red required marker on the
 * left and a replaceable body container on the right. During construction, InputField.init calls
 * onInit, which builds this row. doInit then lets subclasses place their content in the body
 * through setContentView, and the underline is added afterwards. Taps on the body container go to
 * the field click listener, and require keeps the marker in step with the required flag.
 */
package com.garvora.galrifen.widgets.inputfield;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.utils.UiUtils;
import com.cyneno.android.tool.widget.ToolTextView;
import com.garvora.galrifen.R;

public abstract class TitleInputField<T> extends InputField<T> {

	private ToolTextView mTitleView;
	private ToolTextView mStartView;
	private LinearLayout mBodyLayout;
	
	public TitleInputField(Context context) {
		super(context);
	}
	
	public TitleInputField(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onInit() {
		Context context = getContext();
		// 8dp converted to pixels for the row padding. The font size dimension is already in
		// pixels, hence COMPLEX_UNIT_PX below.
		int padding = (int) UiUtils.convertDpiToPixel(context, 8);
		float fontSize = getResources().getDimension(R.dimen.font_size_medium);
		
		mTitleView = new ToolTextView(context);
		mTitleView.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
			));
		mTitleView.setTextColor(Color.BLACK);
		mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		mTitleView.setTypeface(null, Typeface.BOLD);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
			);
		layoutParams.leftMargin = (int) UiUtils.convertDpiToPixel(context, 4);
		
		// Required-field marker, shown or hidden by require()
		mStartView = new ToolTextView(context);
		mStartView.setLayoutParams(layoutParams);
		mStartView.setText("*");
		mStartView.setTextColor(Color.RED);
		mStartView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		mStartView.setTypeface(null, Typeface.BOLD);
		
		// The title and body containers both fill the parent with weight 1 in the horizontal row,
		// so they split the row's width evenly.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT,
				1.0f
			);
		
		LinearLayout titleLayout = new LinearLayout(context);
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setLayoutParams(params);
		titleLayout.setGravity(Gravity.CENTER_VERTICAL);
		
		mBodyLayout = new LinearLayout(context);
		mBodyLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT,
				1.0f
			));
		mBodyLayout.setOrientation(LinearLayout.VERTICAL);
		// A tap anywhere on the body container reaches the field's click listener unless a child
		// view consumes the tap.
		mBodyLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				updateClick();
			}
		});
		
		LinearLayout bodyLayout = new LinearLayout(context);
		bodyLayout.setOrientation(LinearLayout.HORIZONTAL);
		bodyLayout.setGravity(Gravity.CENTER_VERTICAL);
		bodyLayout.setPadding(padding, padding, padding, padding);
		bodyLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT
			));
		
		titleLayout.addView(mTitleView);
		titleLayout.addView(mStartView);
		bodyLayout.addView(titleLayout);
		bodyLayout.addView(mBodyLayout);
		
		addView(bodyLayout);
		
		// Runs last so that subclasses find mBodyLayout ready for setContentView.
		doInit();
	}
	
	protected View setContentView(int layoutResId){
		// Inflating against mBodyLayout without attaching gives the root view layout params from
		// that container. setContentView then replaces any earlier content with it.
		View view = LayoutInflater.from(getContext()).inflate(layoutResId, mBodyLayout, false);
		setContentView(view);
		
		return view;
	}
	
	protected void setContentView(View view){
		mBodyLayout.removeAllViews();
		mBodyLayout.addView(view);
	}
	
	public TitleInputField setTitle(int resId) {
		mTitleView.setText(resId);
		Log.e("setTitle = " + mTitleView.getText().toString());
		
		return this;
	}
	
	@Override
	public IField setTitle(CharSequence title) {
		mTitleView.setText(title);

        Log.e("setTitle = " + mTitleView.getText().toString());

		return this;
	}
	
	@Override
	public IField require(boolean require) {
		// The marker view starts visible while the required flag starts false, and the two only
		// agree after require has been called.
		mStartView.setVisibility(require ? View.VISIBLE : View.GONE);
		
		return super.require(require);
	}
	
	protected void doInit(){}
	
}
