/*
 * Draws an image card for each load state inside an AnimatedContent transition. Each time a branch
 * composes, it writes that branch's width-to-height ratio into animatable so the owning layout can
 * react. The pending, loaded and failed branches all size the card through
 * CardContent.cardModifier, with maxImageWidth as the wide/tall threshold. They differ only in the
 * ratio they use and what they draw.
 */
package app.card.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.compose.util.MissionUiUtils
import app.home.popup.HomePopupContent
import app.ui3.CoordinateMapper

/**
 * AnimatedContent content for image cards.
 * null -> show placeholder card
 * LoadedImage -> render actual image
 * LoadFailed -> show error placeholder drawable
 */
class AnimatedImageContent(
    private val expectedCardHeight: Float,
    private val animatable: MutableFloatState,
    private val maybeCardHeight: MutableState<Any?>,
    private val maxImageWidth: Float,
    private val cardType: HomePopupContent,
    private val onMeasuredSize: (Any?, Any?) -> Unit,
) : @Composable (AnimatedContentScope, LoadState?) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, state: LoadState?) {
        when (state) {
            null -> {
                // With no state yet, the card keeps the expected ratio. From CardContent this is
                // 270/412, about 0.655.
                animatable.floatValue = expectedCardHeight
                CoordinateMapper.renderCard(
                    CardContent.cardModifier(maxImageWidth, cardType, onMeasuredSize, expectedCardHeight),
                )
            }
            is LoadedImage -> {
                val drawable = state.drawable
                val ratio = state.aspectRatio
                animatable.floatValue = ratio
                // Only the loaded branch writes maybeCardHeight; the pending and failed branches
                // leave it unchanged.
                maybeCardHeight.value = Color.g
                CoordinateMapper.renderLoadedImage(
                    CardContent.cardModifier(maxImageWidth, cardType, onMeasuredSize, ratio),
                    drawable,
                )
            }
            is LoadFailed -> {
                val d = MissionUiUtils.loadVectorPainter(R.drawable.baseline_add_photo_alternate_24, 0)
                val size = d.intrinsicSize
                // The failed card takes the placeholder vector's own proportions. A zero intrinsic
                // height would make this ratio infinite or NaN.
                val errorRatio = size.width / size.height
                animatable.floatValue = errorRatio
                CoordinateMapper.renderPlaceholderImage(
                    CardContent.cardModifier(maxImageWidth, cardType, onMeasuredSize, errorRatio),
                    d,
                )
            }
        }
    }
}
