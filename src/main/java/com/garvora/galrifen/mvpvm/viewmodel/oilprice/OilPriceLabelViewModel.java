/*
 * Label row fixed to VIEW_TYPE_LABEL. It stores two string resource IDs, for the today and
 * tomorrow units, and resolves them to text only when a Context is passed in.
 */
package com.garvora.galrifen.mvpvm.viewmodel.oilprice;

import android.content.Context;

public class OilPriceLabelViewModel extends OilPriceViewModel {

    private int mTodayUnit;
    private int mTomorrowUnit;

    public OilPriceLabelViewModel() {
        super(VIEW_TYPE_LABEL);
    }

    public OilPriceLabelViewModel todayUnit(int unitResId) {
        mTodayUnit = unitResId;
        return this;
    }

    public OilPriceLabelViewModel tomorrowUnit(int unitResId) {
        mTomorrowUnit = unitResId;
        return this;
    }

    /**
     * Both IDs must be set first; an unset ID stays 0, which getString cannot resolve.
     */
    public String todayUnit(Context context) {
        return context.getString(mTodayUnit);
    }

    public String tomorrowUnit(Context context) {
        return context.getString(mTomorrowUnit);
    }

}
