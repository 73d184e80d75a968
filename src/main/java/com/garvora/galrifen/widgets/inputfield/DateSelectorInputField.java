/*
 * Shows a Long value, read as epoch milliseconds, as a formatted date in the selector's text box.
 * The format defaults to day-month-year and can be replaced by chaining setSimpleDateFormat.
 */
package com.garvora.galrifen.widgets.inputfield;

import android.content.Context;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateSelectorInputField extends SelectorInputField<Long> {

	private SimpleDateFormat mSimpleDateFormat;
	
	public DateSelectorInputField(Context context) {
		super(context);
	}

	public DateSelectorInputField(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DateSelectorInputField setSimpleDateFormat(SimpleDateFormat sdf){
		mSimpleDateFormat = sdf;
		
		return this;
	}
	
	@Override
	protected void doInit() {
		super.doInit();
		setSimpleDateFormat(new SimpleDateFormat("dd-MM-yyyy"));
	}
	
	@Override
	protected void onSetValue(Long value) {
		// A null value leaves the previous text in place, and formatting uses the default time
		// zone.
		if(value != null) setText(mSimpleDateFormat.format(new Date(value)));
	}
	
}
