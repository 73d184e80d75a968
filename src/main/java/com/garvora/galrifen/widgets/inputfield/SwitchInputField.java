/*
 * Boolean field backed by a switch with separate on and off captions from its inflated layout.
 * When the user toggles the switch, the new state is reported through updateValue, and setValue
 * moves the switch.
 */
package com.garvora.galrifen.widgets.inputfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.garvora.galrifen.R;

public class SwitchInputField extends TitleInputField<Boolean> implements CompoundButton.OnCheckedChangeListener{

	private TextView mTextOnView, mTextOffView;
	private Switch mSwitch;
	
	public SwitchInputField(Context context) {
		super(context);
	}
	
	public SwitchInputField(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void doInit() {
		View view = setContentView(R.layout.switch_input_field_body_layout);
		
		mTextOnView = (TextView) view.findViewById(R.id.switch_input_field_body_layout_textview_texton);
		mTextOffView  = (TextView) view.findViewById(R.id.switch_input_field_body_layout_textview_textoff);
		mSwitch  = (Switch) view.findViewById(R.id.switch_input_field_body_layout_switch);
		// setChecked fires this listener only when the state actually changes, so calling setValue
		// with a different state also notifies the value listener.
		mSwitch.setOnCheckedChangeListener(this);
	}
	
	public SwitchInputField setTextOn(int textId){
		mTextOnView.setText(textId);
		
		return this;
	}
	
	public SwitchInputField setTextOff(int textId){
		mTextOffView.setText(textId);
		
		return this;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		updateValue(isChecked);
	}

	@Override
	protected void onSetValue(Boolean value) {
		// The value must not be null, since it is unboxed for setChecked.
		mSwitch.setChecked(value);
	}
	
}
