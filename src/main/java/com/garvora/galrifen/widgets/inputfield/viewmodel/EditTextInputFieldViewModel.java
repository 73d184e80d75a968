/*
 * Model for a text input row with a String value, plus the Android input type, hint, maximum
 * length and editable flag the holder copies onto an EditTextInputField. Each setter returns this
 * for chaining.
 */
package com.garvora.galrifen.widgets.inputfield.viewmodel;

import android.text.InputType;

public class EditTextInputFieldViewModel extends InputFieldViewModel<String> {

    public EditTextInputFieldViewModel() {
        super(InputFieldViewModel.INPUT_FIELD_TYPE_EDIT_TEXT);
        // Without this call mInputType would stay 0, which is InputType.TYPE_NULL.
        setInputTypeText();
    }

    public EditTextInputFieldViewModel setInputTypeText() {
        return inputType(InputType.TYPE_CLASS_TEXT);
    }

    public EditTextInputFieldViewModel setInputTypePassword() {
        // Password and email keep the text class and add a variation flag, so both still accept
        // free text.
        return inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public EditTextInputFieldViewModel setInputTypeEmail() {
        return inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public EditTextInputFieldViewModel setInputTypeNumber() {
        // The decimal flag lets the number input accept a fractional part, e.g. 3.5.
        return inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public EditTextInputFieldViewModel inputType(int inputType) {
        mInputType = inputType;
        return this;
    }
    public int mInputType;
    public int inputType() {
        return mInputType;
    }


    /**
     * Passed unchanged to the field's setHint; 0 when never set.
     */
    public EditTextInputFieldViewModel hint(int hint) {
        mHint = hint;
        return this;
    }
    public int mHint;
    public int hint() {
        return mHint;
    }

    public EditTextInputFieldViewModel maxLength(int maxLength) {
        mMaxLength = maxLength;
        return this;
    }
    /**
     * -1 is the value when no maximum is set; it is passed unchanged to setMaxLength.
     */
    public int mMaxLength = -1;
    public int maxLength() {
        return mMaxLength;
    }

    public EditTextInputFieldViewModel editable(boolean editable) {
        mEditable = editable;
        return this;
    }
    /**
     * Fields start editable unless editable(false) is called.
     */
    public boolean mEditable = true;
    public boolean editable() {
        return mEditable;
    }
}
