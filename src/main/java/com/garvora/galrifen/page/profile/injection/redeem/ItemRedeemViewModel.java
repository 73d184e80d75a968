/*
 * Mutable holder for one redeem cell's data. It is filled through setters and read by
 * ItemRedeemViewHolder through the IItemRedeemViewModel getters, and its type is fixed at
 * construction.
 */
package com.garvora.galrifen.page.profile.injection.redeem;

import com.garvora.galrifen.page.profile.injection.viewholder.ItemRedeemViewHolder;

public class ItemRedeemViewModel implements ItemRedeemViewHolder.IItemRedeemViewModel {

    private final int mType;
    /**
     * Starts at -1, which matches neither image-mode branch in ItemRedeemViewHolder, so the cover
     * keeps its existing mode until setDataType(0) or setDataType(1) is called.
     */
    private int mDataType = -1;
    private int mPoint;
    private int mRedeemPoint;
    private String mImage;
    private String mDescription;

    public ItemRedeemViewModel(int type) {
        mType = type;
    }

    public void setDescription(String value) {
        mDescription = value;
    }

    public void setPoint(int value) {
        mPoint = value;
    }

    public void setRedeemPoint(int value) {
        mRedeemPoint = value;
    }

    public void setImage(String value) {
        mImage = value;
    }

    @Override
    public int dataType() {
        return mDataType;
    }

    public void setDataType(int value) {
        mDataType = value;
    }

    @Override
    public int type() {
        return mType;
    }

    @Override
    public String description() {
        return mDescription;
    }

    @Override
    public int point() {
        return mPoint;
    }

    @Override
    public int redeemPoint() {
        return mRedeemPoint;
    }

    @Override
    public String image() {
        return mImage;
    }
}
