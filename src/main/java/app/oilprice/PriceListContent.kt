/*
 * Draws one section of the oil price list, chosen by index. Index 0 hands the whole list to
 * PriceStyleTerms. Any other index draws a block with an update-time header and one
 * DetailValuePrice row per entry. The block stacks a full-width image beneath a column, so the
 * header and rows are drawn over the image. scope is never read, and dataExpanded passes unchanged
 * to whichever child draws the prices.
 */
package app.oilprice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import oilprice.model.OilPriceInformationEntity

class PriceListContent(
    private val index: Int,
    private val listPrice: List<OilPriceInformationEntity>,
    private val dataExpanded: Boolean
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (index) {
            0 -> {
                PriceStyleTerms(
                    listPrice = listPrice,
                    dataExpanded = dataExpanded
                )
            }
            else -> {
                // Box children are drawn in order, so the image comes first and the column is
                // painted on top of it.
                Box {
                    Image(
                        painter = painterResource(id = 2131231357),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentScale = ContentScale.FillWidth,
                    )
                    Column {
                        // The header row places a 32.dp icon next to the update-time label, with
                        // 4.dp between them.
                        Row(
                            modifier = Modifier.padding(start = 12.dp, top = 9.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(id = 2131231359),
                                contentDescription = null,
                                modifier = Modifier.size(32.dp),
                            )
                            Text(
                                text = stringResource(id = R.string.value_update_time),
                                color = colorResource(id = R.color.oil_price_color_guide_line),
                                style = StyleHolder.labelStyle,
                            )
                        }
                        // spacedBy(8.dp) also separates the spacers from the rows; with an empty
                        // list, only the 6.dp and 8.dp spacers remain, with an 8.dp gap between
                        // them.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(colorResource(id = 2131099808), RectangleShape),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            Spacer(modifier = Modifier.height(6.dp))
                            // The lambda's index shadows the class property index and counts list
                            // entries, and isLastChild is true only for the final entry; for
                            // example, with three entries only index 2 gets true.
                            listPrice.forEachIndexed { index, _ ->
                                DetailValuePrice(
                                    data = listPrice[index],
                                    isLastChild = index == listPrice.size.minus(1),
                                    dataExpanded = dataExpanded,
                                )
                            }
                            // This spacer closes the background column with an extra 8.dp of
                            // height after the last row.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(8.dp),
                            )
                        }
                    }
                }
            }
        }
    }

}
