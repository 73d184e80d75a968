/*
 * Renders a line of body text followed by an inline info icon that opens the privacy info bottom
 * sheet when tapped. The annotated string reserves a placeholder under a key, and the
 * inlineContent map supplies the composable drawn there at 20 by 20 sp.
 */
package app.privacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.util3.TextStyles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PrivacyLinkContent(scope: CoroutineScope, sheetState: PrivacyInfoBottomSheetState) {
    val text = buildAnnotatedString {
        append(stringResource(2131886727))
        append(" ")
        // This key must match the map entry below, or nothing is drawn in the placeholder.
        appendInlineContent("imageId")
    }
    // Info icon placed after the text; tapping it opens the privacy info sheet.
    val inlineContent = mapOf(
        "imageId" to InlineTextContent(Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.Center)) {
            // The click handler is not suspending, so the sheet animation runs as a coroutine
            // launched in the caller's scope.
            Image(
                painter = painterResource(2131231159),
                contentDescription = "",
                modifier = Modifier.clickable { scope.launch { showSheetSuspend(sheetState) } }
            )
        }
    )
    Text(
        text,
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        inlineContent = inlineContent,
        style = TextStyles.body
    )
}
