/*
 * Supplies the body of a challenge card as a three-argument lambda: it unwraps the composer and
 * change flags, then renders InterestComposables.InterestIconItem with the item's url and one
 * ChallengeContent section.
 */
package app.challenge.ui

import app.challenge2.ChallengeListItemEntity
import app.ui.screens2.InterestComposables
import kotlin.Unit

/**
 * Card body for a challenge list item; [index] picks which [ChallengeContent] section is shown.
 */
class CardContentFunction(
    val holder: ChallengeListItemEntity,
    val index: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = a(p1, p2, p3)

    fun a(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerRef = composer as androidx.compose.runtime.Composer
        val changedFlags = (changed as Number).toInt()
        // Rendering is skipped only when the flags masked with 0x11 equal 16 and composerRef.y()
        // returns true; any other combination draws the card.
        if ((changedFlags and 0x11) == 16 && (composerRef as R.p_2).y()) {
            composerRef.O()
        } else {
            // Indexes 0, 1 and 2 pick the matching section; any other value, such as -1 or 7,
            // falls back to section 3.
            when (index) {
                0 -> InterestComposables.InterestIconItem(holder.url, Z.k_2.d(-275458694, ChallengeContent(holder, 0), composerRef), composerRef, 48)
                1 -> InterestComposables.InterestIconItem(holder.url, Z.k_2.d(-1773128290, ChallengeContent(holder, 1), composerRef), composerRef, 48)
                2 -> InterestComposables.InterestIconItem(holder.url, Z.k_2.d(-678312583, ChallengeContent(holder, 2), composerRef), composerRef, 48)
                else -> InterestComposables.InterestIconItem(holder.url, Z.k_2.d(318437173, ChallengeContent(holder, 3), composerRef), composerRef, 48)
            }
        }
        return Unit
    }
}
