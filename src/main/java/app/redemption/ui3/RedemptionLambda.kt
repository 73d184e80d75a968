/*
 * Composes one of three redemption screen parts, chosen by kind. Kind 0 is a centered 48dp
 * IconButton around AppBarLambda.ICON that calls onBackClick. Kind 1 builds the top bar through
 * g_2.a. It uses AppBarLambda.CONTENT as the title and a new RedemptionLambda of kind 0 as the
 * navigation icon, so the back button comes from this same class. Any other kind draws Screen with
 * a tier tab type taken from viewModel.memberLevel, and tab picks go back to the view model.
 * Reading memberLevel here is a Compose state read, so a level stored later by loadMemberLevel
 * recomposes Screen with the new tier.
 */
package app.redemption.ui3

import A.e_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.g_2
import androidx.compose.material3.v2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.Screen
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.corecompose.GalrifenTiersTabUiType
import e0.c_2
import k0.r_2

class RedemptionLambda(
    private val viewModel: RedemptionViewModel,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // Kinds other than NAVIGATION_ICON and TOP_APP_BAR, such as 2, draw the Screen branch.
        when (kind) {
            NAVIGATION_ICON -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = c_2.f,
            ) {
                IconButton(
                    onClick = remember(viewModel) {
                        { viewModel.onBackClick() }
                    },
                    modifier = Modifier.size(48.dp),
                ) {
                    AppBarLambda.ICON()
                }
            }
            TOP_APP_BAR -> g_2.a(
                title = { AppBarLambda.CONTENT() },
                modifier = e_2.l(e_2.t(Modifier.fillMaxWidth())).height(56.dp),
                navigationIcon = { RedemptionLambda(viewModel, NAVIGATION_ICON)() },
                colors = v2_2.a(r_2.g),
            )
            else -> Screen(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                internalSpaceContent = PaddingValues(start = 14.dp, top = 14.dp, end = 14.dp),
                memberType = when (viewModel.memberLevel.value) {
                    UserMemberLevel.GREENMILES_PRO -> GalrifenTiersTabUiType.GREENMILES_PRO
                    UserMemberLevel.GREENMILES_PREMIUM -> GalrifenTiersTabUiType.GREENMILES_PREMIUM
                    UserMemberLevel.GREENMILES_GOLD -> GalrifenTiersTabUiType.GREENMILES_GOLD
                    else -> GalrifenTiersTabUiType.GREENMILES
                },
                onSelectMemberLevel = remember(viewModel) {
                    { intent ->
                        viewModel.onTabChange(intent)
                    }
                },
            )
        }
    }

    /**
     * Private, so outside code can only create these values through the kinds used here.
     */
    private companion object {
        const val NAVIGATION_ICON = 0
        const val TOP_APP_BAR = 1
    }
}
