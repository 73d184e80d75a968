/*
 * Transaction history record mapped from server keys, covering member, station, product and
 * amounts for one sale. Quantity and baht values arrive as strings, while the point fields are
 * ints. The SaleDate key fills two fields, one with the raw text and one parsed to a long.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.DateFormat;
import com.cyneno.android.tool.data.annotations.SerializedName;

public class HistoryModel {

    @SerializedName("MemID")
    public String MemID;

    @SerializedName("TerminalID")
    public String TerminalID;

    @SerializedName("CardCode")
    public String CardCode;

    @SerializedName("IdentificationCard")
    public String IdentificationCard;

    @SerializedName("MemFnameTH")
    public String MemFnameTH;

    @SerializedName("MemLnameTH")
    public String MemLnameTH;

    @SerializedName("MemFnameEN")
    public String MemFnameEN;

    @SerializedName("MemLnameEN")
    public String MemLnameEN;

    @SerializedName("PrefixName")
    public String PrefixName;

    @SerializedName("MemMobile")
    public String MemMobile;

    @SerializedName("MemEmail")
    public String MemEmail;

    @SerializedName("ProvinceName")
    public String ProvinceName;

    @SerializedName("MerchantID")
    public String MerchantID;

    @SerializedName("MerchantIDBCP")
    public String MerchantIDBCP;

    @SerializedName("StationName")
    public String StationName;

    @SerializedName("StationNameEng")
    public String StationNameEng;

    /**
     * Product, Qty, SaleBaht and DiscountBaht are kept as strings, so any arithmetic on them needs
     * parsing first.
     */
    @SerializedName("Product")
    public String Product;

    @SerializedName("Qty")
    public String Qty;

    @SerializedName("SaleBaht")
    public String SaleBaht;

    /**
     * Point, RedimPoint and TotalPoint are ints, so if the mapper leaves a key unset the field
     * reads 0, the same as an explicit zero.
     */
    @SerializedName("Point")
    public int Point;

    @SerializedName("RedimPoint")
    public int RedimPoint;

    @SerializedName("TotalPoint")
    public int TotalPoint;

    /**
     * Keeps SaleDate exactly as received, alongside the parsed long below that reads the same key.
     */
    @SerializedName("SaleDate")
    public String SaleDateString;

    /**
     * The pattern has no zone offset, and unlike MediaModel no timezone is given here, so the
     * annotation's default zone decides the resulting long.
     */
    @DateFormat(format = "yyyy-MM-dd'T'HH:mm:ss")
    @SerializedName("SaleDate")
    public long SaleDate;

    @SerializedName("StationCode")
    public String StationCode;

    @SerializedName("DiscountBaht")
    public String DiscountBaht;

    @SerializedName("RefNO")
    public String RefNO;

    /**
     * ProductGroupID is an int id while ProductGroupName is its text, both read directly from
     * their own keys.
     */
    @SerializedName("ProductGroupID")
    public int ProductGroupID;

    @SerializedName("ProductGroupName")
    public String ProductGroupName;
}
