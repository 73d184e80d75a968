/*
 * Groups two nullable Dp paddings for a dialog's buttons into one value type with equality.
 */
package app.ui.components2

import androidx.compose.ui.unit.Dp

data class DialogPaddings(
    val topButtonPadding: Dp?,
    val paddingBetweenButton: Dp?,
)
