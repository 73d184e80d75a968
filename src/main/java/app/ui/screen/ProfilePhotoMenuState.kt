package app.ui.screen

import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.mutableStateOf as mutableValueOf

/**
 * The menu starts hidden, and both actions do nothing until supplied.
 */
data class ProfilePhotoMenuState(
    @JvmField val shouldShowMenu: MutableValue<Boolean> = mutableValueOf(false),
    @JvmField val onOpenCamera: () -> Unit = {},
    @JvmField val onOpenGallery: () -> Unit = {},
)
