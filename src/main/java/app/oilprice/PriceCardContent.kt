/*
 * Draws one part of an oil price card, with the layout chosen by index. Index 0 lays out the price
 * labels inside a caller's BoxWithConstraints. Index 1 draws the title row and nests a fresh
 * BoxWithConstraints that re-enters this class with index 0. Any other index draws the prices as
 * plain Text. dataExpanded switches between a single weighted primary price and three prices side
 * by side, each styled differently. Index 0 and the other indices read maxWidth, so they need
 * scope to be a BoxWithConstraintsScope, while index 1 ignores scope; indices 0 and 1 also need a
 * non-null content.
 */
package app.oilprice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import oilprice.model.OilPriceInformationEntity

class PriceCardContent(
    private val dataExpanded: Boolean,
    private val content: OilPriceInformationEntity?,
    private val index: Int
) {
    /**
     * The scope parameter is typed Any and is cast only in the branches that read maxWidth, so
     * what a caller must pass depends on index.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException unless the scope is a
                // BoxWithConstraintsScope, such as the one the index 1 branch supplies.
                val maxWidth = (scope as BoxWithConstraintsScope).maxWidth
                Spacer(modifier = Modifier.width(35.dp))
                // Start padding uses a strict comparison on the available width: maxWidth 250.dp
                // gives 40.dp, while exactly 220.dp, or 200.dp, gives 35.dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = if (maxWidth > 220.dp) 40.dp else 35.dp, end = 7.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Weight only applies while collapsed
                    val itemModifier = Modifier.conditional(!dataExpanded, Modifier.weight(1F), null)
                    // The primary price gets status styling when collapsed and title styling when
                    // expanded, and dataStyle is true in both states.
                    StyleStatusLabel(
                        modifier = itemModifier,
                        data = content!!.primaryPrice,
                        statusStyle = !dataExpanded,
                        dataStyle = true,
                        titleStyle = dataExpanded
                    )
                    // Secondary and tertiary prices appear only when expanded, and they share
                    // itemModifier, so their width handling matches the primary label.
                    if (dataExpanded) {
                        StyleStatusLabel(
                            modifier = itemModifier,
                            data = content!!.secondaryPrice
                        )
                        StyleStatusLabel(
                            modifier = itemModifier,
                            data = content!!.tertiaryPrice
                        )
                    }
                }
            }
            1 -> {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title text picks expandedTitle or collapsedTitle, and the third argument
                    // passes the collapsed flag.
                    PriceTitle(
                        if (dataExpanded) content!!.expandedTitle else content!!.collapsedTitle,
                        content!!.icon,
                        !dataExpanded
                    )
                    // This box supplies the BoxWithConstraintsScope that index 0 needs, so the
                    // price labels measure against the width left beside the title.
                    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                        PriceCardContent(dataExpanded, content, 0)(this)
                    }
                }
            }
            else -> {
                // The width threshold is the same as in index 0: start padding is 40.dp only when
                // maxWidth is above 220.dp.
                val maxWidth = (scope as BoxWithConstraintsScope).maxWidth
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = if (maxWidth > 220.dp) 40.dp else 35.dp,
                            top = 4.dp,
                            end = 7.dp,
                            bottom = 4.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Weight only applies while collapsed
                    val itemModifier = Modifier
                        .widthIn(min = 43.dp)
                        .padding(vertical = 4.dp)
                        .conditional(!dataExpanded, Modifier.weight(1F), null)
                    // Unlike index 0, this branch tolerates null content or a missing price: the
                    // text falls back to an empty string and the color to Color.Unspecified.
                    Text(
                        modifier = itemModifier,
                        text = content?.primaryPrice?.value?.toString() ?: "",
                        style = if (dataExpanded) StyleHolder.titleStyle else StyleHolder.valueStyle,
                        color = content?.primaryPrice?.state?.setPriceStateColor(!dataExpanded) ?: Color.Unspecified,
                        textAlign = TextAlign.Center
                    )
                    // When expanded, the secondary and tertiary values use valueStyle with
                    // setPriceStateColor(false), while the primary value switches to titleStyle
                    // and passes the collapsed flag to its color.
                    if (dataExpanded) {
                        Text(
                            modifier = itemModifier,
                            text = content?.secondaryPrice?.value?.toString() ?: "",
                            style = StyleHolder.valueStyle,
                            color = content?.secondaryPrice?.state?.setPriceStateColor(false) ?: Color.Unspecified,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            modifier = itemModifier,
                            text = content?.tertiaryPrice?.value?.toString() ?: "",
                            style = StyleHolder.valueStyle,
                            color = content?.tertiaryPrice?.state?.setPriceStateColor(false) ?: Color.Unspecified,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }

}
