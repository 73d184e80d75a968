/*
 * Mutable holder for one privilege list entry, filled through fluent setters that each store the
 * value and return this. Values are read back through the interface getters.
 */
package com.garvora.galrifen.mvpvm.viewmodel.privilege;

public class PrivilegeViewModel implements IPrivilegeViewModel {

    private String mImage;
    private String mTitle;
    private String mDate;
    /**
     * False until free is called, so an entry counts as not free unless set otherwise.
     */
    private boolean mIsFree;

    public PrivilegeViewModel image(String image) {
        this.mImage = image;
        return this;
    }

    public PrivilegeViewModel date(String date) {
        this.mDate = date;
        return this;
    }

    /**
     * The setter is named free while the getter is isFree; both use mIsFree.
     */
    public PrivilegeViewModel free(boolean isFree) {
        this.mIsFree = isFree;
        return this;
    }

    public PrivilegeViewModel title(String title) {
        this.mTitle = title;
        return this;
    }

    @Override
    public String image() {
        return mImage;
    }

    @Override
    public String title() {
        return mTitle;
    }

    @Override
    public String date() {
        return mDate;
    }

    @Override
    public boolean isFree() {
        return mIsFree;
    }

}
