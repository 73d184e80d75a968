/*
 * Defines three navigation destination bodies as composable lambdas, each receiving the back stack
 * entry. The category body renders a view model injected by Koin. The notification body reads a
 * slug from the typed route. The transaction body builds a view model from the route and wraps the
 * detail screen in a fullscreen layout driven by its loading flag.
 */
package app.action

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.alert.category2.CategoryViewModel
import app.compose.content.ScreenContentRenderer
import app.compose.util.animatedFullscreenLayout
import app.compose2.NotificationRoute
import app.transaction.survey.TransactionDetailScreen
import app.transaction.survey.TransactionOtpViewModel
import com.galrifen.android.core.navigator.NotificationDetailRoute
import com.galrifen.android.core.navigator.TransactionDetailRoute
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

val categoryContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ScreenContentRenderer(koinViewModel<CategoryViewModel>())
}

val notificationDetailContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val slug = entry.toRoute<NotificationDetailRoute>().slug
    NotificationRoute(slug ?: "")
}

val transactionDetailContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val route = entry.toRoute<TransactionDetailRoute>()
    val parameters = remember(route) { { parametersOf(route) } }
    val viewModel = koinViewModel<TransactionOtpViewModel>(parameters = parameters)
    val isLoading = viewModel.isLoading.value
    animatedFullscreenLayout(
        isLoading = isLoading,
        onBackClick = remember(viewModel) { { viewModel.onBackClick() } },
        content = { TransactionDetailScreen(viewModel) }
    )
}
