/*
 * Invoking the action scrolls the reorder state backward.
 */
package reorder

import sh.calvin.reorderable.Scroller

class ScrollBackwardAction(private val scroller: ReorderState) {

    suspend operator fun invoke() {
        scroller.scroll(Scroller.Direction.BACKWARD)
    }
}
