/*
 * A sealed UI state type with no data or subclasses of its own.
 */
package uistate

sealed class UiState
