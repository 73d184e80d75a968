/*
 * Models one selectable interest with Gson key names, in which the selected flag is the only
 * mutable field. The withSelected copy lets callers change selection without touching the original
 * object.
 */
package com.galrifen.android.account.domain.interest

import com.google.gson.annotations.SerializedName

class InterestItemEntity(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("slug")
    val slug: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("iconUrl")
    val iconUrl: String?,
    @field:SerializedName("selected")
    var selected: Boolean,
    @field:SerializedName("order")
    val order: Int
) {
    override fun toString(): String {
        return "InterestItemEntity(id=$id, slug=$slug, title=$title, iconUrl=$iconUrl, selected=$selected, order=$order)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterestItemEntity) return false
        if (id != other.id) return false
        if (slug != other.slug) return false
        if (title != other.title) return false
        if (iconUrl != other.iconUrl) return false
        // Because selected is a var, flipping it changes equality and hash, so an item used in a
        // hash set or as a map key before toggling may no longer be found.
        if (selected != other.selected) return false
        if (order != other.order) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + title.hashCode()
        // A null iconUrl adds 0; selected adds Boolean's hash, which is 1231 for true and 1237 for
        // false.
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + order
        return result
    }

    companion object {
        // Copy of the item with only the selection state replaced.
        @JvmStatic
        fun withSelected(entity: InterestItemEntity, selected: Boolean) = InterestItemEntity(
            entity.id, entity.slug, entity.title, entity.iconUrl, selected, entity.order
        )
    }
}
