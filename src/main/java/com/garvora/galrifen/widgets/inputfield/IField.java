/*
 * Contract shared by the form fields: typed value access, a title, a required flag and the two
 * callbacks, with setters returning the field for chaining.
 */
package com.garvora.galrifen.widgets.inputfield;

public interface IField<T> {

	interface OnFieldClickListener{
		
		void onFieldClicked(IField field);
		
	}
	
	interface OnValueChangeListener<T extends Field, G>{
		
		void onValueChanged(T field, G value);
		
	}
	
	T getValue();
	
	IField setValue(T value);
	
	IField setTitle(CharSequence title);
	
	IField require(boolean require);
	
	boolean isRequire();
	
	IField setOnInputFieldClickListener(OnFieldClickListener onClickListener);
	
	IField setOnValueChangeListener(OnValueChangeListener onValueChangeListener);
	
}
