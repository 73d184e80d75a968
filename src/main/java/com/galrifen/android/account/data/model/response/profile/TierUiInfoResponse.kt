package com.galrifen.android.account.data.model.response.profile

import id.b_2

/**
 * Every field is nullable and defaults to null, so the class can be built with no arguments or any
 * subset of fields, and readers must handle null for each one. For the two fuel-type lists, null
 * is distinct from an empty list. The regular and premium groups mirror each other field for
 * field, with ten fields each.
 */
data class TierUiInfoResponse(

    @b_2("home")
    val home: TierHomeUiInfoResponse? = null,

    @b_2("currentTierInfoPopupUrl")
    val currentTierInfoPopupUrl: String? = null,

    @b_2("currentTierExpCardLabel")
    val currentTierExpCardLabel: String? = null,

    @b_2("termAndCondHeader")
    val termAndCondHeader: String? = null,

    @b_2("termAndCond")
    val termAndCond: String? = null,

    @b_2("regularProgressTitle")
    val regularProgressTitle: String? = null,

    @b_2("regularFuelTypes")
    val regularFuelTypes: List<String>? = null,

    @b_2("regularNextTierLabel")
    val regularNextTierLabel: String? = null,

    @b_2("regularNextTierTagUrl")
    val regularNextTierTagUrl: String? = null,

    @b_2("regularCurrentScoreLabel")
    val regularCurrentScoreLabel: String? = null,

    @b_2("regularNextTierScoreLabel")
    val regularNextTierScoreLabel: String? = null,

    @b_2("regularUnitLabel")
    val regularUnitLabel: String? = null,

    @b_2("regularProgressLeftLabel")
    val regularProgressLeftLabel: String? = null,

    @b_2("regularProgressRightLabel")
    val regularProgressRightLabel: String? = null,

    @b_2("regularTierExpireLabel")
    val regularTierExpireLabel: String? = null,

    @b_2("premiumProgressTitle")
    val premiumProgressTitle: String? = null,

    @b_2("premiumFuelTypes")
    val premiumFuelTypes: List<String>? = null,

    @b_2("premiumNextTierLabel")
    val premiumNextTierLabel: String? = null,

    @b_2("premiumNextTierTagUrl")
    val premiumNextTierTagUrl: String? = null,

    @b_2("premiumCurrentScoreLabel")
    val premiumCurrentScoreLabel: String? = null,

    @b_2("premiumNextTierScoreLabel")
    val premiumNextTierScoreLabel: String? = null,

    @b_2("premiumUnitLabel")
    val premiumUnitLabel: String? = null,

    @b_2("premiumProgressLeftLabel")
    val premiumProgressLeftLabel: String? = null,

    @b_2("premiumProgressRightLabel")
    val premiumProgressRightLabel: String? = null,

    @b_2("premiumTierExpireLabel")
    val premiumTierExpireLabel: String? = null
)
