/*
 * Adapts a ComposableLambda to the three-argument content callback Compose invokes. The public
 * constructor used sets kind: (halfPageCount, content) gives 0 and (content, halfPageCount) gives
 * 1. Each call follows the Compose skipping protocol: it records whether its first argument
 * changed, skips the group when nothing changed and the composer allows it, and otherwise runs
 * content.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class PagerItemContent private constructor(
    val kind: Int,
    val halfPageCount: Int,
    val content: ComposableLambda,
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(halfPageCount: Int, content: ComposableLambda) : this(0, halfPageCount, content)

    constructor(content: ComposableLambda, halfPageCount: Int) : this(1, halfPageCount, content)

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val pageIndex = (p0 as Number).toInt()
                val composer = p1 as Composer
                var changed = (p2 as Number).toInt()
                // When the first argument's change bits are 0 its state is unknown, so
                // composer.changed is asked and 4 (changed) or 2 (same) is merged in.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(pageIndex)) 4 else 2)
                }
                // Skips only when the masked flags equal 18, which includes the "same" bit, and
                // the composer reports it may skip.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps the page index so the pager loops over the same pages.
                    val actualIndex = pageIndex % halfPageCount
                    content(actualIndex, composer, 0)
                }
            }
            else -> {
                val scope = p0 as LazyItemScope
                val composer = p1 as Composer
                var changed = (p2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Forwards the scope, halfPageCount and only the first argument's change bits
                    // (mask 0xe) to content.
                    content(scope, halfPageCount, composer, changed and 0xe)
                }
            }
        }
        return Unit
    }
}
