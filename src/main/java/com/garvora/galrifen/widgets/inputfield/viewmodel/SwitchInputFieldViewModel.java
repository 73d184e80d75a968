/*
 * Switch model whose value is a Boolean and which keeps two ints for the on and off texts that the
 * holder passes to setTextOn and setTextOff.
 */
package com.garvora.galrifen.widgets.inputfield.viewmodel;

public class SwitchInputFieldViewModel extends InputFieldViewModel<Boolean> {
    public SwitchInputFieldViewModel() {
        super(InputFieldViewModel.INPUT_FIELD_TYPE_SWITCH);
    }

    public SwitchInputFieldViewModel textOn(int resId) {
        mTextOnResId = resId;
        return this;
    }

    public SwitchInputFieldViewModel textOff(int resId) {
        mTextOffResId = resId;
        return this;
    }

    public int textOn() {
        return mTextOnResId;
    }

    public int textOff() {
        return mTextOffResId;
    }

    /**
     * Both stay 0 when never set.
     */
    private int mTextOnResId;
    private int mTextOffResId;
}
