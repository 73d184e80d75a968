/*
 * Renders the challenge detail screen as one frame of an AnimatedContent transition, picking what
 * to show from the state it animates from and the state it animates to. For the category state it
 * builds a top bar over a vertically scrolling box. The box holds a background, a content card and
 * a challenge image that overlaps the top of the card. Every user interaction goes out through
 * onAction as a ChallengeEvent: NavigateBack, RetryLoad, RedeemReward or FooterClick.
 */
package app.challenge.rewarddetail

import actions.rememberErrorAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.galrifen.android.challenge.domain.model.ChallengeDetailProgress
import com.galrifen.android.challenge.domain.model.ChallengeItemStatus
import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo
import com.galrifen.android.core.constant.SupportedLanguage
import components.ChallengeProgressSection
import components.LoadingDialog
import components.LoadingView
import components.RewardSection
import detail.ChallengeDetailBackground
import detail.ChallengeDetailTopBar
import detail.ChallengeFooter
import detail.ChallengeInfoSection
import detail.ChallengeStateEffect
import detail.SectionDivider
import feedback.ErrorScreen
import image.NetworkImage
import state.ChallengeDetailState

/**
 * Content of the challenge detail `AnimatedContent`, chosen by the state it animates from.
 */
@Composable
fun AnimatedContentScope.ChallengeDetailContent(
  initialState: ChallengeDetailState,
  targetState: ChallengeDetailState,
  onAction: (ChallengeEvent) -> Unit,
  currentState: ChallengeDetailState,
  enabled: Boolean,
  title: String,
  headline: String,
  subtitle: String,
  description: String,
  progressLabel: String,
  status: ChallengeItemStatus,
  progressItems: List<*>,
  progress: ChallengeDetailProgress,
  progressCurrent: String,
  progressGoal: String,
  rewards: List<RewardUiInfo>,
  language: SupportedLanguage,
  imageUrl: String,
) {
  // Branches are tested in order. An idle or empty initial state therefore shows the loading view
  // whatever the target is. Any state not matched below renders nothing.
  when {
    initialState is ChallengeDetailState.IdleState || initialState is ChallengeDetailState.EmptyState -> {
      LoadingView()
    }
    // This branch comes before the category branch. A transition from a CategoryUiState to a
    // LoadingState therefore shows this full-screen error with a retry that sends RetryLoad, not
    // the content.
    initialState is ChallengeDetailState.LoadingState || targetState is ChallengeDetailState.LoadingState -> {
      ErrorScreen(
        modifier = Modifier.fillMaxSize(),
        title = null,
        action = rememberErrorAction(false) { onAction(RetryLoad) },
      )
    }
    initialState is ChallengeDetailState.CategoryUiState -> {
      // The dialog flag is true when either the current or the target state is EmptyState. The
      // dialog is drawn together with the content rather than replacing it.
      LoadingDialog(
        currentState is ChallengeDetailState.EmptyState || targetState is ChallengeDetailState.EmptyState
      )
      // It receives currentState, not the initial or target state of the animation.
      ChallengeStateEffect(onAction, currentState)
      ChallengeDetailTopBar(
        onBackClick = { onAction(NavigateBack) },
        title = title,
        enabled = enabled,
      )
      // Children are stacked inside the scrolling box. The card and the image both use zIndex 1,
      // so they draw above the background.
      Box(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        ChallengeDetailBackground()
        // The navigation bar's bottom inset comes in pixels and is converted to dp with the
        // current density. For example, 48px at density 2 gives 24dp, so the card's bottom padding
        // becomes 40dp.
        val bottomInset = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }
        // Content card, starting below the header image
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
            .padding(top = 161.dp, bottom = bottomInset + 16.dp)
            .zIndex(1f),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // The card starts at 161dp, and this 35dp spacer puts the info section at 196dp. That is
          // exactly where the image box ends (78dp top plus 118dp size).
          Spacer(Modifier.height(35.dp))
          ChallengeInfoSection(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            headline,
            subtitle,
            description,
            progressLabel,
            status == ChallengeItemStatus.NOT_STARTED,
          )
          // Each divider is drawn only together with the section it introduces. An empty list
          // drops both the divider and the section.
          if (progressItems.isNotEmpty()) {
            SectionDivider()
            ChallengeProgressSection(
              Modifier.fillMaxWidth().padding(horizontal = 16.dp),
              progressItems,
              progressLabel,
              progress == ChallengeDetailProgress.DISABLE,
              progressCurrent,
              progressGoal,
            )
          }
          if (rewards.isNotEmpty()) {
            SectionDivider()
            RewardSection(
              Modifier.fillMaxWidth().padding(horizontal = 16.dp),
              rewards,
              language,
            ) { rewardId, isPremiumProduct -> onAction(RedeemReward(rewardId, isPremiumProduct)) }
          }
          // This closing divider is always drawn. It has start, top and end padding but no bottom
          // padding.
          SectionDivider(PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp))
          ChallengeFooter { onAction(FooterClick) }
        }
        // Challenge image overlapping the top of the content card
        Box(
          modifier = Modifier
            .padding(top = 78.dp)
            .size(118.dp)
            .align(Alignment.TopCenter)
            .zIndex(1f)
        ) {
          // The image box is declared after the card and has the same zIndex, so it draws over the
          // card's top edge.
          NetworkImage(
            modifier = Modifier.fillMaxSize(),
            url = imageUrl,
            shape = RoundedCornerShape(8.dp),
            crossfade = true,
          )
        }
      }
    }
    else -> {}
  }
}
