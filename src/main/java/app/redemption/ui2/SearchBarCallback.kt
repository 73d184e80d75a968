package app.redemption.ui2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

// Keyboard search action: hides the keyboard, then reports the search.
internal fun searchBarActionCallback(
    keyboardController: SoftwareKeyboardController?,
    onEvent: (EventListenerWrapper) -> Unit,
): KeyboardActionScope.() -> Unit = {
    keyboardController?.hide()
    onEvent(OnSearch)
}

// Tap on a recent search: hides the keyboard, then reports the chosen entry.
internal fun recentSearchCallback(
    keyboardController: SoftwareKeyboardController?,
    onEvent: (EventListenerWrapper) -> Unit,
): (String) -> Unit = { recent ->
    keyboardController?.hide()
    onEvent(OnRecentSearchClick(recent))
}
