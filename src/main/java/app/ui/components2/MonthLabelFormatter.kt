/*
 * Turns a picker value into its label. alignment 0 expects a Month and gives its full name in the
 * Locale built from the language's key. Any other alignment expects an Int year.
 */
package app.ui.components2

import com.galrifen.android.core.constant.SupportedLanguage
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

class MonthLabelFormatter(
    val sendExceptions: SupportedLanguage,
    val alignment: Int,
) : (Any?) -> Any? {
    override fun invoke(month: Any?): Any? = when (alignment) {
        0 -> (month as Month).getDisplayName(TextStyle.FULL, Locale(sendExceptions.key))
        else -> {
            // For example, year 2000 is shown as 2543 for Thai and as 2000 for every other
            // language.
            val year = month as Int
            // Thai years are shown in the Buddhist era.
            if (sendExceptions == SupportedLanguage.THAI) {
                "${year + 543}"
            } else {
                "$year"
            }
        }
    }
}
