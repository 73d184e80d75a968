package app.ui.screen

import runtime.MutableValue
import runtime.mutableValueOf

/**
 * The menu starts hidden, and both actions do nothing until supplied.
 */
data class ProfilePhotoMenuState(
    val shouldShowMenu: MutableValue<Boolean> = mutableValueOf(false),
    val onOpenCamera: () -> Unit = {},
    val onOpenGallery: () -> Unit = {},
)
