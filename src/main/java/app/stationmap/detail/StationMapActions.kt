/*
 * Works as a one-argument callback whose action is fixed by kind. KIND_DETAIL_TAB casts the
 * argument to a tab and selects it. Any other kind treats the argument as a promotion entity and
 * routes its link by action type: case 1 dispatches it as a deep link, case 2 posts it as a
 * one-shot selectedStation event, and case 3 dispatches it wrapped in a web view route.
 */
package app.stationmap.detail

import app.navigation2.DeepLinkNavigate
import app.navigation2.WebViewDestination
import uistate.OneShotEvent
import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab
import stationmap.StationMapDetailPromotionEntity

internal class StationMapActions(
    private val viewModel: StationMapDetailViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (kind) {
            KIND_DETAIL_TAB -> viewModel.detailTab.value = param as StationMapDetailTab
            else -> {
                val promo = param as StationMapDetailPromotionEntity
                val actionType = promo.actionType
                // Case numbers come from the compiler's switch map over NavigateType.
                val case = if (actionType == null) {
                    -1
                } else {
                    NavigateTypeSwitchMap.`$SwitchMap$com$galrifen$android$core$navigator$NavigateType`[actionType.ordinal]
                }
                // A null actionType maps to -1, so it does nothing, like any other unmatched case.
                when (case) {
                    1 -> viewModel.navigator()
                        .dispatch(DeepLinkNavigate(deeplink = promo.link))
                    2 -> viewModel.selectedStation.value = OneShotEvent(promo.link)
                    3 -> viewModel.navigator()
                        .dispatch(
                            DeepLinkNavigate(
                                deeplink = WebViewDestination.ROUTE.buildUrl(
                                    promo.link,
                                    false,
                                ),
                            ),
                        )
                }
            }
        }
    }

    companion object {
        const val KIND_DETAIL_TAB = 0
    }
}
