/*
 * Composable body whose kind picks one of two layouts, with items and callback cast to different
 * types for each kind. Kind 0 shows a non-looping image carousel over the items list with a page
 * indicator below it. Any other kind shows a centered title, produced by a composable title
 * function and styled by callback. invoke runs the chosen body through its compiled function form
 * and passes arg on as the padding or the column receiver.
 */
package app.ui.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.carousel.ImageCarousel
import app.ui.carousel.PageIndicator
import app.ui.pager.PageChangeListener
import app.ui.pages.CarouselPage

class TabListContent(
    val items: Any,
    val selectedTab: Int,
    val callback: Any,
    val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val pagerContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        val itemList = items as List<*>
        val pageSize = itemList.size
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Equal-weight spacers above and below keep the carousel centered vertically, with the
            // indicator pushed to the bottom.
            Spacer(Modifier.weight(1f))
            Box(modifier = Modifier.aspectRatio(1.3345196f)) {
                val onPageChanged = callback as (Int) -> Unit
                // The listener is rebuilt only when the callback instance changes, so
                // recompositions keep the same one.
                val listener = remember(onPageChanged) { PageChangeListener(onPageChanged, 14) }
                ImageCarousel(
                    autoScroll = false,
                    pageCount = pageSize,
                    itemCount = pageSize,
                    showIndicator = false,
                    loop = false,
                    onPageChanged = listener,
                    content = rememberComposableLambda(-87201109, true, CarouselPage(4, itemList)),
                )
            }
            Spacer(Modifier.weight(1f))
            // Receives selectedTab and the page count, which is the same list size used for the
            // carousel's pageCount and itemCount.
            PageIndicator(selectedTab, pageSize)
        }
    }

    /**
     * Used for any kind other than 0: items must be the title function and callback a TextStyle,
     * or the casts throw ClassCastException during composition.
     */
    @Suppress("UNCHECKED_CAST")
    private val tabContent: @Composable ColumnScope.() -> Unit = {
        val tabTitle = items as (Int, Composer, Int) -> String
        val tab = tabTitle.invoke(selectedTab, currentComposer, 0)
        val color = LocalContentColor.current
        Text(
            text = tab,
            modifier = Modifier.padding(bottom = 8.dp),
            color = color,
            textAlign = TextAlign.Center,
            style = callback as TextStyle,
        )
    }

    // Each composable body is run through the plain function type it compiles to.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any, composer: Composer, changed: Int) {
        // arg becomes the PaddingValues for kind 0 and the ColumnScope receiver for every other
        // kind.
        val body: Any = when (kind) {
            0 -> pagerContent
            else -> tabContent
        }
        (body as (Any, Composer, Int) -> Unit).invoke(arg, composer, changed)
    }
}
