package com.galrifen.android.account.domain.interest

import id.b_2

class InterestEntity(
    @field:b_2("id")
    val id: String,
    @field:b_2("slug")
    val slug: InterestSlugType,
    @field:b_2("title")
    val title: String,
    @field:b_2("description")
    val description: String,
    @field:b_2("remark")
    val remark: String,
    @field:b_2("categoryName")
    val categoryName: String,
    @field:b_2("order")
    val order: Int,
    @field:b_2("items")
    val items: List<InterestItemEntity>
) {
    override fun toString(): String {
        return "InterestEntity(id=$id, slug=$slug, title=$title, description=$description, remark=$remark, categoryName=$categoryName, order=$order, items=$items)"
    }

    /**
     * Every field takes part, including order and items. Two entities with the same id but
     * different items or order are not equal.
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
        // An Int is its own hash, so order is added directly. Any overflow wraps around rather
        // than failing.
        result = 31 * result + order
        result = 31 * result + items.hashCode()
        return result
    }
    /**
     * The given list is stored as is, not copied. Later changes to that ArrayList show through the
     * new entity.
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
