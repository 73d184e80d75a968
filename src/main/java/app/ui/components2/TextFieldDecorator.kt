/*
 * Wraps a text field in a labelled outlined card with an optional error line below. The label
 * composable is drawn first. The card follows; its border color depends on isError and its fill
 * color on highlighted. The card's content is a variant-0 CardContent2, which passes text,
 * placeholder, the clear icon and onClear through to the inner field. The card only gets a click
 * handler when clicked is set and the field is not disabled.
 */
package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.theme.TextStyles
import app.ui.util.conditional

class TextFieldDecorator(
    val clicked: (() -> Unit)?,
    val isDisabled: Boolean,
    val isError: Boolean,
    val highlighted: Boolean,
    val errorText: String,
    val label: @Composable () -> Unit,
    val iconRes: Int,
    val onClear: () -> Unit,
    val text: String,
    val placeholder: String,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                label()
            }
            Spacer(Modifier.height(4.dp))
            val modifier = Modifier.defaultMinSize(minHeight = 40.dp)
            // A disabled field ignores clicked even when it is non-null.
            val clickEnabled = clicked != null && !isDisabled
            // No-op fallback so the clickable modifier always has a handler
            val onCardClick = clicked ?: remember { {} }
            // conditional uses clickEnabled to decide whether the card gets the clickable
            // modifier.
            OutlinedCard(
                modifier = modifier.conditional(clickEnabled, Modifier.clickable(onClick = onCardClick), null),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, colorResource(if (isError) 2131100468 else 2131100471)),
                colors = CardDefaults.outlinedCardColors(
                    containerColor = colorResource(if (highlighted) 2131100474 else 2131100481),
                ),
            ) {
                // text becomes primaryText and placeholder becomes secondaryText, so the
                // placeholder shows while text is empty. The card's ColumnScope is passed in as
                // the receiver. An iconRes of 0 hides the clear icon.
                CardContent2(iconRes, onClear, text, placeholder, innerTextField)(this)
            }
            Spacer(Modifier.height(4.dp))
            // errorText is shown only while isError is true. Otherwise it is ignored and only the
            // 4 dp spacer follows the card.
            if (isError) {
                Text(
                    text = errorText,
                    color = colorResource(2131100467),
                    style = TextStyles.error,
                )
            }
        }
    }
}
