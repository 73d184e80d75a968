/*
 * A UiState variant that carries a Throwable.
 */
package uistate

data class Error(val throwable: Throwable) : UiState()
