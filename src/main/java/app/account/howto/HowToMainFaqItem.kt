/*
 * Holds a title and a short list of FAQ entries as one entry in the how-to main screen's list.
 */
package app.account.howto

import com.galrifen.android.account.domain.faq.FaqEntity

data class HowToMainFaqItem(
    val title: String,
    val items: List<FaqEntity>,
):HomeDataContinuation {
    override fun toString(): String = "HowToMainFAQEntity(title=$title, items=$items)"
}
