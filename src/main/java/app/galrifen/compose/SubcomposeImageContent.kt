/*
 * Supplies composable slots for a Coil subcompose image as three shared instances, one per mode.
 * Mode 0 draws the painter's current content inside a 1dp gray border with 8dp rounded corners;
 * modes 1 and 2 both show the same built-in photo drawable instead.
 */
package app.galrifen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import com.galrifen.android.stationmap.R

internal class SubcomposeImageContent(private val mode: Int) {
    /**
     * Each instance is created once and reused, so callers pass the same object on every call.
     */
    companion object {
        val loadingContent = SubcomposeImageContent(0)
        val placeholderContent = SubcomposeImageContent(1)
        val errorContent = SubcomposeImageContent(2)
    }

    @Composable
    operator fun invoke(
        state: SubcomposeAsyncImageScope,
        imageState: AsyncImagePainter.State,
    ) {
        when (mode) {
            0 -> {
                // SubcomposeAsyncImageContent is an extension on SubcomposeAsyncImageScope, so it
                // must be called inside with(state).
                with(state) {
                    SubcomposeAsyncImageContent(
                        modifier =
                            Modifier.border(
                                1.dp,
                                colorResource(R.color.clr_gray_cdcdcd),
                                RoundedCornerShape(8.dp),
                            ),
                    )
                }
            }

            1 -> {
                Image(
                    painter = painterResource(R.drawable.ic_photo_big),
                    contentDescription = "Placeholder of store's image",
                )
            }

            else -> {
                // Same drawable and description as mode 1, so this state looks identical to the
                // placeholder.
                Image(
                    painter = painterResource(R.drawable.ic_photo_big),
                    contentDescription = "Placeholder of store's image",
                )
            }
        }
    }
}
