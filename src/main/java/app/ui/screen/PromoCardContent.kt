/*
 * Renders a cashback promotion in one of three forms chosen by kind. Kind 0 draws the card itself:
 * a check toggle beside a title, an image, a three-part styled sentence and a caption with the
 * withdrawal day. Other kinds treat the argument as padding and wrap a remembered
 * LazyColumnContent, built with kind 0 or 2, in a ThemedSurface. The toggle state and callback are
 * fixed per instance and passed down unchanged.
 */
package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.compose.util.ThemedSurface
import app.emergencycall.LazyColumnContent
import app.theme.AppTypography
import app.ui.components.CheckToggle
import app.ui.util3.AppUiUtils

/**
 * enabled and onToggle are fixed at construction, so reflecting a new toggle state needs a new
 * instance.
 */
internal class PromoCardContent(
    private val kind: Int,
    private val onToggle: (Boolean) -> Unit,
    private val enabled: Boolean,
) {
    // Kind 0 is the card body (receiver is the card's column scope); the others get padding values.
    @Composable
    operator fun invoke(argument: Any) {
        // Only 0 and 1 are matched; every other value, negatives included, takes the else branch.
        when (kind) {
            0 -> {
                // Padding comes before background, so the 16dp margin stays outside the white
                // area.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .background(Color.White, RectangleShape),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The toggle shows enabled and only reports changes through onToggle; it keeps
                    // no state of its own here.
                    CheckToggle(
                        modifier = Modifier.size(24.dp),
                        checked = enabled,
                        onCheckedChange = onToggle,
                    )
                    Column {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) lets the title fill the remaining row width, pushing the
                            // image to the end; weight is only available inside a Row scope.
                            val contentSpacing = Modifier.fillMaxWidth().weight(1.0f)
                            val startPadding = stringResource(2131887220)
                            val allowLargeWidth = colorResource(2131099717)
                            Text(
                                text = startPadding,
                                modifier = contentSpacing,
                                color = allowLargeWidth,
                                style = AppTypography.title,
                            )
                            Image(
                                painter = painterResource(2131231269),
                                contentDescription = "cashback promotion image",
                            )
                        }
                        // Three spans with the middle one recoloured; the added spaces keep the
                        // joined words apart.
                        val j = buildAnnotatedString {
                            withStyle(SpanStyle()) {
                                append(stringResource(2131887216) + " ")
                            }
                            withStyle(SpanStyle(color = colorResource(2131100492))) {
                                append(stringResource(2131887217))
                            }
                            withStyle(SpanStyle()) {
                                append(" " + stringResource(2131887218))
                            }
                        }
                        val modifier = Modifier.fillMaxWidth()
                        Text(
                            text = j,
                            modifier = modifier,
                            color = colorResource(2131099717),
                            style = AppTypography.body,
                        )
                        val allowLargeWidth1 = Modifier.fillMaxWidth()
                        // withdrawalDay() is converted to text and inserted into the format
                        // string's placeholder.
                        val formattedWithdrawalDate =
                            stringResource(2131887219, AppUiUtils.withdrawalDay().toString())
                        Text(
                            text = formattedWithdrawalDate,
                            modifier = allowLargeWidth1,
                            color = colorResource(2131099718),
                            style = AppTypography.caption,
                        )
                    }
                }
            }
            1 -> {
                // The cast throws ClassCastException if argument is not PaddingValues; kind 0
                // ignores argument entirely.
                val paddingValue = argument as PaddingValues
                // Keyed on enabled and onToggle, so the content object is rebuilt only when either
                // changes; a new onToggle lambda on each recomposition would rebuild it every
                // time.
                val content = remember(enabled, onToggle) { LazyColumnContent(0, onToggle, enabled) }
                ThemedSurface(
                    Modifier.padding(paddingValue),
                    content = content,
                )
            }
            else -> {
                // Same as kind 1 except that LazyColumnContent gets kind 2.
                val paddingValue = argument as PaddingValues
                val content = remember(enabled, onToggle) { LazyColumnContent(2, onToggle, enabled) }
                ThemedSurface(
                    Modifier.padding(paddingValue),
                    content = content,
                )
            }
        }
    }
}
