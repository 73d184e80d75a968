/*
 * Holds a titled group of FaqEntity items, mapped to the Gson keys title and items, with
 * value-based equals, hashCode and toString.
 */
package com.galrifen.android.account.domain.faq

import com.google.gson.annotations.SerializedName

class FaqAllEntity(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("items")
    val items: List<FaqEntity>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqAllEntity) return false
        if (title != other.title) return false
        // List equality compares element by element in order, using FaqEntity.equals.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaqAllEntity(title=$title, items=$items)"
    }
}
