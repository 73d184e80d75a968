/*
 * Maps a fixed set of screen states to the composable each one draws, so callers pick a constant
 * and call Render instead of building the visual themselves. The notification screen uses it for
 * its loading, append-loading, empty-list and delete-dialog visuals.
 */
package app.alert.category2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.TextStyles
import app.compose.util.loadVectorPainter
import app.compose.util.Placeholder
import app.ui.compose3.MenuCard
import app.compose.util.LoadingIndicatorPreview

internal enum class ContentSlot {
    PlaceholderContent,
    IconContent,
    DeleteIconContent,
    SecondaryContent,
    ColumnContent;

    @Composable
    fun Render() {
        // Dispatches on the receiver; the when covers all five constants, so adding a constant
        // forces a new branch here.
        when (this) {
            PlaceholderContent -> Placeholder()
            IconContent -> LoadingIndicatorPreview()
            // Drawn at a fixed 140 dp regardless of the space the caller offers.
            DeleteIconContent -> Image(
                painter = loadVectorPainter(R.drawable.ic_img_delete),
                contentDescription = "Delete image in confirm delete notification icon",
                modifier = Modifier.size(140.dp)
            )
            SecondaryContent -> MenuCard()
            // Fills the available space and centres an icon above an empty-state message.
            ColumnContent -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An unspecified tint keeps the drawable's own colours instead of recolouring it
                // with a single tint.
                Icon(
                    painter = loadVectorPainter(R.drawable.img_clear_qr),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    text = stringResource(R.string.no_promotion),
                    color = Color.Unspecified,
                    style = TextStyles.emptyMessage
                )
            }
        }
    }
}
