/*
 * Maps one JSON object, through Gson, onto nullable strings, string lists and a nested home
 * object. The regular and premium groups have matching sets of ten fields, so a change to one
 * group usually needs the same change in the other. Every property defaults to null, so any key
 * missing from the payload reaches callers as null, and each use needs a null check.
 */
package com.galrifen.android.account.data.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string is the exact JSON key, so a Kotlin property can be renamed safely,
 * but editing the annotation string changes which key is read. Because every constructor parameter
 * has a default, Kotlin also generates a no-argument constructor. For example, parsing
 * {"regularFuelTypes":["a"]} yields that list and null everywhere else.
 */
data class TierUiInfoResponse(

    @SerializedName("home")
    val home: TierHomeUiInfoResponse? = null,

    @SerializedName("currentTierInfoPopupUrl")
    val currentTierInfoPopupUrl: String? = null,

    @SerializedName("currentTierExpCardLabel")
    val currentTierExpCardLabel: String? = null,

    @SerializedName("termAndCondHeader")
    val termAndCondHeader: String? = null,

    @SerializedName("termAndCond")
    val termAndCond: String? = null,

    @SerializedName("regularProgressTitle")
    val regularProgressTitle: String? = null,

    @SerializedName("regularFuelTypes")
    val regularFuelTypes: List<String>? = null,

    @SerializedName("regularNextTierLabel")
    val regularNextTierLabel: String? = null,

    @SerializedName("regularNextTierTagUrl")
    val regularNextTierTagUrl: String? = null,

    @SerializedName("regularCurrentScoreLabel")
    val regularCurrentScoreLabel: String? = null,

    @SerializedName("regularNextTierScoreLabel")
    val regularNextTierScoreLabel: String? = null,

    @SerializedName("regularUnitLabel")
    val regularUnitLabel: String? = null,

    @SerializedName("regularProgressLeftLabel")
    val regularProgressLeftLabel: String? = null,

    @SerializedName("regularProgressRightLabel")
    val regularProgressRightLabel: String? = null,

    @SerializedName("regularTierExpireLabel")
    val regularTierExpireLabel: String? = null,

    @SerializedName("premiumProgressTitle")
    val premiumProgressTitle: String? = null,

    @SerializedName("premiumFuelTypes")
    val premiumFuelTypes: List<String>? = null,

    @SerializedName("premiumNextTierLabel")
    val premiumNextTierLabel: String? = null,

    @SerializedName("premiumNextTierTagUrl")
    val premiumNextTierTagUrl: String? = null,

    @SerializedName("premiumCurrentScoreLabel")
    val premiumCurrentScoreLabel: String? = null,

    @SerializedName("premiumNextTierScoreLabel")
    val premiumNextTierScoreLabel: String? = null,

    @SerializedName("premiumUnitLabel")
    val premiumUnitLabel: String? = null,

    @SerializedName("premiumProgressLeftLabel")
    val premiumProgressLeftLabel: String? = null,

    @SerializedName("premiumProgressRightLabel")
    val premiumProgressRightLabel: String? = null,

    @SerializedName("premiumTierExpireLabel")
    val premiumTierExpireLabel: String? = null
)
