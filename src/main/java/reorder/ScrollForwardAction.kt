/*
 * Invoking the action scrolls the reorder state forward.
 */
package reorder

import sh.calvin.reorderable.Scroller

class ScrollForwardAction(private val scroller: ReorderState) {

    suspend operator fun invoke() {
        scroller.scroll(Scroller.Direction.FORWARD)
    }
}
