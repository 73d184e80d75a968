/*
 * Supplies fixed Compose content blocks for the register screens as ten shared instances, each
 * holding an index that invoke() switches on to pick its block. Callers take a companion instance
 * and call it. Because invoke() is @Composable, it only runs inside composition. Indexes 0 to 8
 * emit UI and yield Unit. Index 9 emits nothing and instead returns the bottom-sheet window insets
 * limited to the bottom side, which is why the return type is Any.
 */
package app.account.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.text.TextStyles
import app.util.cashbackPromotionValue

// Composable content blocks of the register screens, selected by index.
@OptIn(ExperimentalMaterial3Api::class)
class ContentLambda private constructor(private val index: Int) {
    /**
     * The private constructor limits index to the values set in the companion, 0 through 9. Index
     * 9 reaches the else branch.
     */
    @Composable
    operator fun invoke(): Any = when (index) {
            0 -> { Column {
                    Row {
                        // weight(1f) gives the title all the width the image leaves, so a long
                        // title wraps beside the image instead of pushing it aside.
                        Text(stringResource(R.string.register_cashback_promotion_title), Modifier.fillMaxWidth().weight(1f), colorResource(R.color.black), style = TextStyles.title)
                        Image(painterResource(R.drawable.im_cashback_promotion), contentDescription = "cashback promotion image")
                    }
                    // Joins three strings into one paragraph, adding a space after the first and
                    // before the third. Only the middle part is colored main_primary, while the
                    // outer parts keep the black text color.
                    Text(buildAnnotatedString { withStyle(SpanStyle()) { append(stringResource(R.string.register_cashback_promotion_content_1) + " ") } withStyle(SpanStyle(color = colorResource(R.color.main_primary))) { append(stringResource(R.string.register_cashback_promotion_content_2)) } withStyle(SpanStyle()) { append(" " + stringResource(R.string.register_cashback_promotion_content_3)) } }, modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.black), style = TextStyles.body)
                    // The promotion value is turned into a string and passed as the format
                    // argument of the caption resource.
                    Text(stringResource(R.string.register_cashback_promotion_content_mark_extension, cashbackPromotionValue().toString()), Modifier.fillMaxWidth(), colorResource(R.color.color_989898), style = TextStyles.caption)
                }
            }
            // Index 6 emits this same image with the same description.
            1 -> { Image(painterResource(R.drawable.img_thai_id_confirmation_info), contentDescription = "thai id info image") }
            2 -> { Icon(painterResource(R.drawable.ic_close), contentDescription = "Close icon of select member number", modifier = Modifier.size(24.dp)) }
            3 -> { Image(painterResource(R.drawable.ic_set_up_password_failure), contentDescription = "confirm register error image", modifier = Modifier.size(140.dp)) }
            // Draws the sheet's drag handle at 32 by 4 dp in the primary action color.
            4 -> { BottomSheetDefaults.DragHandle(width = 32.dp, height = 4.dp, color = colorResource(R.color.color_primary_action)) }
            5 -> { Column(Modifier.fillMaxWidth()) {
                    // Both the title and the step label stop at two lines and end in an ellipsis
                    // when longer.
                    Text(stringResource(R.string.register_form), Modifier, colorResource(R.color.black), overflow = TextOverflow.Ellipsis, maxLines = 2, style = TextStyles.title)
                    Spacer(Modifier.height(4.dp))
                    Text(stringResource(R.string.register_step_personal), Modifier.fillMaxWidth(), colorResource(R.color.color_989898), overflow = TextOverflow.Ellipsis, maxLines = 2, style = TextStyles.subtitle)
                }
            }
            6 -> { Image(painterResource(R.drawable.img_thai_id_confirmation_info), contentDescription = "thai id info image") }
            7 -> { Icon(painterResource(R.drawable.ic_close_thai_id), contentDescription = "Close icon of Register", modifier = Modifier.size(24.dp)) }
            // Same icon and description as index 7.
            8 -> { Icon(painterResource(R.drawable.ic_close_thai_id), contentDescription = "Close icon of Register", modifier = Modifier.size(24.dp)) }
            else -> { BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom) }
        }
    /**
     * Each name maps to one fixed index, and the when branches above decide what it shows.
     * Changing a number here changes which block that name emits.
     */
    companion object {
        val CashbackPromotionContent: ContentLambda = ContentLambda(0)
        val ThaiIdInfoImage: ContentLambda = ContentLambda(1)
        val SelectMemberCloseIcon: ContentLambda = ContentLambda(2)
        val ConfirmRegisterErrorImage: ContentLambda = ContentLambda(3)
        val IndicatorContent: ContentLambda = ContentLambda(4)
        val RegisterInstructions: ContentLambda = ContentLambda(5)
        val ThaiIdInfoImageAlt: ContentLambda = ContentLambda(6)
        val RegisterCloseIcon: ContentLambda = ContentLambda(7)
        val RegisterCloseIconAlt: ContentLambda = ContentLambda(8)
        val ColorSchemeProvider: ContentLambda = ContentLambda(9)
    }
}
