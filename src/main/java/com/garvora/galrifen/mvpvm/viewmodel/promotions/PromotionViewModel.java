/*
 * Mutable holder for one promotion list entry, filled through fluent setters that each store the
 * value and return this. The two flags are read back as isFree and isSpecial4U.
 */
package com.garvora.galrifen.mvpvm.viewmodel.promotions;

public class PromotionViewModel implements IPromotionViewModel {

    private String mTitle;
    private String mImage;
    private String mDate;
    /**
     * Both flags start false, so an entry is neither free nor special until a setter changes it.
     */
    private boolean mIsFree;
    private boolean mSpecial4U;

    public PromotionViewModel title(String title) {
        mTitle = title;
        return this;
    }

    public PromotionViewModel image(String image) {
        mImage = image;
        return this;
    }

    public PromotionViewModel date(String date) {
        mDate = date;
        return this;
    }

    /**
     * The two flag setters are independent; nothing stops both from being true.
     */
    public PromotionViewModel free(boolean isFree) {
        mIsFree = isFree;
        return this;
    }

    /**
     * Stored in mSpecial4U and read back by isSpecial4U.
     */
    public PromotionViewModel special4U(boolean isSpecial4U) {
        mSpecial4U = isSpecial4U;
        return this;
    }


    @Override
    public String title() {
        return mTitle;
    }

    @Override
    public String image() {
        return mImage;
    }

    @Override
    public String date() {
        return mDate;
    }

    @Override
    public boolean isFree() {
        return mIsFree;
    }

    @Override
    public boolean isSpecial4U() {
        return mSpecial4U;
    }
}
