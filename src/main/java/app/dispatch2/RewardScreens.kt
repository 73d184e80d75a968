/*
 * Builds the reward route screen. RewardRoute takes its view model from Koin by default, attaches
 * lifecycle handling and hands LoadingOverlay to RewardRouteContent as content. LoadingOverlay
 * reads the tier progress pair to decide on a celebration toast and passes the numeric part to the
 * Scaffold's bottom bar. Most composables here cast their RewardViewModelBase to
 * RewardListViewModel, so they work only with that subtype.
 */
package app.dispatch2

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.InfoCard
import dimens.RewardDimens
import app.mytree.compose.ActionDispatcher
import effects.LifecycleEffect
import k0.r_2
import org.koin.androidx.compose.koinViewModel
import screen.RewardRouteContent
import theme.TextStyles
import toast.showBirthToast

val surfaceColor = r_2.d


@Composable
fun RewardRoute(trigger: Boolean?, viewModel: RewardListViewModel = koinViewModel()) {
    // The key is Unit, so this runs once when RewardRoute enters composition and is cancelled when
    // it leaves.
    LaunchedEffect(Unit) {
        OilPriceContinuation(viewModel)
    }

    // Remembered per view model, so recomposition reuses this dispatcher until a different view
    // model is passed.
    val dispatcher = remember(viewModel) { ActionDispatcher(viewModel, 26) }
    LifecycleEffect(Unit, null, dispatcher)

    // Reading the state's value here makes RewardRoute recompose whenever it changes.
    val rewardListVisible = viewModel.userNameState.value

    RewardRouteContent(
        showRewardLogin = rewardListVisible,
        onRewardRefresh = viewModel::onRetryFromStart,
        onRewardListFailed = viewModel::onBack,
        content = { LoadingOverlay(viewModel, trigger) },
    )
}

/**
 * This is a BoxScope extension, so it must be called inside a Box, because it uses align.
 */
@Composable
fun BoxScope.LoginPromptContent(rewardLoginState: RewardViewModelBase) {
    // The box sizes itself to its content's intrinsic maximum, moves vertically by headerOffset
    // minus 8dp and sits at the bottom centre of the parent Box.
    Box(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
            .offset(y = RewardDimens.headerOffset - 8.dp)
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .align(Alignment.BottomCenter),
    ) {
        // Box children stack, so the Column below is drawn on top of this full-width image.
        Image(
            painter = painterResource(2131231382),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        )
        // Negative spacing pulls each text 4dp into the one above it.
        Column(
            modifier = Modifier.fillMaxHeight().fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy((-4).dp),
        ) {
            Text(text = stringResource(2131886779), color = r_2.d, style = TextStyles.title)

            val buyFlow = stringResource(2131886778)
            Text(text = buyFlow, color = r_2.d, style = TextStyles.body)

            val infoCardCallback = rewardLoginState::goToLoginPage
            // Tapping the card calls goToLoginPage on the view model that was passed in.
            InfoCard(onClick = infoCardCallback, content = { LoginPromptButton() })
        }
    }
}

@Composable
fun LoadingOverlay(
    showLogin: RewardViewModelBase,
    trigger: Boolean?,
) {
    // Any other RewardViewModelBase subtype makes this cast throw.
    val viewModel = showLogin as RewardListViewModel
    val tierProgressState = viewModel.tierProgressState

    val density = LocalDensity.current
    // Remembered so one host survives recomposition; the toast and the Scaffold's snackbar slot
    // share it.
    val snackbarHostState = remember { SnackbarHostState() }

    // The pair's first element must be a Boolean and its second a Number, or the casts throw. For
    // example, (true, 2.7) shows the toast and gives phase1Goal 2, because toInt truncates.
    val pair = tierProgressState.value
    val isCelebrate = pair.first as Boolean
    val celebrateMult = pair.second as Number
    val phase1Goal = celebrateMult.toInt()

    if (isCelebrate) {
        val celebratorRes = colorResource(2131099808)
        val congratsMsg = stringResource(2131886787)
        val celebrationColor = celebratorRes
        // The toast is shown only while the first element is true, and it has no dismiss callback.
        showBirthToast(
            snackbarHostState,
            message = congratsMsg,
            messageColor = celebrationColor,
            onDismiss = null,
        )
    }

    // The bottom bar gets the shared snackbar host, the density, the view model and the truncated
    // goal. The body gets the Scaffold's inner padding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = { BottomBarContent(snackbarHostState, density, showLogin, phase1Goal) },
    ) { innerPadding ->
        RewardListBody(showLogin, trigger, innerPadding)
    }
}
