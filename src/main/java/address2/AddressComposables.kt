/*
 * Holds fixed composable lambdas that address screens pass to lists, rows and columns as item
 * content, each bound to the receiver scope its caller supplies. Most pair a string or color
 * resource with fixed sizes: section titles, vertical gaps, an add-address button label, a
 * centered list heading and a thick gray rule. None takes parameters or holds state, so a caller
 * changes the layout only by choosing which of these values to place and in what order.
 */
package address2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.address.SectionTitle
import app.address.VerticalSpacer
import app.address.TextStyles
import app.animation.loadVectorPainter
import app.compose.util.resolveColor
import app.compose.util.stringResource

/**
 * Utility object providing reusable Compose components for address-related screens.
 *
 * These composables implement commonly used UI patterns such as section titles,
 * dividers, buttons, and spacing elements with consistent styling including
 * fonts, colors, sizes, and alignments.
 */
object AddressComposables {
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            title = stringResource(R.string.address_choose_address_as_default),
        )
    }
    /**
     * The spacer items differ only in the Float height given to VerticalSpacer: 24, 28, 8, 15, 17
     * and 8.
     */
    val spacerSmall24Item: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(24f)
    }
    val spacerMedium28Item: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(28f)
    }
    /**
     * Its RowScope receiver means it can only be invoked inside a row scope, such as a button's
     * content slot. The inner Row centers the 24 dp icon against the label and keeps 8 dp between
     * them.
     */
    val addButtonItem: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                painter = loadVectorPainter(R.drawable.ic_plus_address),
                contentDescription = "Add icon in add address button",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = stringResource(R.string.address_add_address),
                style = TextStyles.buttonLabel
            )
        }
    }


    /**
     * Draws a centered text heading rather than a line: full width, 16 dp side padding and 24 dp
     * vertical padding, in charcoal gray.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.address_list_address),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            color = resolveColor(R.color.charcoal_gray),
            textAlign = TextAlign.Center,
            style = TextStyles.sectionLabel
        )
    }
    /**
     * Both empty column items render nothing and add no layout space.
     */
    val emptyItem: @Composable ColumnScope.() -> Unit = {}
    /**
     * Gives the same 8f gap as spacer8Item.
     */
    val spacerTiny8Item: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(8f)
    }

    val emptyBlockItem: @Composable ColumnScope.() -> Unit = {}
    val spacer15Item: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(15f)
    }
    val textItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            title = stringResource(R.string.address_bill_preview_note),
        )
    }
    val spacer17Item: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(17f)
    }

    val spacer8Item: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(8f)
    }


    /**
     * A full-width rule, 3 dp thick, drawn in the gray_line color.
     */
    val dividerBlockItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(), thickness = 3.dp,
            color = resolveColor(R.color.gray_line)
        )
    }

}
