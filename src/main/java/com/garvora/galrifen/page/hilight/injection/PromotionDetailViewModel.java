/*
 * Holds the four strings of a highlight detail and returns them through the contract's read-only
 * accessors.
 */
package com.garvora.galrifen.page.hilight.injection;

public class PromotionDetailViewModel implements HilightDetailContract.IViewModel {
    private String image;

    private String title;
    private String detail;
    private String date;

    /**
     * Each setter returns this so calls can chain, as in new
     * PromotionDetailViewModel().setTitle(t).setDate(d); any field never set reads back as null.
     */
    public PromotionDetailViewModel setImage(String image) {
        this.image = image;
        return this;
    }

    public PromotionDetailViewModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public PromotionDetailViewModel setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public PromotionDetailViewModel setDate(String date) {
        this.date = date;
        return this;
    }

    @Override
    public String image() {
        return image;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String detail() {
        return detail;
    }

    @Override
    public String date() {
        return date;
    }
}
