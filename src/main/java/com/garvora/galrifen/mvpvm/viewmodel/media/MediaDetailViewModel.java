/*
 * Mutable implementation of IMediaDetailViewModel. Its chainable setters store values that the
 * getters return unchanged, and each value is null until it is set.
 */
package com.garvora.galrifen.mvpvm.viewmodel.media;

public class MediaDetailViewModel implements IMediaDetailViewModel {

    private String mImage;
    private CharSequence mTitle;
    /**
     * The detail and detailString fields are separate, each with its own setter; setting one
     * leaves the other as it was, so callers that need both must set both.
     */
    private CharSequence mDetail;
    private String mDetailString;
    /**
     * Held as an already formatted CharSequence; this class does no date parsing or formatting.
     */
    private CharSequence mDate;
    private String mYoutubeId;
    /**
     * Kept as a String, so any number formatting happens before point is called.
     */
    private String mPoint;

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

    @Override
    public String youtubeId() {
        return mYoutubeId;
    }

    @Override
    public String point() {
        return mPoint;
    }

    public MediaDetailViewModel image(String image) {
        mImage = image;
        return this;
    }

    public MediaDetailViewModel title(CharSequence title) {
        mTitle = title;
        return this;
    }

    public MediaDetailViewModel date(CharSequence date) {
        mDate = date;
        return this;
    }

    public MediaDetailViewModel detail(CharSequence detail) {
        mDetail = detail;
        return this;
    }

    public MediaDetailViewModel detailString(String detail) {
        mDetailString = detail;
        return this;
    }

    public MediaDetailViewModel youtubeId(String youtubeId) {
        mYoutubeId = youtubeId;
        return this;
    }

    public MediaDetailViewModel point(String point) {
        mPoint = point;
        return this;
    }
}
