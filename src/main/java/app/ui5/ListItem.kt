package app.ui5

/**
 * One row of the redemption list: an item row (Category, DualContent, SortingOptions, ...) or one
 * of the status rows below, which the list adds and removes by type.
 */
abstract class ListItem

object EmptyState : ListItem()

object ErrorState : ListItem()

object SuccessState : ListItem()

object RetryState : ListItem()

object LoadingState : ListItem()
