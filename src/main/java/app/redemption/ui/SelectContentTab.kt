/*
 * Redemption action that carries the detail content tab to select.
 */
package app.redemption.ui

import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType

data class SelectContentTab(val selectedTab: RedemptionDetailContentTabType) : RedemptionAction()
