/*
 * Holds one special deal row for the list. The id, name, image and category are fixed at
 * construction, while the date and description are set afterwards through setters and can change
 * later.
 */
package com.garvora.galrifen.page.specialdeal.injection;

public class SpecialDealViewModel implements SpecialDealContract.ISpecialDealViewModel {
    private final String mName;
    private final String mImage;
    private final long mId;
    private final String mCategoryName;
    /**
     * Not set by the constructor, so date() returns 0 and description() returns null until the
     * setters run.
     */
    private long mDate;
    private String mDescription;

    public SpecialDealViewModel(long id, String name, String image, String category) {
        this.mId = id;
        this.mImage = image;
        this.mName = name;
        this.mCategoryName = category;
    }

    @Override
    public String image() {
        return mImage;
    }

    @Override
    public String name() {
        return mName;
    }

    public void setDate(long date) {
        mDate = date;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    @Override
    public long date() {
        return mDate;
    }

    @Override
    public String description() {
        return mDescription;
    }

    @Override
    public String categoryName() {
        return mCategoryName;
    }

    @Override
    public long id() {
        return mId;
    }
}
