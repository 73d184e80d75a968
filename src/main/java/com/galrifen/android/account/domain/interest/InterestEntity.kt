/*
 * Models one interest category, with Gson key names and an ordered list of selectable items.
 * Equality and hashing cover every field, including the items, so a change in any item's selection
 * makes two categories differ.
 */
package com.galrifen.android.account.domain.interest

import com.google.gson.annotations.SerializedName

class InterestEntity(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("slug")
    val slug: InterestSlugType,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("remark")
    val remark: String,
    @field:SerializedName("categoryName")
    val categoryName: String,
    @field:SerializedName("order")
    val order: Int,
    @field:SerializedName("items")
    val items: List<InterestItemEntity>
) {
    override fun toString(): String {
        return "InterestEntity(id=$id, slug=$slug, title=$title, description=$description, remark=$remark, categoryName=$categoryName, order=$order, items=$items)"
    }

    /**
     * Lists compare element by element, so item order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterestEntity) return false
        if (id != other.id) return false
        if (slug != other.slug) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (remark != other.remark) return false
        if (categoryName != other.categoryName) return false
        if (order != other.order) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + categoryName.hashCode()
        // order is an Int and is added as it is rather than through hashCode(); for example, an
        // order of 3 adds 3.
        result = 31 * result + order
        result = 31 * result + items.hashCode()
        return result
    }
    /**
     * withItems stores the given ArrayList itself as items, so mutating that list later also
     * changes this entity's equals and hashCode. JvmStatic lets Java call it on the class
     * directly.
     */
    companion object {
        // Copy of the entity with only the items replaced.
        @JvmStatic
        fun withItems(entity: InterestEntity, items: ArrayList<InterestItemEntity>) = InterestEntity(
            entity.id, entity.slug,
            entity.title, entity.description, entity.remark, entity.categoryName, entity.order, items
        )
    }
}
