package promotion.model

/**
 * A promotion category: the section tabs of the promotion list and the categories a promotion
 * detail belongs to ("mine", "member", other).
 */
sealed class PromotionTypeEntity {
    var isSelected: Boolean = false

    /** The member's own sections (mine, member) end with a footer that asks a logged-out member to log in. */
    val showFooter: Boolean get() = this !is PromotionCategoryOther
}

typealias MenuUiModel = PromotionTypeEntity

class MineSource : PromotionTypeEntity()

class MemberSource : PromotionTypeEntity()

class PromotionCategoryOther : PromotionTypeEntity()
