/*
 * Marks the notification identified by the navigation data's slug as read. It builds a mark-read
 * request and passes it to the view model's notification repository, which must be a
 * MarkReadUseCase.
 */
package app.home

import app.notification.MarkReadUseCase
import app.notification.request.NotificationParams.MarkRead as MarkReadRequest
import com.galrifen.android.core.navigator.NavigationDataHolderEntity
import kotlinx.coroutines.CoroutineScope

class SubmitNavigationCoroutine(
    private val viewModel: HomeViewModel,
    private val navigationData: NavigationDataHolderEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = MarkReadRequest(slug = navigationData.slug)
        (viewModel.notificationRepository as MarkReadUseCase).invoke(request)
    }
}
