/*
 * Base for the form fields: it stores the current value, a required flag and two listeners, and
 * its setters return the field for chaining. Values move two ways. setValue stores the value and
 * pushes it into the view through onSetValue without notifying anyone. Subclasses report user
 * edits through updateValue, which stores the value and notifies the value listener.
 */
package com.garvora.galrifen.widgets.inputfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cyneno.android.tool.Log;

public abstract class Field<T> extends LinearLayout implements IField<T> {
	
	private OnFieldClickListener mOnFieldClickListener;
	private OnValueChangeListener mOnValueChangeListener;
	
	
	private T mValue;
	private boolean mRequire;
	
	public Field(Context context) {
		super(context);
		// init is overridable and runs inside the constructor, before subclass constructor bodies
		// and field initializers, so subclasses build their views there.
		init();
	}
	
	public Field(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	protected void updateClick(){
		if(mOnFieldClickListener != null) mOnFieldClickListener.onFieldClicked(this);
	}
	
	protected void updateValue(T value){
		mValue = value;
		
		notifyValueChanged();
	}
	
	protected void notifyValueChanged(){
		if(mOnValueChangeListener != null) mOnValueChangeListener.onValueChanged(this, mValue);
	}
	
	@Override
	public final IField setValue(T value) {
		mValue = value;
        Log.e("setValue");
		onSetValue(mValue);

		return this;
	}

	@Override
	public final T getValue() {
		return mValue;
	}

	@Override
	public IField require(boolean require) {
		mRequire = require;
		
		return this;
	}
	
	@Override
	public boolean isRequire() {
		return mRequire;
	}
	
	@Override
	public IField setOnInputFieldClickListener(OnFieldClickListener onClickListener) {
		mOnFieldClickListener = onClickListener;
		
		return this;
	}

	@Override
	public IField setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
		mOnValueChangeListener = onValueChangeListener;
		
		return this;
	}
	
	protected void init(){}
	
	protected void onSetValue(T value){}

}
