package uistate

/**
 * State of a screen's content: idle, loaded with data, failed, or empty.
 */
sealed class AddressSource<out T>

object IdleState : AddressSource<Nothing>()

object EmptyState : AddressSource<Nothing>()

data class CategoryUiState<out T>(val data: T) : AddressSource<T>()

data class LoadingState(val throwable: Throwable) : AddressSource<Nothing>()

data class ErrorState(val exception: Throwable) : AddressSource<Nothing>()

data class SuccessState<out T>(val data: T) : AddressSource<T>()
