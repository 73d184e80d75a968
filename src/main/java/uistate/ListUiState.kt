package uistate

/**
 * State of a paged list (the notification list): loading, refreshing the first page, a page loaded
 * with more to come, all loaded, or failed (on the first page or on a later one). Plain classes, not
 * data classes: a new instance always differs from the current one, so a StateFlow re-emits it.
 * Nested so that its names don't clash with [AddressSource]'s states of the same names.
 */
sealed class ListUiState {
    class LoadingState : ListUiState()

    class RefreshingState : ListUiState()

    class PagedState : ListUiState()

    class LoadedState : ListUiState()

    class ErrorState(val exception: Throwable) : ListUiState()

    class PagedErrorState(val exception: Throwable) : ListUiState()
}
