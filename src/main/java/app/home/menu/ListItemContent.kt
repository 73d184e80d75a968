/*
 * Draws a single element of a lazy list or grid, choosing one of five renderings by step: a menu
 * card, a fixed-size tappable card, a centred one-line label, an expandable FAQ card, or a
 * selectable chip. Every branch reads menus[index], so the caller must pass an index within the
 * list bounds; the item scope argument is not used. onMenuClick acts as a click handler in most
 * branches. In step 2 it instead maps the item to its label text, and in step 3 it is handed on to
 * the expandable card unchanged.
 */
package app.home.menu

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.misc.AppHelpers
import app.ui.compose3.MenuCard
import app.ui.screen.ChatContentLambda
import app.ui.util2.TextStyles
import chips.ChipItem
import com.galrifen.android.account.domain.faq.FaqEntity
import com.galrifen.android.home.shared.domain.MenuEntity

/** Content of one lazy list or grid item; [step] selects which kind of item is drawn. */
class ListItemContent(
    val menus: List<*>,
    val onMenuClick: (Any?) -> Any?,
    val step: Int,
) {
    @Composable
    operator fun invoke(itemScope: Any, index: Int) {
        when (step) {
            0 -> {
                val menu = menus[index] as MenuEntity
                // The lambda captures the entity, so the callback receives the tapped element
                // itself.
                MenuCard(menu, false, true, { onMenuClick(menu) })
            }
            1 -> {
                // No cast here: the element goes unchanged to both the click handler and the card
                // content.
                val label = menus[index]
                // The card size is fixed at 68 by 84 dp, whatever its content.
                Card(
                    onClick = { onMenuClick(label) },
                    modifier = Modifier.width(68.dp).height(84.dp),
                    colors = CardDefaults.cardColors(containerColor = k0.r_2.g),
                ) {
                    ChatContentLambda(label, 8)(this)
                }
            }
            2 -> {
                val item = menus[index]
                Box(modifier = Modifier.height(30.dp)) {
                    val style = TextStyles.itemLabel
                    // The label comes from calling onMenuClick on the item and casting the result,
                    // so a non-String result throws ClassCastException. The label is limited to
                    // one line with an ellipsis and centred in the 30 dp box.
                    Text(
                        text = onMenuClick(item) as String,
                        modifier = Modifier.align(Alignment.Center),
                        fontWeight = M0.t_2.h,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style,
                    )
                }
            }
            3 -> {
                // The cast fails unless the element is a FaqEntity; its title and message become
                // the card's collapsed and expanded text inputs.
                val section = menus[index] as FaqEntity
                AppHelpers.ExpandableInfoCard(section.title, section.message, onMenuClick)
            }
            else -> {
                // This branch covers step 4 and any other value, and the element must be a
                // ChipItem.
                val category = menus[index] as ChipItem
                // Selection drives both fill and border. A selected chip uses two different
                // colours, while an unselected chip uses the same resource for both, so its border
                // blends into the fill.
                Card(
                    onClick = { onMenuClick(category) },
                    modifier = Modifier,
                    shape = RoundedCornerShape(30),
                    colors = CardDefaults.cardColors(
                        containerColor = if (category.isSelected) colorResource(2131099804) else colorResource(2131100474),
                    ),
                    border = if (category.isSelected) {
                        BorderStroke(1.dp, colorResource(2131099806))
                    } else {
                        BorderStroke(1.dp, colorResource(2131100474))
                    },
                ) {
                    // The card content comes from the same ChatContentLambda as step 1, given a
                    // different mode value and the chip as its data.
                    ChatContentLambda(category, 15)(this)
                }
            }
        }
    }
}
