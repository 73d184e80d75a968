/*
 * Base for selector models, adding an int hint; its setter returns the selector type, so it must
 * precede base-class setters in a chain.
 */
package com.garvora.galrifen.widgets.inputfield.viewmodel;

public class SelectorInputFieldViewModel<T> extends InputFieldViewModel<T> {

    public SelectorInputFieldViewModel(int inputFieldType) {
        super(inputFieldType);
    }

    public int hint() {
        return mHint;
    }

    public SelectorInputFieldViewModel hint(int hint) {
        mHint = hint;
        return this;
    }
    private int mHint;
}
