/*
 * Remark row fixed to VIEW_TYPE_REMARK that holds one CharSequence remark, so styled text can pass
 * through, set by a chainable setter.
 */
package com.garvora.galrifen.mvpvm.viewmodel.oilprice;

public class OilPriceRemarkViewModel extends OilPriceViewModel {

    private CharSequence mRemark;

    public OilPriceRemarkViewModel() {
        super(VIEW_TYPE_REMARK);
    }

    public OilPriceRemarkViewModel remark(CharSequence remark) {
        mRemark = remark;
        return this;
    }

    public CharSequence remark() {
        return mRemark;
    }

}
