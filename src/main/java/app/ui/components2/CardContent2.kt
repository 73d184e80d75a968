/*
 * Draws one of two row layouts, chosen by which constructor built the object. The first
 * constructor sets variant 0: a text-field row with a placeholder and an optional clickable clear
 * icon. The second sets variant 1: a list-style row with a leading image, a title and optional
 * subtitle, and a trailing icon. The two untyped fields hold different things in each variant, and
 * invoke casts them back. It therefore relies on each constructor storing the matching types.
 */
package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.icons.cardTrailingIcon
import app.ui.theme.TextStyles

class CardContent2 {
    /**
     * Each constructor sets this to 0 or 1. The when in invoke treats any non-zero value as the
     * second layout.
     */
    val variant: Int
    val idRes: Int
    /**
     * In variant 0 this holds the clear callback (() -> Unit). In variant 1 it holds
     * PaddingValues. A cast to the wrong type in invoke would throw ClassCastException.
     */
    val onClearOrPadding: Any
    val primaryText: String
    val secondaryText: String
    /**
     * In variant 0 this holds the inner text field composable. In variant 1 it holds the row's
     * vertical alignment.
     */
    val contentOrAlignment: Any

    constructor(
        idRes: Int,
        onClear: () -> Unit,
        primaryText: String,
        secondaryText: String,
        innerTextField: @Composable () -> Unit,
    ) {
        variant = 0
        this.idRes = idRes
        onClearOrPadding = onClear
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        contentOrAlignment = innerTextField
    }

    constructor(
        padding: PaddingValues,
        verticalAlignment: Alignment.Vertical,
        idRes: Int,
        primaryText: String,
        secondaryText: String,
    ) {
        variant = 1
        onClearOrPadding = padding
        contentOrAlignment = verticalAlignment
        this.idRes = idRes
        this.primaryText = primaryText
        this.secondaryText = secondaryText
    }

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        when (variant) {
            0 -> Row(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight makes this Box take all width left after the clear icon. The
                // placeholder and the inner field stack in that same area.
                Box(modifier = Modifier.weight(1f)) {
                    // Placeholder shown while the field is empty
                    if (this@CardContent2.primaryText.isEmpty()) {
                        // secondaryText serves as the placeholder here. It is cut to one
                        // ellipsized line in a fixed color resource.
                        Text(
                            text = this@CardContent2.secondaryText,
                            color = colorResource(2131100472),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.caption,
                        )
                    }
                    // The field is drawn after the placeholder, so Box places it above the
                    // placeholder text.
                    @Suppress("UNCHECKED_CAST")
                    (contentOrAlignment as @Composable () -> Unit)()
                }
                // An idRes of 0 hides the clear icon, so painterResource is only called with a
                // non-zero id in this variant.
                if (idRes != 0) {
                    Icon(
                        painter = painterResource(idRes),
                        contentDescription = "Clear icon on search bar",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                // Clicking the icon runs the onClear callback stored by the first
                                // constructor.
                                @Suppress("UNCHECKED_CAST")
                                (onClearOrPadding as () -> Unit)()
                            },
                        tint = Color.Unspecified,
                    )
                }
            }
            else -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(onClearOrPadding as PaddingValues)
                    .defaultMinSize(minHeight = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = contentOrAlignment as Alignment.Vertical,
            ) {
                // Unlike variant 0, idRes is drawn unconditionally here, so the caller must pass a
                // valid drawable id.
                Image(
                    painter = painterResource(idRes),
                    contentDescription = null,
                )
                // The weight stretches the text column between the leading image and the trailing
                // icon.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = this@CardContent2.primaryText,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.title,
                    )
                    // The subtitle is skipped when empty. It sets no maxLines, so unlike the title
                    // it is not limited to one line.
                    if (this@CardContent2.secondaryText.isNotEmpty()) {
                        Text(
                            text = this@CardContent2.secondaryText,
                            modifier = Modifier,
                            color = colorResource(2131099718),
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyles.subtitle,
                        )
                    }
                }
                // The trailing icon is always shown in this variant and has no click handling.
                Icon(
                    imageVector = cardTrailingIcon,
                    contentDescription = null,
                )
            }
        }
    }
}
