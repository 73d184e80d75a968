/*
 * Builds the home screen's lazy list: as a (LazyListScope) -> Unit it can be passed where list
 * content is expected, and each invoke emits items from the data and callbacks captured in its
 * constructor. The header, green point/oil dashboard, service/challenge/reward block, highlight
 * banner, CO2 total and tab bar always appear, each under a fixed key. The offer banner appears
 * only for a logged-in user whose home data has one. selectedTab then switches between the three
 * privilege sections for tab 0 and, for any other tab, the banners-you-may-like section plus the
 * discovery list. State values read here decide which items exist, while States passed down are
 * read by the composables themselves.
 */
package app.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import app.error.HomeError
import app.home.model.BannerEntity
import app.home.model.HomeAction
import app.home.model.HomeDiscoveryEntity
import app.home.model.HomeEntity
import app.home.model.HomeSectionState
import app.home.model.HomeServiceEntity
import app.home.model.OfferBannerEntity
import app.home.model.PrivilegeEntity
import app.home.ui.AllServiceChallengeRewardSection
import app.home.ui.BannerYouMayLike
import app.home.ui.DiscoveryError
import app.home.ui.DiscoveryHeader
import app.home.ui.DiscoveryRow
import app.home.ui.GreenPointOilDashboard
import app.home.ui.HighlightBanner
import app.home.ui.HomeHeaderSection
import app.home.ui.HomeTabView
import app.home.ui.NearByYou
import app.home.ui.OfferBanner
import app.home.ui.RecommendPrivilegeForYou
import app.home.ui.SpecialPrivilegeForYou
import app.home.ui.TotalCo2
import com.galrifen.android.core.constant.SupportedLanguage

class HomeScreenContent2(
    private val homeState: HomeEntity?,
    private val isLoggedIn: State<Boolean>,
    private val selectedTab: IntState,
    private val homeDiscoveryEntities: List<HomeDiscoveryEntity>,
    private val homeAction: (HomeAction) -> Unit,
    private val error: State<HomeError?>,
    private val distanceKm: Double?,
    private val headerState: State<Boolean>,
    private val onLanguageClick: (SupportedLanguage) -> Unit,
    private val showLanguageSwitch: Boolean,
    private val showNotification: Boolean,
    private val language: SupportedLanguage,
    private val onProfileClick: (HomeAction) -> Unit,
    private val headerSection: HomeSectionState,
    private val onOfferBannerClick: (OfferBannerEntity) -> Unit,
    private val greenPointSection: HomeSectionState,
    private val onGreenPointClick: () -> Unit,
    private val oilDashboardSection: HomeSectionState,
    private val onOilDashboardClick: () -> Unit,
    private val services: List<HomeServiceEntity>,
    private val onServiceClick: (HomeServiceEntity) -> Unit,
    private val serviceExpanded: State<Boolean>,
    private val challengeSection: HomeSectionState,
    private val memberRewardSection: HomeSectionState,
    private val highlightBannerSection: HomeSectionState,
    private val onHighlightBannerClick: (BannerEntity) -> Unit,
    private val onTotalCo2Click: () -> Unit,
    private val specialPrivileges: List<PrivilegeEntity>,
    private val onPrivilegeClick: (PrivilegeEntity, String) -> Unit,
    private val specialPrivilegesLoading: State<Boolean>,
    private val nearbyPrivileges: List<PrivilegeEntity>,
    private val nearbyLoading: State<Boolean>,
    private val recommendPrivileges: List<PrivilegeEntity>,
    private val recommendLoading: State<Boolean>,
    private val bannersYouMayLike: List<BannerEntity>,
    private val onBannerYouMayLikeClick: (BannerEntity, Int, String) -> Unit,
    private val bannersLoading: State<Boolean>,
) : (LazyListScope) -> Unit {

    // Item keys must stay unique within the list; the discovery items below are added without
    // keys, so the lazy list identifies them by position.
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "HomeHeaderSection") {
            HomeHeaderSection(
                distanceKm,
                headerState,
                onLanguageClick,
                showLanguageSwitch,
                showNotification,
                language,
                onProfileClick,
                homeState,
                headerSection,
                isLoggedIn
            )
        }

        // isLoggedIn is read as a value here because it decides whether the item exists at all,
        // unlike the sections below that receive the State and read it themselves.
        val offerBanner = homeState?.offerBanner
        val loggedIn = isLoggedIn.value
        if (loggedIn && offerBanner != null) {
            scope.item(key = "OfferBanner") {
                OfferBanner(offerBanner, homeAction, onOfferBannerClick)
            }
        }

        // Combined keys such as this one name several sections that share a single list item.
        scope.item(key = "GreenPoint/OilDashboard") {
            GreenPointOilDashboard(
                isLoggedIn,
                greenPointSection,
                homeAction,
                onGreenPointClick,
                homeState,
                oilDashboardSection,
                onOilDashboardClick
            )
        }

        scope.item(key = "AllServiceSection/ChallengeSection/MemberRewardSection") {
            AllServiceChallengeRewardSection(
                services,
                homeState,
                homeAction,
                onServiceClick,
                serviceExpanded,
                challengeSection,
                isLoggedIn,
                memberRewardSection,
                distanceKm
            )
        }

        scope.item(key = "HighlightBanner") {
            HighlightBanner(highlightBannerSection, homeAction, onHighlightBannerClick)
        }

        scope.item(key = "TotalCo2") {
            TotalCo2(isLoggedIn, homeState, homeAction, onTotalCo2Click)
        }

        scope.item(key = "HomeTabView") {
            HomeTabView(selectedTab, isLoggedIn)
        }

        // Tab 0 is the privileges view; every other index, not just 1, takes the else branch.
        if (selectedTab.intValue == 0) {
            scope.item(key = "SpecialPrivilegeForYou") {
                SpecialPrivilegeForYou(
                    isLoggedIn,
                    homeState,
                    specialPrivileges,
                    homeAction,
                    onPrivilegeClick,
                    specialPrivilegesLoading
                )
            }

            scope.item(key = "NearByYou") {
                NearByYou(nearbyPrivileges, homeAction, onPrivilegeClick, nearbyLoading)
            }

            scope.item(key = "RecommendPrivilegeForYou") {
                RecommendPrivilegeForYou(
                    isLoggedIn,
                    distanceKm,
                    recommendPrivileges,
                    homeAction,
                    onPrivilegeClick,
                    recommendLoading
                )
            }
        } else {
            scope.item(key = "BannerYouMayLike") {
                BannerYouMayLike(bannersYouMayLike, homeAction, onBannerYouMayLikeClick, bannersLoading)
            }

            // Discovery list: a header, then either the error or the entities two per row.
            val onDiscoveryItemClick = DiscoveryItemClick(0, homeAction, onBannerYouMayLikeClick)
            // Both click handlers are built once per invoke and shared by the header and every
            // discovery row.
            val onDiscoveryHeaderClick = DiscoveryHeaderClick(homeAction, onBannerYouMayLikeClick, 0)
            val displayError = error.value
            // Nothing is emitted, not even the header, when there is no error and no entities.
            if (displayError != null || homeDiscoveryEntities.isNotEmpty()) {
                scope.item {
                    DiscoveryHeader(onDiscoveryHeaderClick)
                }
                // An error takes precedence, so the entities are not shown while error holds a
                // value, even if the list is non-empty.
                if (displayError != null) {
                    scope.item {
                        // DiscoveryError receives the State itself rather than the value just
                        // checked.
                        DiscoveryError(homeAction, error)
                    }
                } else {
                    // chunked(2) pairs the entities, so five entities give rows of 2, 2 and 1,
                    // emitted as three items; an odd count leaves a one-entity last row.
                    for (row in homeDiscoveryEntities.chunked(2)) {
                        scope.item {
                            DiscoveryRow(row, onDiscoveryItemClick)
                        }
                    }
                }
            }
        }
    }
}
