package app.home

import app.notification.MarkReadUseCase
import app.request.MarkReadRequest
import com.galrifen.android.core.navigator.NavigationDataHolderEntity
import kotlinx.coroutines.CoroutineScope

class SubmitNavigationCoroutine(
    private val viewModel: HomeViewModel,
    private val navigationData: NavigationDataHolderEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The read request is keyed by the navigation data's slug.
        val request = MarkReadRequest(navigationData.slug)
        (viewModel.repository as MarkReadUseCase).markRead(request)
    }
}
