package app.ui.screen

import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.mutableStateOf as mutableValueOf

/**
 * The menu starts hidden, and both actions do nothing until supplied.
 */
data class ProfilePhotoMenuState(
    val shouldShowMenu: MutableValue<Boolean> = mutableValueOf(false),
    val onOpenCamera: () -> Unit = {},
    val onOpenGallery: () -> Unit = {},
)
