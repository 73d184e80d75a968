/*
 * Renders one pager page, picked from rows by index p1, with the layout fixed per instance by
 * kind. Banner pages show a clickable image. Grid pages split their category list into rows of
 * four cells and pad short rows and short grids with weighted spacers and invisible cells. Every
 * click passes the tapped banner or category to onItemClick.
 */
package app.oilprice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reward.model.RewardCategoryEntity
import app.ui.components.RewardCategoryCell
import app.ui.modifier.withAlpha
import app.ui.util.ClickHelpers
import app.ui.util2.ComposableFunction3
import app.ui3.KekDecryptor
import oilprice.model.BannerEntity2
import kotlin.math.ceil

/**
 * Pager page content for the oil-price screen: kind 0 shows one banner image,
 * any other kind a four-column grid of categories, padded to at least two rows.
 */
class OilSlotRenderer(
    private val rows: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val kind: Int,
) : ComposableFunction3<Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Int, c: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // For kind 0 each row must be a BannerEntity2 and p1 must index rows, otherwise
                // the cast or lookup throws.
                val item = rows[p1] as BannerEntity2
                Box(Modifier.padding(horizontal = 16.dp)) {
                    KekDecryptor.renderUrlImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(3.44f)
                            .clickable { onItemClick(item) },
                        imageUrl = item.image,
                        shape = RoundedCornerShape(12),
                        placeholder = 2131231365,
                    )
                }
            }

            else -> {
                // The cast checks only that the row is a List; elements are cast to
                // RewardCategoryEntity when each is read.
                val items = rows[p1] as List<RewardCategoryEntity>
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // For example, 10 items give rows of 4, 4 and 2 cells.
                    items.chunked(4).forEach { rowItems ->
                        Row(Modifier.fillMaxWidth()) {
                            rowItems.forEach { entry ->
                                RewardCategoryCell(
                                    modifier = Modifier
                                        .weight(1f)
                                        .clickable(
                                            onClick = ClickHelpers.rememberClickAction(false) { onItemClick(entry) },
                                        ),
                                    title = entry.title,
                                    iconUrl = entry.iconUrl,
                                )
                            }
                            // Fill a short last row so the cells keep their column width.
                            if (rowItems.size < 4) {
                                // A last row of 2 cells gets 2 spacers, each weighted like a cell.
                                repeat(4 - rowItems.size) {
                                    Spacer(Modifier.weight(1f))
                                }
                            }
                        }
                    }
                    // Invisible cells keep the grid at least two rows tall.
                    val rowCount = ceil(items.size / 4.0).toInt()
                    // For example, 3 items give ceil(0.75) = 1 row and one invisible cell; 0 items
                    // give two; 5 or more items give none.
                    if (rowCount < 2) {
                        repeat(2 - rowCount) {
                            // Each invisible cell is a separate Column child, so it adds one
                            // cell's height plus the 16 dp spacing, and it has no click handler.
                            RewardCategoryCell(Modifier.withAlpha(0f))
                        }
                    }
                }
            }
        }
    }
}
