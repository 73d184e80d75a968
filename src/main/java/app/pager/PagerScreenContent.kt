/*
 * Shows a four-page, full-screen image carousel on a grey background. Tapping an image scrolls to
 * the next page, and tapping on the last page calls the supplied callback. The outer Content
 * applies the padding, then calls the BoxWithConstraintsScope extension, which reads the pixel
 * bounds and uses them as the image size. Page changes are launched in the injected scope because
 * the scroll animation suspends.
 */
package app.pager

import androidx.compose.foundation.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import ui.resource.LocalResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PagerScreenContent(
    private val onItemClick: () -> Unit,
    private val scope: CoroutineScope
) {
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // These are pixel limits, not dp, and are passed as the requested image size below.
        val cx = constraints.maxWidth
        val cy = constraints.maxHeight
        val pagerState = rememberPagerState(
            initialPage = 0,
            pageCount = {
                4
            }
        )

        // Keeping one extra page composed on each side of the visible page means the neighbouring
        // images exist before a swipe.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = 1
        ) {
            val lastPageIndex = pagerState.pageCount - 1
            // Pages 0 to 2 have their own drawables, and page 3 falls to the else branch.
            val resId = when (it) {
                0 -> R.drawable.custom_battle_royale
                1 -> R.drawable.esports_image
                2 -> R.drawable.shopping_image
                else -> R.drawable.battles_image
            }
            // Every captured value is a key, so the click lambda is rebuilt only when one of them
            // changes.
            val onImageClick = remember(it, lastPageIndex, onItemClick, scope, pagerState) {
                {
                    // it is the page this lambda was built for, not currentPage; with 4 pages,
                    // only index 3 takes the callback.
                    val isStayOnLastPage = it == lastPageIndex

                    if (isStayOnLastPage) {
                        onItemClick()

                    } else {
                        // advancePage suspends, so it needs a coroutine, and the click handler
                        // cannot suspend.
                        scope.launch {
                            advancePage(pagerState)
                        }
                    }
                }
            }

            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopCenter
            ) {
                renderCoilImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(onClick = onImageClick),
                    model = LocalResource(resId),
                    size = IntSize(cx, cy),
                    contentDescription = "",
                    contentScale = ContentScale.FillHeight
                )
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content(padding: PaddingValues) {
        // Only the bottom padding is applied, while consumeWindowInsets marks the whole padding as
        // already handled for descendants.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(padding)
                .background(Color(0xFF656565))
                .padding(bottom = padding.calculateBottomPadding())
        ) {
            // Calling Content with no arguments inside this receiver resolves to the extension,
            // not to this function.
            Content()
        }
    }
}
