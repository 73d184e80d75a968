package app.callbacks

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.model.HomeEntity
import app.home.repository.HomeRepository
import app.notification.UnreadCountSource
import kotlinx.coroutines.launch
import uistate.Failure
import uistate.Success

/**
 * The home tab's content: the home page (greeting, the member's points or the guest's invitation,
 * offer banner, menus) from [homeRepository], loaded when the tab opens and again on [refresh];
 * the unread-notification count for the header's bell.
 */
class HomeViewModel(
    val homeRepository: HomeRepository,
    val notificationCounter: UnreadCountSource,
) : ViewModel() {

    val homeEntity = mutableStateOf<HomeEntity?>(null)
    val isLoading = mutableStateOf(false)
    /** A reload while a page is already shown (LoadHomeDataJob's name for refreshing). */
    val isError = mutableStateOf(false)
    val loadError = mutableStateOf<Throwable?>(null)

    init {
        refresh()
    }

    fun currentHomeData(): HomeEntity? = homeEntity.value

    /** Loads the home page: a first load shows the loading state, a reload keeps the page shown. */
    fun refresh() {
        viewModelScope.launch {
            val flag = if (currentHomeData() != null) isError else isLoading
            flag.value = true
            loadError.value = null
            val result = homeRepository.getHomeData()
            flag.value = false
            when (result) {
                is Success -> homeEntity.value = result.data
                is Failure -> loadError.value = result.error
            }
        }
    }
}
