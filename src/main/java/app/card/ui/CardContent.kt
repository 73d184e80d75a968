/*
 * Chooses the body of an inline popup card from the HomePopupContent subtype and sizes it by a
 * width-to-height ratio compared with one threshold, aspect. The image and video branches hold
 * that ratio in a MutableFloatState that child callbacks overwrite. They key a LaunchedEffect on
 * it so a remembered layout controller reruns with the width, height and spacing states. The
 * companion's setLayoutModes and cardModifier turn a ratio into constraint modes, spacing, fill
 * direction and click handling, and sibling classes call cardModifier too.
 */
package app.card.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.o_2
import app.animation.AnimatedImageContentLayout
import app.compose.util.MissionUiUtils
import app.compose.util.thenIf
import app.home.popup.HomePopupContent
import app.home.popup.HomePopupImageContent
import app.home.popup.HomePopupInvalidTypeContent
import app.home.popup.HomePopupVideoContent
import app.home.popup.HomePopupYoutubeContent
import app.lambdas.CapturedAction
import app.ui3.CoordinateMapper

/**
 * The body of an inline popup card, rendered per [HomePopupContent] kind.
 */
class CardContent(
    private val cardState: HomePopupContent,
    private val imageState: LoadState?,
    private val onLoaded: (Any?) -> Unit,
    private val ratioThreshold: Float,
    private val cornerRadius: Float,
    private val widthState: MutableState<Any?>,
    private val heightState: MutableState<Any?>,
    private val spacingState: MutableState<Any?>,
    private val paddingState: MutableState<Any?>,
    private val onCardClick: (Any?, Any?) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // This is remembered with no keys, so later values of ratioThreshold or cornerRadius in
        // the same slot keep the first quotient. For example, 300 and 200 give a threshold of 1.5.
        val aspect = remember { ratioThreshold / cornerRadius }
        when (val card = cardState) {
            is HomePopupImageContent -> renderImage(card, aspect)
            is HomePopupInvalidTypeContent -> renderInvalidType(aspect)
            is HomePopupVideoContent -> renderVideo(card, aspect)
            is HomePopupYoutubeContent -> renderYoutube(card, aspect)
        }
    }

    /** Image content: animates between the load states of [imageState]. */
    @Composable
    private fun renderImage(card: HomePopupImageContent, aspect: Float) {
        // The starting ratio is 270/412, about 0.655, and is shown while the image is pending.
        // AnimatedImageContent replaces it with the loaded or fallback ratio.
        val whRatio = remember { 270f / 412f }
        val imageRatio: MutableFloatState = remember { mutableFloatStateOf(whRatio) }
        val sizeFromState = imageRatio.value
        val layoutController = remember {
            ScaleToggleCoroutine(imageRatio, aspect, widthState, heightState, spacingState, null)
        }

        // Recomputes the layout modes whenever the measured ratio changes.
        LaunchedEffect(sizeFromState, block = layoutController)

        // The arguments map to expectedCardHeight = whRatio, animatable = imageRatio,
        // maybeCardHeight = paddingState, maxImageWidth = aspect and onMeasuredSize = onCardClick.
        // So the threshold used inside is aspect.
        AnimatedImageContentLayout(
            imageState,
            content = AnimatedImageContent(whRatio, imageRatio, paddingState, aspect, card, onCardClick),
        )
    }

    /** Invalid type: shows the placeholder drawable. */
    @Composable
    private fun renderInvalidType(aspect: Float) {
        val d = MissionUiUtils.loadVectorPainter(R.drawable.baseline_add_photo_alternate_24, 0)
        val size = d.intrinsicSize
        val whRatio2 = size.width / size.height
        val layoutController = remember(whRatio2) {
            InvalidTypeLayoutCoroutine(whRatio2, aspect, widthState, heightState, spacingState, null)
        }

        LaunchedEffect(Unit, block = layoutController)
        CoordinateMapper.renderPlaceholderImage(
            cardModifier(aspect, cardState, onCardClick, whRatio2),
            d,
        )
    }

    /** Video content. */
    @Composable
    private fun renderVideo(card: HomePopupVideoContent, aspect: Float) {
        // A missing aspect ratio counts as 16/9, about 1.78, so it gets the landscape icon. A
        // portrait video such as 9/16 = 0.5625 gets the other icon.
        val d2 = if ((card.aspectRatio ?: 16f / 9f) > 1.0f) {
            MissionUiUtils.loadVectorPainter(R.drawable.sharp_landscape_24, 0)
        } else {
            MissionUiUtils.loadVectorPainter(R.drawable.baseline_add_photo_alternate_24, 0)
        }
        val size = d2.intrinsicSize
        val whRatio3 = size.width / size.height
        // The icon ratio only seeds this state. The kind 1 CardSizeCallback passed to renderVideo
        // stores each Float it receives here, which resizes the modifier and relaunches the keyed
        // effect.
        val animatable = remember { mutableFloatStateOf(whRatio3) }
        val sizeFromState = animatable.value
        val layoutController = remember {
            VideoLayoutCoroutine(animatable, aspect, widthState, heightState, spacingState, null)
        }

        LaunchedEffect(sizeFromState, block = layoutController)

        CoordinateMapper.renderVideo(
            card,
            cardModifier(aspect, card, onCardClick, animatable.value),
            CardContentLambda(whRatio3, aspect, card, onCardClick, 0),
            CardContentSingletons.videoSlot,
            remember { CardSizeCallback(animatable, 1) },
            onLoaded,
        )
    }

    /** YouTube content. */
    @Composable
    private fun renderYoutube(card: HomePopupYoutubeContent, aspect: Float) {
        // Unlike the video branch, this ratio is kept and keys the remembered YoutubeSizeCallback.
        // No LaunchedEffect runs for YouTube cards.
        val ratio = card.aspectRatio ?: 16f / 9f
        val d3 = if (ratio > 1.0f) {
            MissionUiUtils.loadVectorPainter(R.drawable.sharp_landscape_24, 0)
        } else {
            MissionUiUtils.loadVectorPainter(R.drawable.baseline_add_photo_alternate_24, 0)
        }
        val size = d3.intrinsicSize
        val whRatio4 = size.width / size.height
        val animatable = remember { mutableFloatStateOf(whRatio4) }
        val modifier = cardModifier(aspect, card, onCardClick, animatable.value)
        val layoutController = remember(ratio) { YoutubeSizeCallback(ratio, animatable) }

        CoordinateMapper.renderYoutube(
            card,
            modifier,
            layoutController,
            CardContentLambda(whRatio4, aspect, card, onCardClick, 1),
            CardContentSingletons.youtubeSlot,
            onLoaded,
        )
    }

    companion object {
        /**
         * Constraint modes for a measured [size]:
         *  - size >= threshold: width "spread", height "wrap"
         *  - otherwise: width "wrap", height "spread"
         *  - spacing is 8 when size < 1, else 0
         */
        fun setLayoutModes(
            threshold: Float,
            widthState: MutableState<Any?>,
            heightState: MutableState<Any?>,
            spacingState: MutableState<Any?>,
            size: Float,
        ) {
            // With a threshold of 1.0, a size of 1.78 gives spread width and wrap height, while
            // 0.655 gives wrap width and spread height. A NaN size fails the comparison and lands
            // in the second case.
            val mode = if (size >= threshold) 0 else 1
            if (mode == 0) {
                widthState.value = o_2(null, "spread")
                heightState.value = o_2(null, "wrap")
            } else {
                widthState.value = o_2(null, "wrap")
                heightState.value = o_2(null, "spread")
            }
            // Spacing compares against 1.0, not the threshold. So 0.655 gets 8 dp and 1.78 gets 0
            // dp, whatever threshold is passed.
            val padding = if (size < 1.0f) Dp(8f) else Dp(0f)
            spacingState.value = padding
        }

        /**
         * Common modifier chain for measured cards & images:
         *  - sized by whether [size] reaches [threshold], then held at the aspect ratio [size]
         *  - clickable when [CoordinateMapper.isClickable] returns true
         */
        @Composable
        fun cardModifier(
            threshold: Float,
            cardState: HomePopupContent,
            onCardClick: (Any?, Any?) -> Unit,
            size: Float,
        ): Modifier {
            // A wide card fills the width and derives its height from the width. A tall card fills
            // the height and matches height constraints first. The size must be above zero,
            // because aspectRatio rejects other values.
            val wide = size >= threshold
            val sized = Modifier
                .thenIf(wide, Modifier.fillMaxWidth(), Modifier.fillMaxHeight())
                .aspectRatio(size, !wide)
            val clickable = CoordinateMapper.isClickable(cardState)
            // Remembered on both inputs, so the click handler keeps its identity across
            // recompositions until the content or the callback changes.
            val onClick = remember(cardState, onCardClick) { CapturedAction(16, cardState, onCardClick) }
            return sized.thenIf(clickable, Modifier.clickable(onClick = onClick), null)
        }
    }
}
