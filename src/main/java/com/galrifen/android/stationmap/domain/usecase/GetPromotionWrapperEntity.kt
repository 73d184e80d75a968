/*
 * Holds one page of promotion detail events together with the next page number, with value
 * equality on both fields.
 */
package com.galrifen.android.stationmap.domain.usecase

import stationmap.OpenStationDetailEvent

/**
 * Promotion details of one page together with the number of the next page.
 */
class GetPromotionWrapperEntity(
    val nextPage: Int?,
    val detail: List<OpenStationDetailEvent>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetPromotionWrapperEntity) {
            return false
        }
        if (detail != other.detail) {
            return false
        }
        if (nextPage != other.nextPage) {
            return false
        }
        return true
    }

    /**
     * Multiplies detail's hash by 31 and adds nextPage's hash, or 0 when nextPage is null. This
     * keeps it consistent with equals, which compares the same two fields.
     */
    override fun hashCode(): Int {
        val result = detail.hashCode() * 31
        return result + (nextPage?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "GetPromotionWrapperEntity(detail=$detail, nextPage=$nextPage)"
}
