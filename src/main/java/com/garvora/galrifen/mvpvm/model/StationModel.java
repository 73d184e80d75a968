/*
 * Holds one station as parsed from JSON: identifiers, Thai and English names, an address split
 * into parts, region and account codes, merchant ids, coordinates, contact data and nested lists
 * of services, stores and oils. name() checks LanguageManager.isTh() on every call, so its result
 * follows the current language without parsing again. distance() returns the server's distance
 * text unchanged.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

import java.util.List;

public class StationModel{

    @SerializedName("StationID")
    public String mStationID;
    @SerializedName("RegionID")
    public int mRegionID;
    @SerializedName("StationCode")
    public String mStationCode;
    @SerializedName("StationName")
    public String mStationName;
    @SerializedName("StationNameENG")
    public String mStationNameENG;
    @SerializedName("StationTypeCode")
    public String mStationTypeCode;
    @SerializedName("AddressNo")
    public String mAddressNo;

    @SerializedName("MooName")
    public String mMooName;
    @SerializedName("SoiName")
    public String mSoiName;
    @SerializedName("RoadName")
    public String mRoadName;
    @SerializedName("DistrictName")
    public String mDistrictName;
    @SerializedName("AmphurName")
    public String mAmphurName;
    @SerializedName("DisctrictID")
    public int mDisctrictID;
    @SerializedName("AmphurID")
    public int mAmphurID;

    /**
     * Mapped as an int here, while ProvinceModel maps the same ProvinceCode key to a String.
     */
    @SerializedName("ProvinceCode")
    public int mProvinceCode;
    @SerializedName("ProvinceName")
    public String mProvinceName;
    @SerializedName("ProvinceID")
    public int mProvinceID;

    @SerializedName("ZipCode")
    public String mZipCode;
    @SerializedName("ZoneCode")
    public String mZoneCode;
    @SerializedName("AccountCode")
    public String mAccountCode;
    @SerializedName("AccountNumber")
    public String mAccountNumber;
    @SerializedName("BrandID")
    public int mBrandID;
    @SerializedName("MerchantID")
    public String mMerchantID;
    /**
     * Coordinates are doubles, so an unset value reads as 0.0.
     */
    @SerializedName("StationLat")
    public double mStationLat;
    @SerializedName("StationLong")
    public double mStationLong;
    @SerializedName("PictureImages")
    public String mPictureImages;
    @SerializedName("PictureImages2")
    public String mPictureImages2;
    @SerializedName("AddressName")
    public String mAddressName;
    @SerializedName("DistrictCode")
    public int mDistrictCode;
    @SerializedName("AmphurCode")
    public int mAmphurCode;
    @SerializedName("Tel")
    public String mTel;
    @SerializedName("Fax")
    public String mFax;
    /**
     * DistanceKm is kept as text rather than a number, so distance() returns it exactly as
     * received, or null if the parser never sets it.
     */
    @SerializedName("DistanceKm")
    public String mDistance;
    @SerializedName("MobileAddress")
    public String mMobileAddress;
    @SerializedName("MerchantIDBCP")
    public String mMerchantIDBCP;
    @SerializedName("Email")
    public String mEmail;
    @SerializedName("CompanyName")
    public String mCompanyName;
    @SerializedName("sor")
    public String mSOR;
    @SerializedName("StationSOR")
    public String mStationSOR;
    @SerializedName("OilName")
    public String mOilName;
    @SerializedName("StoresName")
    public String mStoresName;
    @SerializedName("StationServiceName")
    public String mStationServiceName;

    /**
     * Each element of these nested lists picks its own Thai or English name; a list stays null if
     * the parser never fills it.
     */
    @SerializedName("StationServiceList")
    public List<StationServiceModel> mStationServiceList;
    @SerializedName("StoresList")
    public List<StationStoreModel> mStoresList;
    @SerializedName("OilList")
    public List<StationOilModel> mOilList;


    /**
     * The two names never fall back to each other: when isTh() is false, the English field is
     * returned even if it is null and the Thai name is set.
     */
    public String name(){
        if(LanguageManager.isTh()){
            return mStationName;
        }
        return mStationNameENG;
    }

    public String distance(){
        return mDistance;
    }

}
