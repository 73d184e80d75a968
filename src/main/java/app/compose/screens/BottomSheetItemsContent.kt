/*
 * Renders one entry of a banner list or bottom sheet as Compose UI, and the caseIndex given at
 * construction picks the layout. An instance holds the item list, a callback and the case, and is
 * then called as a composable. For cases 0 to 4 the argument is an index into items, and the item
 * is cast to the type that case expects. Any other case hands the whole list to BottomSheetList.
 * Case 1 builds a new instance with case 0 for each page of a playlist, so entries that hold
 * banner lists are drawn the same way as case 0.
 */
package app.compose.screens

import app.R
import app.compose.click.debouncedClick
import app.compose.util.BottomSheetList
import app.compose.util.PlaylistContent
import app.reward.model.RewardBannerEntity
import app.ui.screens2.InterestStatusContent
import com.google.android.gms.internal.measurement.s1_2
import interest.model.InterestBannerEntity
import news.model.News2
import news.model.NewsBannerEntity
import news.model.NewsBannerViewType
import news.model.SheetEntry
import promotion.model.PromotionBannerEntity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Composable content shared by several banner lists and bottom sheets; [caseIndex] selects which one is drawn. */
class BottomSheetItemsContent(private val items: List<Any?>, private val callback: (Any?) -> Unit, private val caseIndex: Int) {

    /**
     * Takes the same three values as the primary constructor with callback first, and forwards
     * them unchanged.
     */
    constructor(callback: (Any?) -> Unit, items: List<Any?>, caseIndex: Int) : this(items, callback, caseIndex)

    // arg is the item index for cases 0..4 and the sheet's column scope otherwise
    @Composable
    operator fun invoke(arg: Any) {
        // In cases 0 to 4 a non-Int argument fails the cast. An out-of-range index or an item of
        // the wrong type also throws, except in case 1.
        when (caseIndex) {
            0 -> {
                val index = arg as Int
                val newsBannerEntity = items.get(index) as NewsBannerEntity
                // An item with a non-empty url gets one placeholder drawable and an empty url gets
                // the other.
                val defaultImg = if (newsBannerEntity.url.length > 0) R.drawable.img_test_banner_second_1 else R.drawable.img_test_banner_first
                // Keyed on callback, items and index, so recomposition reuses the same lambda
                // until one of them changes. The debounced wrapper then calls it.
                val onClick = remember(callback, items, index) { { callback(items[index]) } }
                // aspectRatio sets the height from the width: at 320dp wide, 320 / 2.064516 gives
                // about 155dp tall.
                app.ui3.renderUrlImage(
                    modifier = Modifier.clickable(onClick = debouncedClick(currentComposer, false, onClick)).aspectRatio(2.064516f),
                    imageUrl = newsBannerEntity.url,
                    shape = RoundedCornerShape(12),
                    painterId = defaultImg
                )
            }

            1 -> {
                val index = arg as Int
                // getOrNull means an index past the end draws nothing, but a non-null item that is
                // not a SheetEntry still fails the cast.
                val sheetEntry = items.getOrNull(index) as SheetEntry?
                if (sheetEntry != null) {
                    if (sheetEntry is NewsBannerViewType) {
                        // An empty nested list becomes null, so no playlist is drawn for it.
                        val list = (if (sheetEntry.items.isNotEmpty()) sheetEntry.items else null)
                        if (list != null) {
                            PlaylistContent(
                                itemSpacing = 8.dp,
                                contentPadding = PaddingValues(horizontal = 27.dp),
                                visibleItemCount = 10,
                                itemCount = list.size
                            ) { page ->
                                BottomSheetItemsContent(list, callback, 0)(page)
                            }
                        }
                    } else if (sheetEntry is News2) {
                        s1_2.e(sheetEntry, callback)
                    }
                }
            }

            2 -> {
                val index = arg as Int
                Box(modifier = Modifier.padding(horizontal = 16.dp), contentAlignment = e0.c_2.b) {
                    val onClick = remember(callback, items, index) { { callback(items[index]) } }
                    val welcomeGiftBannerEntity = items.get(index) as RewardBannerEntity
                    app.ui3.renderUrlImage(
                        modifier = Modifier.clickable(onClick = debouncedClick(currentComposer, false, onClick)).aspectRatio(2.005848f),
                        imageUrl = welcomeGiftBannerEntity.url,
                        contentScale = androidx.compose.ui.layout.j.c,
                        shape = RoundedCornerShape(12)
                    )
                }
            }

            3 -> {
                val index = arg as Int
                val interestBannerEntity = items.get(index) as InterestBannerEntity
                // Unlike the other cases, the lambda captures the entity itself and is keyed on
                // it, so a change to items alone does not rebuild it.
                val onClick = remember(callback, interestBannerEntity) { { callback(interestBannerEntity) } }
                InterestStatusContent(item = interestBannerEntity, onClick = onClick)
            }

            4 -> {
                val index = arg as Int
                val onClick = remember(callback, items, index) { { callback(items[index]) } }
                val promoBannerEntity = items.get(index) as PromotionBannerEntity
                app.ui3.renderUrlImage(
                    modifier = Modifier.clickable(onClick = debouncedClick(currentComposer, false, onClick)).aspectRatio(2.064516f),
                    imageUrl = promoBannerEntity.url,
                    contentScale = androidx.compose.ui.layout.j.c,
                    shape = RoundedCornerShape(12)
                )
            }

            else -> {
                // The argument is not used here; the whole list and the callback go to
                // BottomSheetList as they are.
                BottomSheetList(items, callback)
            }
        }
    }
}
