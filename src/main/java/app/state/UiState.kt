package app.state

/** Load state of one screen area: loading, loaded with its data, or failed. */
sealed class UiState {
    object Loading : UiState()
    data class Success(val data: Any?) : UiState()
    data class Error(val throwable: Throwable) : UiState()
}
