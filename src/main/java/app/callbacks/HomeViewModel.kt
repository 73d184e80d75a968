package app.callbacks

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.home.model.HomeBannerEntity
import app.home.model.HomeCdsBannerEntity
import app.home.model.HomeEntity
import app.home.repository.BannerRepositoryImpl
import app.home.repository.CdsBannerRepositoryImpl
import app.home.repository.HomeRepository
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigateDestination
import app.navigation2.NavigationHandler
import app.navigation2.PromotionDetailDestination
import app.session.SessionViewModel
import app.notification.UnreadCountSource
import kotlinx.coroutines.launch
import uistate.Failure
import uistate.Success

/**
 * The home tab's content: the home page (greeting, the member's points or the guest's invitation,
 * offer banner, menus) from [homeRepository], loaded when the tab opens and again on [refresh];
 * the unread-notification count for the header's bell; the main-benefit banners ([bannerRepository])
 * and the highlighted promotions ([cdsBannerRepository]), loaded with the page; a failed banner load
 * leaves its row empty.
 */
class HomeViewModel(
    val homeRepository: HomeRepository,
    val notificationCounter: UnreadCountSource,
    val bannerRepository: BannerRepositoryImpl,
    val cdsBannerRepository: CdsBannerRepositoryImpl,
) : SessionViewModel() {

    val homeEntity = mutableStateOf<HomeEntity?>(null)
    val isLoading = mutableStateOf(false)
    /** A reload while a page is already shown (LoadHomeDataJob's name for refreshing). */
    val isError = mutableStateOf(false)
    val loadError = mutableStateOf<Throwable?>(null)
    val banners = mutableStateOf<List<HomeBannerEntity>>(emptyList())
    val highlightBanners = mutableStateOf<List<HomeCdsBannerEntity>>(emptyList())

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
            (bannerRepository.loadBanners() as? Success)?.let { banners.value = it.data }
            // The highlight banners, as LoadTierSummaryCoroutine asks for them.
            (cdsBannerRepository.loadCdsBanners(null, true, 10) as? Success)?.let { highlightBanners.value = it.data }
        }
    }

    /** A main-benefit banner opens its link by its action type (as SwitchCallback's case 21 does). */
    fun onBannerClicked(banner: HomeBannerEntity) {
        (appNavigator() as NavigationHandler).dispatch(NavigateDestination(banner.action, banner.actionType, false, 8))
    }

    /** A highlight banner with an id opens its promotion's detail (as RequestLauncher's mode 0 does). */
    fun onHighlightBannerClicked(banner: HomeCdsBannerEntity) {
        val id = banner.id
        if (!id.isNullOrEmpty()) {
            (appNavigator() as NavigationHandler).dispatch(DeepLinkNavigate(PromotionDetailDestination.ROUTE.buildUrl(id)))
        }
    }
}
