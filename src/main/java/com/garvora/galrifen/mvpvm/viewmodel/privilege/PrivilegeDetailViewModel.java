/*
 * Mutable holder behind the privilege detail contract, filled through fluent setters and read back
 * through the interface getters. Each setter stores its argument as given and returns this, so a
 * detail can be built in one chain.
 */
package com.garvora.galrifen.mvpvm.viewmodel.privilege;

public class PrivilegeDetailViewModel implements IPrivilegeDetailViewModel {

    /**
     * Every field stays null until its setter is called; the getters return that null without a
     * fallback.
     */
    private String mImage;
    private CharSequence mTitle;
    private CharSequence mDetail;
    private CharSequence mDate;
    private CharSequence mExpireDate;


    /**
     * The setters take no copy and do no checks, so null or empty text is stored as given and a
     * later call replaces the earlier value.
     */
    public PrivilegeDetailViewModel title(CharSequence title) {
        mTitle = title;
        return this;
    }

    public PrivilegeDetailViewModel image(String image) {
        mImage = image;
        return this;
    }

    public PrivilegeDetailViewModel detail(CharSequence detail) {
        mDetail = detail;
        return this;
    }

    public PrivilegeDetailViewModel date(CharSequence date) {
        mDate = date;
        return this;
    }

    public PrivilegeDetailViewModel expireDate(CharSequence expireDate) {
        // Stores the second date separately from date; neither setter touches the other field.
        this.mExpireDate = expireDate;
        return this;
    }

    @Override
    public String image() {
        return mImage;
    }

    @Override
    public CharSequence title() {
        return mTitle;
    }

    @Override
    public CharSequence detail() {
        return mDetail;
    }

    @Override
    public CharSequence date() {
        return mDate;
    }

    @Override
    public CharSequence expireDate() {
        return mExpireDate;
    }


}
