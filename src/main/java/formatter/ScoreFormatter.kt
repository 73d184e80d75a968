package formatter

import java.text.DecimalFormat

/** Scores as the challenge list shows them: whole numbers with thousands separators ("1,250"). */
object ScoreFormatter {
    /** The formatted score, or null when the text is no number. */
    fun formatScore(score: String): String? = score.toBigDecimalOrNull()?.let { DecimalFormat("#,##0").format(it) }
}
