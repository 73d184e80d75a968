/*
 * Implements DensityScope with a fixed density and font scale, hands sp-to-px conversion to a
 * FontScaleConverter, and compares by value over all three properties.
 */
package app.density

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : DensityScope {
    override fun toPx(sp: TextUnit): Float {
        // Em or unspecified units throw IllegalStateException here; only the numeric sp value
        // reaches the converter.
        check(sp.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.convertToPx(sp.value)
    }

    override fun toSp(px: Float): TextUnit {
        return converter.convertToSp(px).sp
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false

        // Float compareTo, unlike ==, treats two NaN values as equal and 0.0 and -0.0 as
        // different, which matches the bit-based Float hashing in hashCode.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }
}
