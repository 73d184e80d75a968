package promotion.model

/** What the promotion detail screen receives: the loaded detail is one. */
abstract class PromotionUpdate
