package app.mytree.compose

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Actions of the update-email bottom sheet: mode 0 clears the typed e-mail, any other mode
 * validates it and either hands it to the confirm callback or flags an error.
 */
class EmailActions(
    private val sheet: UpdateEmailBottomSheetState,
    private val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                sheet.email.value = ""
                Unit
            }

            else -> {
                // The pattern is recompiled on every call, and matches() requires the whole text
                // to fit, not just a substring.
                val regex = Pattern.compile(
                    Patterns.EMAIL_ADDRESS.pattern(),
                )
                if (regex.matcher(sheet.email.value).matches()) {
                    // onConfirm runs before the error flag is cleared, and only for a matching
                    // address.
                    sheet.onConfirm(sheet.email.value)
                    sheet.setError(false)
                } else {
                    sheet.setError(true)
                }
                return Unit
            }
        }
    }
}
