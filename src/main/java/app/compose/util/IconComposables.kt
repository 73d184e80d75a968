package app.compose.util

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Java-callable Material3 Icon: its tint is a Color (a value class), so the compiled Icon's name is
 * mangled and the decompiled Java composables can't call it. [tint] is the Color's packed value;
 * [defaults] carries the compiled call's default mask (4: no modifier, 8: the default tint).
 */
object IconComposables {
    /** Color.Unspecified's packed value: the icon keeps its own colours. */
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic @Composable
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
        Icon(painter, contentDescription, modifier ?: Modifier, tintOf(tint, defaults))
    }

    @JvmStatic @Composable
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
        Icon(imageVector, contentDescription, modifier ?: Modifier, tintOf(tint, defaults))
    }

    @Composable
    private fun tintOf(tint: Long, defaults: Int): Color =
        if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong())
}
