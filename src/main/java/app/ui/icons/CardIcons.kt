package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The chevron at the end of a tappable card row. */
val cardTrailingIcon: ImageVector
    get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
