package app.home.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** The home screens' modifiers that other screens (the splash) use. */
object HomeScreens {
    /** Applies [scale] as alpha; at exactly 1f the modifier is returned untouched. */
    fun scaleModifier(modifier: Modifier, scale: Float): Modifier =
        if (scale == 1f) modifier else modifier.graphicsLayer(alpha = scale, clip = true)
}
