/*
 * Packs composable slot content into one class, selected by kind. Kinds 0 and 1 draw a card
 * through CoordinateMapper.renderCard with CardContent.cardModifier, and kind 2 draws a sized
 * button around a painter. Each constructor fixes which field types the casts in invoke expect.
 */
package app.card.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.a1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.card.widget.PainterContent
import app.compose.callback.wrapAsStableCallback
import app.home.popup.HomePopupContent
import app.ui3.CoordinateMapper

/**
 * Captured composable lambdas fused into one class.
 *
 * kind=0, kind=1 — render the card with the clickable card modifier.
 * kind=2 — a centered button showing the painter, when one is present.
 */
class CardContentLambda : @Composable () -> Unit {
    private val kind: Int
    private val sizeDp: Float
    private val widthDp: Float
    private val data: Any?
    private val onAction: Function<*>

    /** Constructor for kind=0/1. */
    constructor(
        sizeDp: Float,
        widthDp: Float,
        data: HomePopupContent,
        onAction: (Any?, Any?) -> Unit,
        kind: Int,
    ) {
        // invoke treats kinds 0 and 1 the same and sends every other value to the painter case.
        this.kind = kind
        this.sizeDp = sizeDp
        this.widthDp = widthDp
        this.data = data
        this.onAction = onAction
    }

    /** Constructor for kind=2. */
    constructor(data: Painter?, sizeDp: Float, onAction: () -> Unit, widthDp: Float) {
        this.kind = 2
        this.data = data
        this.sizeDp = sizeDp
        this.onAction = onAction
        this.widthDp = widthDp
    }

    @Composable
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0, 1 -> {
                // The argument roles swap here: widthDp is passed as the threshold and sizeDp as
                // the ratio. So CardContent's call with (whRatio3, aspect, ...) sizes the card by
                // the icon ratio against aspect.
                CoordinateMapper.renderCard(
                    CardContent.cardModifier(widthDp, data as HomePopupContent, onAction as (Any?, Any?) -> Unit, sizeDp),
                )
            }
            else /* kind == 2 */ -> {
                (data as Painter?)?.let { painter ->
                    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.f) {
                        // sizeDp sets both sides of the button in dp, and widthDp is passed on to
                        // PainterContent.
                        a1_2.g(
                            wrapAsStableCallback(onAction as () -> Unit),
                            Modifier.size(sizeDp.dp),
                            content = PainterContent(widthDp, painter, 0),
                        )
                    }
                }
            }
        }
    }
}
