package app.oilprice.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import oilprice.model.OilPriceScreenLabelEntity

@Composable
fun OilPriceHeaderStateContent(
    visibleState: MutableState<Unit>,
    compact: Boolean,
    prices: OilPriceScreenLabelEntity?,
) {
    // Signals every composition of the header before it is drawn.
    visibleState.value = Unit
    // A null prices still composes every column, with empty texts.
    OilPriceHeaderContent(compact, prices)
}
