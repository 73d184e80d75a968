/*
 * Holds one FAQ question and answer, mapped to the Gson keys title and message. Comparing by value
 * lets it work inside FaqAllEntity's list equality.
 */
package com.galrifen.android.account.domain.faq

import com.google.gson.annotations.SerializedName

class FaqEntity(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("message")
    val message: String
) {

    override fun toString(): String {
        return "FaqEntity(title=$title, message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqEntity) return false
        if (title != other.title) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Example: the hash is 31 * title.hashCode() + message.hashCode().
        result = 31 * result + message.hashCode()
        return result
    }
}
