/*
 * Holds composable lambdas for a favorites screen. The tab title lambda turns a tab index into its
 * localized title. The card lambda draws a small tinted image centered in the card's column. The
 * icon, button and float slots take an index, a SnackbarHostState and a Float as their parameters.
 */
package app.stationmap.favorite

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal object FavoriteComposables {

    /**
     * index must be a valid position in tabs, or the lookup throws before any text is shown.
     */
    val tabTitle: @Composable (index: Int) -> String = { index ->
        stringResource(tabs[index].titleRes)
    }

    val iconContent: @Composable (index: Int) -> Unit = {
    }

    val cardContent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The image has a fixed 13 by 17 dp size whatever the card size is, and it is tinted
            // with the white_100 color resource.
            Image(
                painter = painterResource(
                    R.drawable.magnetic_clustering
                ),
                contentDescription = null,
                modifier = Modifier
                    .width(13.dp)
                    .height(17.dp),
                colorFilter = ColorFilter.tint(colorResource(R.color.white_100))
            )
        }
    }

    val buttonContent : @Composable (SnackbarHostState) -> Unit = {

    }

    val floatContent: @Composable (minus: Float) -> Unit = { minus ->
    }
}
