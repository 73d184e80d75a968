/*
 * Mutable tab state for the privilege screen, with fluent setters for id and title and the
 * interface's select and lastTab flags. Every setter returns this, but select and lastTab are
 * typed as the interface.
 */
package com.garvora.galrifen.mvpvm.viewmodel.privilege;

import android.graphics.Color;

public class PrivilegeTabViewModel implements IPrivilegeTabViewModel {

    /**
     * The id is 0 and both flags are false until set, so a new tab reads as unselected and not
     * last.
     */
    private int mId;
    private CharSequence mTitle;
    private boolean mSelected;
    private boolean mLastTab;

    public PrivilegeTabViewModel id(int id) {
        mId = id;
        return this;
    }

    public PrivilegeTabViewModel title(CharSequence title) {
        mTitle = title;
        return this;
    }

    @Override
    public IPrivilegeTabViewModel select(boolean isSelect) {
        mSelected = isSelect;
        return this;
    }

    @Override
    public IPrivilegeTabViewModel lastTab(boolean isLast) {
        mLastTab = isLast;
        return this;
    }

    @Override
    public int id() {
        return mId;
    }

    @Override
    public CharSequence title() {
        return mTitle;
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }

    @Override
    public boolean isLastTab() {
        return mLastTab;
    }

    @Override
    public int lineColor() {
        // Returns the same colour whatever the selected or last-tab state is.
        return Color.GREEN;
    }

}
