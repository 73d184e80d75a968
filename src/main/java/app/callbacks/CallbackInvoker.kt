/*
 * Adapts a one-argument callback into a two-argument function, with paramCount choosing how the
 * two incoming arguments are cast and used. Most branches pack the pair into a value, or pass one
 * part of it, to callback. Branches 1 and 4 instead treat the first argument as a Composer and
 * render a composable that receives callback. If an argument has the wrong type for the chosen
 * branch, the cast throws ClassCastException.
 */
package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.challenge.rewarddetail.RedeemReward
import app.interest.partner.SelectedItem
import app.ui.screens2.ScreenComposables
import app.ui3.KekDecryptor

class CallbackInvoker(
    private val callback: Function1<Any?, Unit>,
    private val paramCount: Int
) : Function2<Any?, Any?, Any> {

    // The middle argument is not used; the last one selects the branch.
    constructor(callback: Function1<Any?, Unit>, ignored: Int, paramCount: Int) : this(callback, paramCount)

    /**
     * Every branch returns Unit. Any paramCount outside 0 to 4, negatives included, falls to the
     * else branch, which expects an Int followed by a String.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (paramCount) {
            0 -> {
                val id = p1 as String
                val name = p2 as String
                callback.invoke(ClickCallbackHolder(id, name))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // The changed-flags value comes from a fixed number, 7 here and 1 in branch 4, not
                // from either argument, so p2 plays no part in the composable branches.
                val changed = updateChangedFlags(7)
                ScreenComposables.Section(callback, composer, changed)
                return Unit
            }
            2 -> {
                val rewardId = p1 as String
                val isSelected = p2 as Boolean
                callback.invoke(RedeemReward(rewardId, isSelected))
                return Unit
            }
            3 -> {
                val value = p1 as String
                val alsoDetail = p2 as Boolean
                callback.invoke(value)
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                KekDecryptor.Content(callback, composer, changed)
                return Unit
            }
            else -> {
                val index = p1 as Int
                val slug = p2 as String
                callback.invoke(SelectedItem(index, slug))
                return Unit
            }
        }
    }
}
