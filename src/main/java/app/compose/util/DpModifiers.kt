package app.compose.util

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Java-callable size modifiers: Modifier.size/height take a Dp (a value class), so their compiled
 * names are mangled and the decompiled Java composables can't call them. The value is in dp.
 */
object DpModifiers {
    @JvmStatic fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)

    @JvmStatic fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)
}
