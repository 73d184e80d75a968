package app.functions

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.point2.PointExchangeScreen
import app.point2.PointExchangeViewModel
import app.ui.composables.PayScreen
import com.galrifen.android.core.navigator.PointPayAndCollectRoute
import org.koin.core.context.GlobalContext

/**
 * The screen of the nav graph's point destinations, by [index]: 0 point exchange, 1 collect
 * points, 2 pay and collect (on Point Pay when the route asks). 3, the Inthanin web view, has no
 * screen in any file yet (README).
 */
class PointRouteContent(private val index: Int) {
    @Composable
    fun Content(route: Any) {
        when (index) {
            0 -> PointExchangeScreen(viewModel<PointExchangeViewModel> { GlobalContext.get().get() })
            1 -> PayScreen(false)
            2 -> PayScreen((route as PointPayAndCollectRoute).isPointPay)
        }
    }
}
