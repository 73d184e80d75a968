/*
 * Carries one fuel price payload: a banner, separate lists of oil and gas entries, remark, date
 * and time strings, and two integer ids. The two nested classes share one price shape, with
 * yesterday, today and tomorrow prices and their differences as floats. They differ only in the
 * key of their name field, OilName or GasName.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

import java.util.List;

public class NewPriceModel {
    public NewPriceModel() {}

    @SerializedName("Banner")
    public String Banner;

    @SerializedName("OilList")
    public List<OilPriceModel> OilList;

    @SerializedName("GasList")
    public List<GasPriceModel> GasList;

    @SerializedName("OilRemark")
    public String OilRemark;

    @SerializedName("OilDateNow")
    public String OilDateNow;

    @SerializedName("OilPriceDate")
    public String OilPriceDate;

    @SerializedName("OilPriceTime")
    public String OilPriceTime;

    @SerializedName("OilPriceID")
    public int OilPriceID;

    @SerializedName("ScreenType")
    public int ScreenType;

    @SerializedName("OilMessageDate")
    public String OilMessageDate;

    @SerializedName("OilMessageTime")
    public String OilMessageTime;

    public static class GasPriceModel {
        @SerializedName("GasName")
        public String GasName;

        @SerializedName("PriceYesterday")
        public float PriceYesterday;

        @SerializedName("PriceToday")
        public float PriceToday;

        /**
         * Taken as sent in the payload; nothing here computes it from PriceYesterday and
         * PriceToday.
         */
        @SerializedName("PriceDifYesterday")
        public float PriceDifYesterday;

        @SerializedName("PriceTomorrow")
        public float PriceTomorrow;

        @SerializedName("PriceDifTomorrow")
        public float PriceDifTomorrow;

        @SerializedName("Icon")
        public String Icon;

    }

    public static class OilPriceModel {
        @SerializedName("OilName")
        public String OilName;

        @SerializedName("PriceYesterday")
        public float PriceYesterday;

        @SerializedName("PriceToday")
        public float PriceToday;

        @SerializedName("PriceDifYesterday")
        public float PriceDifYesterday;

        @SerializedName("PriceTomorrow")
        public float PriceTomorrow;

        @SerializedName("PriceDifTomorrow")
        public float PriceDifTomorrow;

        @SerializedName("Icon")
        public String Icon;
    }
}
