/*
 * A Brush made of a color and an alpha, whose frame is always unspecified and whose url value is
 * the color itself.
 */
package app.ui.brush

import app.ui.color.BrushColor
import app.ui.color.ColorFactory
import app.ui.color.ColorValue

data class BrushStyle(val value: BrushColor, override val alpha: Float) : Brush {
    override val brushFrame: Long
        get() = ColorValue.Unspecified

    override val urlValue: ColorFactory
        get() = value
}
