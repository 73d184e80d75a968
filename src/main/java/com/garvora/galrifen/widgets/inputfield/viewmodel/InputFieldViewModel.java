/*
 * Base model for every row: fixes the view type at construction and holds title, required flag, a
 * generic value and a separate int tag. inputFieldType drives view creation in the adapter, while
 * type() is only a caller-set tag that defaults to 0. Chained setters here return the base type,
 * so subclass-specific setters must come first in a chain.
 */
package com.garvora.galrifen.widgets.inputfield.viewmodel;

public class InputFieldViewModel<T> implements IInputFieldViewModel<T> {
    public InputFieldViewModel(int inputFieldType) {
        mInputFieldType = inputFieldType;
    }

    /**
     * These numbers are the RecyclerView view types; each must stay unique and match a case in
     * onCreateViewHolder.
     */
    public final static int INPUT_FIELD_TYPE_EDIT_TEXT = 0;
    public final static int INPUT_FIELD_TYPE_DATE_SELECTOR = 1;
    public final static int INPUT_FIELD_TYPE_TEXT_SELECTOR = 2;
    public final static int INPUT_FIELD_TYPE_LABEL = 3;
    public final static int INPUT_FIELD_TYPE_BUTTON = 4;
    public final static int INPUT_FIELD_TYPE_SWITCH = 5;

    /**
     * Private and set only by the constructor, so a model's view type cannot change after
     * construction.
     */
    private int mInputFieldType;
    private int mTitleResId;
    private boolean mRequire;

    public InputFieldViewModel title(int resId) {
        mTitleResId = resId;
        return this;
    }

    public InputFieldViewModel require(boolean enabled) {
        mRequire = enabled;
        return this;
    }

    public int inputFieldType() {
        return mInputFieldType;
    }

    public int title() {
        return mTitleResId;
    }

    public boolean require() {
        return mRequire;
    }

    @Override
    public IInputFieldViewModel type(int type) {
        mType = type;
        return this;
    }

    @Override
    public IInputFieldViewModel value(T value) {
        mValue = value;
        return this;
    }

    @Override
    public T value() {
        return mValue;
    }

    @Override
    public int type() {
        return mType;
    }
    private T mValue;

    private int mType;
}
