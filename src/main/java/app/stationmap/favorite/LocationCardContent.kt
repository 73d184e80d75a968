/*
 * One composable class draws two unrelated pieces of UI, and the private kind chooses between
 * them. Each constructor sets one kind: the favorite overlay, built from a view model and snackbar
 * state, or a 44 dp animated text row. The fields are typed Any? and cast back inside invoke, so
 * each branch relies on the constructor that filled the slots. The overlay path draws a dimmed
 * full-screen scrim, animates a panel in and out, and hands the detail itself to
 * FavoriteStationContent.
 */
package app.stationmap.favorite

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrifen.android.stationmap.presentation.landing.DefaultStationDetailState
import com.galrifen.android.stationmap.presentation.landing.LandingClickHandler
import handlers.SlideOffset
import location.LocationTextSlots
import transitions.TextTransitionSpec

/**
 * Content for the favorite station overlay (kind 0) or the animated location text card (kind 1).
 */
class LocationCardContent private constructor(
    val kind: Int,
    val primary: Any?,
    val enabled: Boolean,
    val secondary: Any?
) {

    /**
     * For kind 0, primary holds the view model, enabled holds isFavorite and secondary holds the
     * snackbar host state. The 0 branch casts these slots back.
     */
    constructor(viewModel: FavoriteViewModel, isFavorite: Boolean, colors: SnackbarHostState) :
        this(0, viewModel, isFavorite, colors)

    /**
     * For kind 1, enabled decides which of the two strings is displayed.
     */
    constructor(primary: String, secondary: String, enabled: Boolean) :
        this(1, primary, enabled, secondary)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val index = arg as Int
                val viewModel = primary as FavoriteViewModel
                val selectedLocation = viewModel.selectedLocation
                val stationId = selectedLocation.value
                // The overlay is only shown while a station is selected
                if (!stationId.isNullOrEmpty()) {
                    // The sheet state starts at DefaultStationDetailState. It is remembered so it
                    // keeps its value across recompositions and is shared with the detail screen.
                    val sheetState = remember { mutableStateOf(DefaultStationDetailState) }
                    // Translucent black at 0.6 alpha covers the whole screen behind the panel.
                    val scrimModifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.6f))
                    // A click on the scrim goes to this remembered handler, so a new handler is
                    // not created on each recomposition.
                    val onScrimClick = remember { LandingClickHandler(12) }
                    Box(
                        modifier = scrimModifier.clickable(onClick = onScrimClick),
                        contentAlignment = e0.c_2.b
                    ) {
                        val isVisible = selectedLocation.value != null
                        // The enter and exit transitions each get their own remembered offset
                        // object, so the transitions see stable arguments from one recomposition
                        // to the next.
                        val enterOffset = remember { SlideOffset(0) }
                        val exitOffset = remember { SlideOffset(0) }
                        AnimatedVisibility(
                            visible = isVisible,
                            enter = app.animation.F_2.k(enterOffset),
                            exit = app.animation.F_2.l(exitOffset)
                        ) {
                            // The secondary slot is cast back to SnackbarHostState here. A new
                            // FavoriteStationContent is built on each composition and invoked with
                            // the AnimatedVisibilityScope.
                            FavoriteStationContent(viewModel, enabled, sheetState, secondary as SnackbarHostState, index)(this)
                        }
                    }
                }
            }
            else -> {
                val modifier = Modifier.fillMaxWidth().height(44.dp)
                // Example: with primary "Home", secondary "Locating" and enabled true, the text is
                // "Home". If enabled becomes false, the target becomes "Locating" and
                // AnimatedContent animates the change.
                val text = (if (enabled) primary else secondary) as String
                val transitionSpec = remember { TextTransitionSpec(2) }
                AnimatedContent(
                    targetState = text,
                    modifier = modifier,
                    transitionSpec = transitionSpec as AnimatedContentTransitionScope<String>.() -> ContentTransform,
                    label = "Animated location text",
                    content = LocationTextSlots.animatedText
                )
            }
        }
    }

}
