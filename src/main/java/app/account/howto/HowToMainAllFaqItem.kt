/*
 * Wraps the complete FAQ entity as one entry in the how-to main screen's list.
 */
package app.account.howto

import com.galrifen.android.account.domain.faq.FaqAllEntity

data class HowToMainAllFaqItem(
    val faqAllEntity: FaqAllEntity
):HomeDataContinuation {
    override fun toString(): String = "HowToMainAllFaqEntity(faqAllEntity=$faqAllEntity)"
}
