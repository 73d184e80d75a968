/*
 * Holds one snapshot of tree stats, parsed by Gson from the listed JSON keys, and derives how much
 * CO2 remains until the next step and the next tree. Equality and hashing use all four constructor
 * fields, including the stored nextCo2 value rather than the computed one.
 */
package com.galrifen.android.mytree.shared.domain.model

import com.google.android.gms.measurement.internal.C_2
import com.google.gson.annotations.SerializedName
import app.lambdas.HashUtils
import app.mytree.steps.MyTreeStepFilter

class MyTreeStats(
    @SerializedName(value = "count") val count: Int,
    @SerializedName(value = "step") val step: MyTreeStep,
    @SerializedName(value = "totalCo2") val totalCo2: Double,
    @SerializedName(value = "nextCo2") private val requiredCo2ToNextStep: Double? = null,
) {
    // Without a stored value, 12000 is split evenly across the steps.
    fun getRequiredCo2ToNextStep(): Double {
        var co2PerStep: Double
        try {
            // For example, with four non-first steps each step needs 3000; a totalCo2 of 7000
            // gives 7000 % 3000 = 1000, so the result is 2000.
            co2PerStep = 12000.0 / MyTreeStepFilter.getNonFirstSteps().size
        } catch (e: Throwable) {
            C_2.j()
            // If the step list cannot be read, -1 is used as the per-step amount.
            co2PerStep = -1.0
        }
        val requiredCo2ToNextStep = this.requiredCo2ToNextStep
        // A stored nextCo2 value always takes priority over the computed one.
        return requiredCo2ToNextStep ?: (co2PerStep - this.totalCo2 % co2PerStep)
    }

    /**
     * For example, a totalCo2 of 25000 leaves 25000 % 12000 = 1000, so the result is 11000; an
     * exact multiple of 12000 returns 12000, never 0.
     */
    fun getCo2UntilNextTree(): Double = 12000.0 - totalCo2 % 12000.0

    fun isZeroCount(): Boolean = this.count == 0

    /**
     * This is stricter than isZeroCount: it also requires the first step and zero CO2.
     */
    fun isInitialState(): Boolean = this.count == 0 && this.step == MyTreeStep.FIRST && this.totalCo2 == 0.0

    override fun hashCode(): Int {
        val countHash = count.hashCode() * 31
        val stepHash = (countHash + step.hashCode()) * 31
        val co2Hash = HashUtils.combineHash(totalCo2, stepHash, 31)
        val requiredCo2ToNextStep = this.requiredCo2ToNextStep
        return co2Hash + (requiredCo2ToNextStep?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MyTreeStats) {
            return false
        }
        val stats = other
        if (count != stats.count) {
            return false
        }
        if (step != stats.step) {
            return false
        }
        if (totalCo2.compareTo(stats.totalCo2) != 0) {
            return false
        }
        if (requiredCo2ToNextStep != stats.requiredCo2ToNextStep) {
            return false
        }
        return true
    }

    override fun toString(): String {
        val count = this.count
        val step = this.step
        val totalCo2 = this.totalCo2
        val requiredCo2ToNextStep = this.requiredCo2ToNextStep
        val text = "MyTreeStats(count=" + count + ", step=" + step + ", totalCo2=" + totalCo2 + ", requiredCo2ToNextStep=" + requiredCo2ToNextStep + ")"
        return text
    }
}
