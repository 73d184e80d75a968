/*
 * Mutable value holder for a content detail page, filled through chained setters that each return
 * this, as ContentDetailFragment does when it rebuilds from arguments. Any field left unset stays
 * null.
 */
package com.garvora.galrifen.page.list;

public class ContentDetailViewModel implements IContentDetailViewModel {
    /**
     * detail and detailString are separate fields; setting one leaves the other unchanged.
     */
    private CharSequence mTitle, mDetail, mDate;
    private String mImage;
    private String mDetailString;

    public ContentDetailViewModel title(CharSequence title) {
        mTitle = title;
        return this;
    }

    public ContentDetailViewModel image(String image) {
        mImage = image;
        return this;
    }

    public ContentDetailViewModel detail(CharSequence detail) {
        mDetail = detail;
        return this;
    }

    /**
     * The parameter is named detail, but it sets the string form that detailString() returns.
     */
    public ContentDetailViewModel detailString(String detail) {
        mDetailString = detail;
        return this;
    }

    public ContentDetailViewModel date(CharSequence date) {
        mDate = date;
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
    public String detailString() {
        return mDetailString;
    }

    @Override
    public CharSequence date() {
        return mDate;
    }
}
