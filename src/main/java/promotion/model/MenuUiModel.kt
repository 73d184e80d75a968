package promotion.model

/**
 * A promotion category: the section tabs of the promotion list and the categories a promotion
 * detail belongs to ("mine", "member", other).
 */
sealed class PromotionTypeEntity {
    var isSelected: Boolean = false
}

typealias MenuUiModel = PromotionTypeEntity

class MineSource : PromotionTypeEntity()

class MemberSource : PromotionTypeEntity()

class PromotionCategoryOther : PromotionTypeEntity()
