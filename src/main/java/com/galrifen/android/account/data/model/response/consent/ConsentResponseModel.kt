/*
 * Gson shape of a consent answer: a versioned document with a status, holding a list of purposes,
 * each with its own text, version, and the member's accepted version and status.
 */
package com.galrifen.android.account.data.model.response.consent

import com.google.gson.annotations.SerializedName

/** A consent document (collection point) with its purposes and the member's answer to each. */
data class ConsentResponseModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("purposes") val purposes: List<Purpose>? = null,
) {
    /**
     * Every property has a null default, so Kotlin generates a no-argument constructor, and a
     * purpose parsed without some keys leaves those properties null.
     */
    data class Purpose(
        @SerializedName("id") val id: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("version") val version: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("userAcceptedVersion") val userAcceptedVersion: Int? = null,
        @SerializedName("userAcceptStatus") val userAcceptStatus: String? = null,
    )
}
