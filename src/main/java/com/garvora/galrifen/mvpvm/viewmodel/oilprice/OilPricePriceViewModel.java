/*
 * Price row fixed to VIEW_TYPE_PRICE. It keeps an oil type and float prices and turns them into
 * display text: each price gets two decimals through one shared DecimalFormat, and the difference
 * becomes a signed string plus a color. It overrides the favorite methods to use its own flag.
 */
package com.garvora.galrifen.mvpvm.viewmodel.oilprice;

import android.content.Context;
import android.graphics.Color;

import com.garvora.galrifen.R;
import com.garvora.galrifen.utils.ResourceUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class OilPricePriceViewModel extends OilPriceViewModel {

    private String mOilType;
    private float mYesterdayPrice;
    private float mTodayPrice;
    private float mTomorrowPrice;
    private float mPrice1;
    private float mPrice2;
    private float mDiffPrice;
    /**
     * Separate from the base class's private flag; setFavorite and isFavorite are overridden to
     * read and write this field instead.
     */
    private boolean mFavorite = false;
    /**
     * The pattern 0.00 always gives two decimals and at least one integer digit, using the default
     * locale's symbols; for example, 32.5f becomes 32.50 and 5f becomes 5.00.
     */
    private NumberFormat mNumberFormat = new DecimalFormat("0.00");

    public OilPricePriceViewModel() {
        super(VIEW_TYPE_PRICE);
    }

    public OilPricePriceViewModel oilType(String s) {
        mOilType = s;
        return this;
    }

    @Deprecated
    public OilPricePriceViewModel yesterdayPrice(float p) {
        mYesterdayPrice = p;
        return this;
    }

    @Deprecated
    public OilPricePriceViewModel todayPrice(float p) {
        mTodayPrice = p;
        return this;
    }

    @Deprecated
    public OilPricePriceViewModel tomorrowPrice(float p) {
        mTomorrowPrice = p;
        return this;
    }

    public OilPricePriceViewModel price1(float p) {
        mPrice1 = p;
        return this;
    }

    public OilPricePriceViewModel price2(float p) {
        mPrice2 = p;
        return this;
    }

    public OilPricePriceViewModel diffPrice(float diff) {
        mDiffPrice = diff;
        return this;
    }

    public String oilType() {
        return mOilType;
    }

    @Deprecated
    public String yesterdayPrice() {
        return mNumberFormat.format(mYesterdayPrice);
    }

    @Deprecated
    public String todayPrice() {
        return mNumberFormat.format(mTodayPrice);
    }

    @Deprecated
    public String tomorrowPrice() {
        return mNumberFormat.format(mTomorrowPrice);
    }

    public String price1() {
        return mNumberFormat.format(mPrice1);
    }

    public String price2() {
        return mNumberFormat.format(mPrice2);
    }

    public String diffPrice() {
        // Exactly zero shows as a bare dash. Otherwise a sign and a space are written before the
        // absolute value, so -1.2f gives "- 1.20" and 0.5f gives "+ 0.50".
        if (mDiffPrice == 0F) {
            return "-";
        } else {
            String priceStr = mNumberFormat.format(Math.abs(mDiffPrice));
            return mDiffPrice > 0F ? "+ " + priceStr : "- " + priceStr;
        }
    }

    public int diffColor(Context context) {
        // Follows the same sign cases as diffPrice: a rise maps to the red color resource, a fall
        // to green, and zero to Color.BLACK.
        if (mDiffPrice > 0F) {
            return ResourceUtils.getColor(context, R.color.oil_price_color_red);
        } else if (mDiffPrice < 0F) {
            return ResourceUtils.getColor(context, R.color.oil_price_color_green);
        } else {
            return Color.BLACK;
        }
    }

    @Override
    public void setFavorite(boolean value) {
        mFavorite = value;
    }

    @Override
    public boolean isFavorite() {
        return mFavorite;
    }
}
