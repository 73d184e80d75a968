/*
 * Supplies composable pieces for the privacy screens and the body of the privacy info bottom
 * sheet. The object holds three divider lambdas and one lambda that takes padding. The sheet body
 * builds one annotated string from the state's text resource and link resource, in which the link
 * is both the visible text and the URL target. It then reserves space under the navigation bar.
 */
package app.privacy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * Each lambda is created once with the object, so every caller shares the same instance; the three
 * divider lambdas draw identically colored dividers.
 */
object SheetContent {
    val first: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(color = colorResource(2131100470))
    }

    val second: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(color = colorResource(2131100470))
    }

    val third: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(color = colorResource(2131100470))
    }

    /**
     * Takes content padding but draws nothing.
     */
    val fourth: @Composable (PaddingValues) -> Unit = {}
}

@Composable
fun ColumnScope.PrivacyInfoSheetContent(sheetState: PrivacyInfoBottomSheetState) {
    val text = buildAnnotatedString {
        // Each span copies the bodyMedium size and weight, overriding for those runs the bodyLarge
        // style given to Text.
        withStyle(
            SpanStyle(
                fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                fontWeight = MaterialTheme.typography.bodyMedium.fontWeight
            )
        ) {
            append(stringResource(sheetState.text))
        }
        withStyle(
            SpanStyle(
                fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                fontWeight = MaterialTheme.typography.bodyMedium.fontWeight
            )
        ) {
            // Attaches a string annotation tagged policy_link whose value is the link string.
            pushStringAnnotation("policy_link", stringResource(sheetState.link))
        }
        withStyle(
            SpanStyle(
                color = colorResource(2131099792),
                fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                fontWeight = MaterialTheme.typography.bodyMedium.fontWeight
            )
        ) {
            // The URL and the shown text come from the same resource, and the leading newline puts
            // the link on its own line.
            withLink(LinkAnnotation.Url(stringResource(sheetState.link))) {
                append('\n')
                append(stringResource(sheetState.link))
            }
        }
    }
    Text(
        text,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = MaterialTheme.typography.bodyLarge
    )
    // The spacer's only height comes from the navigation bar inset, which keeps the text above
    // that bar.
    Spacer(Modifier.fillMaxWidth().navigationBarsPadding())
}
