/*
 * Mutable state for one history tab, holding its text and a focus flag. The focus flag starts
 * false and changes only through focus.
 */
package com.garvora.galrifen.mvpvm.viewmodel.profile;

public class HistoryTabViewModel implements IHistoryTabViewModel {

    private String mText;
    private boolean mIsFocused;

    public HistoryTabViewModel text(String text) {
        mText = text;
        return this;
    }

    @Override
    public String text() {
        return mText;
    }

    @Override
    public boolean isFocused() {
        return mIsFocused;
    }

    @Override
    public void focus(boolean isFocus) {
        mIsFocused = isFocus;
    }
}
