/*
 * Draws one of three row layouts from a single holder of a selection flag, a string and a layout
 * number, and the holder is called like a function through its invoke operator. Layout 0 is a
 * full-width row with the text and an optional check icon. Layout 1 is a centred strip of six
 * character cells that all receive the whole text. Any other layout number gives a member-number
 * row with an image, a label, the value and an optional check image. In each layout the selection
 * flag changes only the style, the colour, the trailing icon or the cells' filled state.
 */
package app.galrifen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.screen3.ComposeScreens
import k0.r_2
import theme.AppTextStyles

/**
 * Card and text field content showing [text]; [kind] selects the layout.
 */
class CardContent(
    val isSelected: Boolean,
    val text: String,
    val kind: Int
) {

    /**
     * Takes the text first and always picks layout 1, the six-cell strip. The argument order
     * differs from the primary constructor, and calls resolve by the String and Boolean types.
     */
    constructor(
        text: String,
        isSelected: Boolean
    ) : this(isSelected, text, 1)

    /**
     * Emits the layout chosen by kind. Because it is composable, it can only be called from
     * another composable.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Any kind other than 0 or 1 falls to the member-number layout, so kind 2 and kind -1 both
        // render it.
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text all the width that the icon leaves, so the check
                    // stays at the right end. Selection changes only the text style; the colour
                    // stays the same resource.
                    Text(
                        text = text,
                        modifier = Modifier.weight(1f),
                        style = if (isSelected) AppTextStyles.selectedItemText else AppTextStyles.itemText,
                        color = colorResource(R.color.sorting_text)
                    )
                    // The check icon is emitted only for a selected row, with no placeholder, so
                    // an unselected row's text reaches the padding edge.
                    if (isSelected) {
                        Icon(
                            painter = painterResource(R.drawable.navigation_icon_check),
                            contentDescription = "Icon of selected sorting method",
                            modifier = Modifier.size(24.dp),
                            tint = r_2.h
                        )
                    }
                }
            }

            1 -> {
                // Six character cells are drawn instead of the inner text field.
                Row(horizontalArrangement = Arrangement.Center) {
                    // Each of the six cells gets the same full text plus its own index, 0 to 5,
                    // and isSelected is passed to every cell as isFilled.
                    repeat(6) { index ->
                        ComposeScreens.CharCell(
                            position = index,
                            text = text,
                            isFilled = isSelected
                        )
                        // A spacer follows every cell, including the sixth, so the strip holds six
                        // 8 dp gaps (48 dp in total), and the last gap trails after the final
                        // cell.
                        Spacer(Modifier.width(8.dp))
                    }
                }
            }

            else -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The fixed 66 dp image sits to the left of the text column.
                    Image(
                        painter = painterResource(R.drawable.member_number),
                        contentDescription = "member number image",
                        modifier = Modifier.size(66.dp)
                    )

                    // fillMaxWidth together with weight(1f) makes the column take the width left
                    // over after the image and the optional trailing check.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(start = 8.dp)
                    ) {
                        // The label comes from a string resource and is cut to one line with an
                        // ellipsis.
                        Text(
                            text = stringResource(R.string.address_member_number),
                            modifier = Modifier,
                            color = colorResource(R.color.member_number_label),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTextStyles.labelText
                        )
                        // Selection switches the value's colour from the sorting text colour to
                        // the selected-icon colour. The style stays the same, and a long value is
                        // cut to one line.
                        Text(
                            text = text,
                            modifier = Modifier,
                            color = colorResource(
                                if (isSelected) R.color.icon_selected else R.color.sorting_text
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTextStyles.valueText
                        )
                    }
                    // Unlike layout 0, this check is an Image with no size modifier, so it is
                    // drawn at the drawable's own size.
                    if (isSelected) {
                        Image(
                            painter = painterResource(R.drawable.navigation_icon_check),
                            contentDescription = "selected member number icon"
                        )
                    }
                }
            }
        }
    }
}
