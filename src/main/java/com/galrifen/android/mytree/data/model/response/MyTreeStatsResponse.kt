/*
 * Gson model for one tree stats snapshot: a count, a step string, the total CO2 and the CO2 still
 * needed for the next step. Each value is null when it is missing.
 */
package com.galrifen.android.mytree.data.model.response

import com.google.gson.annotations.SerializedName

data class MyTreeStatsResponse(
    @SerializedName("count")
    private val count: Int? = null,

    @SerializedName("step")
    private val step: String? = null,

    @SerializedName("co2")
    private val totalCo2: Double? = null,

    @SerializedName("nextCo2")
    private val requiredCo2ToNextStep: Double? = null,
) {

    fun getCount() = count

    fun getRequiredCo2ToNextStep() = requiredCo2ToNextStep

    fun getStep() = step

    fun getTotalCo2() = totalCo2
}
