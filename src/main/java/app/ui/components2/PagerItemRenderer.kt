/*
 * Adapts a ComposableLambda, held in the field named index, to a four-argument Compose callback.
 * The callback ignores its first argument and passes the Int second argument on. The Int field
 * named scope only picks the branch.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class PagerItemRenderer(
    val index: ComposableLambda,
    val scope: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (scope) {
            0 -> {
                val page = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Branch 0 forwards without any skip check. Shifting changed right by 3 and
                // masking 0xe moves the second argument's change bits into the lambda's
                // first-argument slot.
                index(page, composer, (changed shr 3) and 0xe)
            }
            else -> {
                val itemIndex = (p1 as Number).toInt()
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Bits 0x30 hold the second argument's change state; 32 marks it changed and 16
                // unchanged.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(itemIndex)) 32 else 16)
                }
                // Skips only when the masked flags equal 144, which includes the unchanged bit 16,
                // and the composer may skip.
                if ((changed and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    index(itemIndex, composer, (changed shr 3) and 0xe)
                }
            }
        }
        return Unit
    }
}
