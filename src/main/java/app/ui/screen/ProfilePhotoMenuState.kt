/*
 * Holds the photo menu's visibility flag, hidden by default, plus camera and gallery actions that
 * default to doing nothing.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class ProfilePhotoMenuState(
    @JvmField val shouldShowMenu: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val onOpenCamera: () -> Unit = {},
    @JvmField val onOpenGallery: () -> Unit = {},
)
