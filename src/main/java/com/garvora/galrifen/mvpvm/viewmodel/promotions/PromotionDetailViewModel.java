/*
 * Mutable holder behind the promotion detail contract, filled through fluent setters and read
 * through the interface getters. Each setter stores its argument unchanged and returns this.
 */
package com.garvora.galrifen.mvpvm.viewmodel.promotions;

public class PromotionDetailViewModel implements IPromotionDetailViewModel {

    /**
     * All fields stay null until set, and the getters pass that null through.
     */
    private String mImage;
    private CharSequence mTitle;
    private CharSequence mDetail;
    private CharSequence mDate;
    private CharSequence mExpireDate;

    public PromotionDetailViewModel image(String image) {
        mImage = image;
        return this;
    }

    public PromotionDetailViewModel title(CharSequence title) {
        mTitle = title;
        return this;
    }

    public PromotionDetailViewModel detail(CharSequence detail) {
        mDetail = detail;
        return this;
    }

    /**
     * The setters take no copy and do no checks; a second call replaces the first value.
     */
    public PromotionDetailViewModel date(CharSequence date) {
        mDate = date;
        return this;
    }

    /**
     * Sets only the expiry text; date is a separate field.
     */
    public PromotionDetailViewModel expireDate(CharSequence expireDate) {
        mExpireDate = expireDate;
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
