/*
 * Draws a background image scaled to cover its container, with a scrollable column on top that
 * shows the tree step image, the current CO2 and the CO2 needed for the next step. The three
 * values are fixed when the object is built. The layout is emitted each time invoke is called with
 * a BoxWithConstraintsScope. That scope's max width and height drive two decisions: whether the
 * image fits the height or the width, and whether the column and tree image fill the width or keep
 * a minimum width.
 */
package com.galrifen.android.mytree.presentation.howto

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import modifier.conditional
import spacer.VerticalSpacer
import tree.CurrentCo2Info
import tree.RequiredCo2Info
import tree.TreeStepImage

class HowToBackgroundContent(
    private val currentCo2: Double,
    private val requiredCo2: Double,
    private val stepIndex: Int
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            val density = LocalDensity.current
            // True for portrait-shaped containers; then the column and the tree image stretch to
            // full width, and otherwise they take narrower sizes.
            val isContainerHeightLarger =
                scope.maxHeight > scope.maxWidth
            // Width-to-height ratio of the container in pixels
            val aspectRatio = remember(scope.maxWidth, scope.maxHeight) {
                with(density) {
                    scope.maxWidth.toPx() / scope.maxHeight.toPx()
                }
            }
            val backgroundPainter = painterResource(R.drawable.mytree_background_global)
            // Width-to-height ratio of the background image
            val imageAspectRatio = remember(backgroundPainter) {
                backgroundPainter.intrinsicSize.width / backgroundPainter.intrinsicSize.height
            }
            // True when the container is narrower than the image in proportion. For example,
            // 1080x1920 px gives 0.5625, which is below an image ratio of 1.0, so the image fills
            // the height and overflows sideways. Otherwise it fills the width and overflows
            // vertically.
            val shouldFitHeight = aspectRatio < imageAspectRatio

            // Unbounded wrapping lets the image measure larger than the container on the axis that
            // it does not fill.
            val sizePortrait = Modifier.conditional(
                shouldFitHeight,
                androidx.compose.ui.Modifier.wrapContentWidth(unbounded = true).fillMaxHeight(),
                Modifier.fillMaxWidth().wrapContentHeight(e0.c_2.k, unbounded = true)
            )
            Image(
                painter = painterResource(R.drawable.mytree_background_global),
                contentDescription = "Background image of campaign tab",
                modifier = sizePortrait.align(e0.c_2.c),
                contentScale = if (shouldFitHeight) androidx.compose.ui.layout.j.e else androidx.compose.ui.layout.j.f
            )

            // Scrolls vertically so the stacked items can still be reached when they are taller
            // than the container, with 16 dp of padding on each side.
            Column(
                modifier = e0.a_2.d(
                    Modifier.conditional(
                        isContainerHeightLarger,
                        Modifier.fillMaxWidth(),
                        androidx.compose.foundation.layout.a_2.q(Modifier, IntrinsicSize.Min)
                    ).fillMaxHeight(),
                    1f
                ).align(e0.c_2.c)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = A.o_2.c,
                horizontalAlignment = e0.c_2.o
            ) {
                VerticalSpacer(24.dp)

                // In wider containers the image keeps at least 343 dp of width instead of filling
                // the row.
                TreeStepImage(
                    step = stepIndex,
                    modifier = Modifier.conditional(
                        isContainerHeightLarger,
                        Modifier.fillMaxWidth(),
                        Modifier.defaultMinSize(minWidth = 343.dp)
                    )
                )

                VerticalSpacer(15.dp)

                CurrentCo2Info(Modifier.fillMaxWidth(), currentCo2)

                VerticalSpacer(15.dp)

                RequiredCo2Info(Modifier.fillMaxWidth(), requiredCo2)

                VerticalSpacer(24.dp)
            }
        }
    }
}
