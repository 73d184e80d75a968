/*
 * Pairs label text with its fractional horizontal position, read by ProgressLabelsContent.
 */
package app.ui.components2

data class LabelPosition(
    val progress: Float,
    val label: String
)
