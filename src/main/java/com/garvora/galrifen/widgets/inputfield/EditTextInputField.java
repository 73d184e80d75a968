/*
 * Free-text field whose value tracks the inflated edit box: every text change is pushed into the
 * base value through updateValue, which notifies the value listener, while setValue writes into
 * the box. The chained setters change editability, keyboard type, length limit and hint on that
 * same view, so they work only after construction has run doInit.
 */
package com.garvora.galrifen.widgets.inputfield;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.widget.ToolEditText;
import com.garvora.galrifen.R;

public class EditTextInputField extends TitleInputField<String> implements TextWatcher {

    private ToolEditText mEditTextView;

    public EditTextInputField(Context context) {
        super(context);

    }

    public EditTextInputField(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void doInit() {
        // The layout's root view itself must be a ToolEditText, or this cast fails.
        mEditTextView = (ToolEditText) setContentView(R.layout.edit_text_input_field_body_layout);

        mEditTextView.addTextChangedListener(this);
    }

    public EditTextInputField setEditable(boolean editable) {
        mEditTextView.setFocusable(editable);
        mEditTextView.setFocusableInTouchMode(editable);
        mEditTextView.setClickable(editable);

        return this;
    }

    public EditTextInputField setInputTypeEmail() {
        return setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
    }

    public EditTextInputField setInputTypeNumber() {
        return setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
    }

    public EditTextInputField setMaxLength(int maxLength) {
        // A positive limit installs a single length filter and replaces any filters already on the
        // view. Zero or a negative limit removes all filters.
        if (maxLength > 0) {
            InputFilter[] filter_array = new InputFilter[1];
            filter_array[0] = new InputFilter.LengthFilter(maxLength);

            mEditTextView.setFilters(filter_array);
        } else {
            mEditTextView.setFilters(new InputFilter[0]);
        }

        return this;
    }

    public EditTextInputField setHint(int resId) {
        // Zero or negative ids are ignored, and the current hint stays.
        if (resId > 0) {
            mEditTextView.setHint(resId);
        }

        return this;
    }

    public EditTextInputField setHint(CharSequence hint) {
        mEditTextView.setHint(hint);

        return this;
    }

    public EditTextInputField setHintColor(int color) {
        mEditTextView.setHintTextColor(color);

        return this;
    }

    public EditTextInputField setInputType(int type) {
        mEditTextView.setInputType(type);

        return this;
    }

    @Override
    protected void onSetValue(String value) {
        // Setting the text fires afterTextChanged, so a setValue call also notifies the value
        // listener, and the stored value is replaced by the text read back from the box.
        mEditTextView.setText(value);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.e("setValue4");
        updateValue(s.toString());
    }

}
