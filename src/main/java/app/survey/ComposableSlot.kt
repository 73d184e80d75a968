/*
 * Renders one of two composable slots chosen by index, both bound to the shared ScreenViewModel.
 * The non-zero slot stacks a header, a divider, a saveable tab selector and a weighted loading
 * container. It then shows a loading overlay while viewModel.loadingState is true, a flag that
 * SubmitSurveyLinkAction sets during its request. Callbacks are built from ScreenAction and
 * ScreenCallback with numeric selectors and remembered per viewModel.
 */
package app.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.components.IndicatorStyle
import app.ui.components.LoadingContainer
import app.ui.components.LoadingIndicator
import app.ui.components.LoadingOverlay
import app.ui.components.TabSelector
import com.google.android.gms.internal.measurement.u1

// index 0 renders the list item content, any other index the screen body inside the scaffold padding.
private class ComposableSlot(
    private val index: Int,
    private val viewModel: ScreenViewModel,
) {

    /**
     * p1 is read only in the non-zero branch, where it must be the scaffold's PaddingValues.
     */
    @Composable
    operator fun invoke(
        p1: Any?,
    ) {
        when (index) {
            0 -> {
                Column(
                    modifier = Modifier,
                ) {
                    Spacer(modifier = Modifier.height(100.dp))

                    // The retry handler is remembered with viewModel as its key, so it is rebuilt
                    // only when a different view model is passed in.
                    LoadingIndicator(
                        modifier = Modifier.fillMaxSize(),
                        style = IndicatorStyle(),
                        onRetry = remember(viewModel) { ScreenAction(viewModel, 5) },
                    )
                }
            }

            else -> {
                // The cast throws ClassCastException if a non-zero slot is invoked with anything
                // other than PaddingValues.
                val paddingValues = p1 as PaddingValues
                Column(
                    modifier = Modifier
                        .padding(paddingValues),
                ) {
                    u1.h(viewModel, currentComposer, 0)
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 24.dp),
                        thickness = 3.dp,
                        color = colorResource(2131100470),
                    )
                    // rememberSaveable keeps the tab state across recreation, and the init lambda
                    // runs only when no saved value exists.
                    val tabState = rememberSaveable(
                        init = remember(viewModel) { ScreenAction(viewModel, 4) },
                    )
                    TabSelector(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(Color.White),
                        tabState,
                        0,
                        remember(viewModel) { ScreenCallback(viewModel, 1) },
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // weight(1f) gives the container whatever height remains in the Column after
                    // the fixed-height items.
                    LoadingContainer(
                        modifier = Modifier.weight(1f),
                        onItemClick = remember(viewModel) { ScreenCallback(viewModel, 2) },
                    )
                }
                // The overlay is emitted after the Column and only while loadingState is true, so
                // it disappears once the request resets the flag.
                if (viewModel.loadingState.value) {
                    LoadingOverlay()
                }
            }
        }
    }
}
