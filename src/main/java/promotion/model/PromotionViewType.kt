package promotion.model

/** One row of the promotion list: category tabs, a group of promotions, birthday privileges. */
abstract class PromotionViewType
