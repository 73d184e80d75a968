/*
 * Renders the screen body by branching on the runtime type of uiState. A CategoryUiState shows a
 * scrolling column with a photo and labelled rows, an EmptyState shows the loading view, a
 * LoadingState shows an error view with retry, and any other type shows nothing. User actions
 * leave through onOpenLink with different argument objects (the record, a dialog state, or an
 * empty string), or through show() on the held popup states. The email row also launches a
 * coroutine in scope that shows the bottom sheet through RepositoryRefresh.
 */
package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.LoadingContent
import app.compose2.ActionButton
import app.compose2.EmptyMessage
import app.compose2.MenuRoute
import app.compose2.TitleAndValueRow
import app.compose2.ToggleCard
import app.image.ProfileImage
import app.misc.ErrorContentWithDefaults
import app.mytree.compose.UpdateEmailBottomSheetState
import app.popup.deleteaccount.DeleteAccountPopupState
import app.promotion.state.CancelPromotionDialogState
import app.promotion.state.ConfirmPromotionDialogState
import app.ui.screens2.showToastSnackbar
import app.ui.util3.AppUiUtils
import app.util.StringUtils
import coil3.request.CachePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.LoadingState

/** Body content for each state of the profile screen. */
internal class OfferDetailsContent(
    private val uiState: AddressSource,
    private val actions: ResultObserver,
    private val badge: Pair<Int, Int>?,
    private val onOpenLink: (Any) -> Unit,
    private val repository: UpdateEmailBottomSheetState,
    private val scope: CoroutineScope,
    private val imageSource: DeleteAccountPopupState,
    private val navigator: ConfirmPromotionDialogState,
    private val actionHandler: CancelPromotionDialogState,
    private val colorScheme: SnackbarHostState
) {
  /**
   * operator invoke lets the instance be called like a composable; paddingValue is applied only in
   * the CategoryUiState branch.
   */
  @Composable
  operator fun invoke(paddingValue: PaddingValues) {
    when (uiState) {
      is CategoryUiState -> {
        // data is a pair: first is the image URL given to ProfileImage, second is the record whose
        // fields fill the rows.
        val merchantDetails = uiState.data
        val merchantName = merchantDetails.first
        val merchant = merchantDetails.second
        // Despite its name this holds a remembered scroll state, so the scroll position survives
        // recomposition.
        val screenWidthInPixels = rememberScrollState()
        Column(
            modifier =
                Modifier.fillMaxSize()
                    .padding(paddingValue)
                    .verticalScroll(screenWidthInPixels),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // Tapping anywhere on the photo box calls actions.show(); BottomEnd alignment places the
          // second image at the photo's lower-right corner.
          Box(
              modifier =
                  Modifier.padding(top = 16.dp)
                      .clickable { actions.show() }
                      .background(Color.LightGray, RoundedCornerShape(50)),
              contentAlignment = Alignment.BottomEnd,
          ) {
            // CachePolicy.DISABLED keeps Coil from reading or writing its caches for this request,
            // so a new image at the same URL shows on the next load.
            ProfileImage(
                modifier = Modifier.size(96.dp),
                url = merchantName,
                contentScale = ContentScale.Crop,
                shape = RoundedCornerShape(50),
                cachePolicy = CachePolicy.DISABLED,
                placeholder = 2131231320,
            )
            // Declared after the photo, so it is drawn on top of it.
            Image(painter = painterResource(2131231197), contentDescription = null)
          }
          Column(modifier = Modifier.padding(top = 24.dp)) {
            TitleAndValueRow(stringResource(2131886754), merchant.firstNameTH)
            val thaiId = merchant.thaiId
            TitleAndValueRow(
                stringResource(2131886761),
                when {
                  // A non-empty id is shown only through a format string holding its last 5
                  // characters (a 13-character id shows just its final 5); an empty id is passed
                  // through unchanged.
                  thaiId.length > 0 ->
                      stringResource(2131886762, StringUtils.lastChars(5, thaiId))
                  else -> thaiId
                },
            )
            TitleAndValueRow(stringResource(2131886759), merchant.lastNameTH)
            TitleAndValueRow(stringResource(2131886753), merchant.firstNameEN)
            TitleAndValueRow(stringResource(2131886758), merchant.lastNameEN)
            TitleAndValueRow(stringResource(2131886752), merchant.gender)
            TitleAndValueRow(stringResource(2131886757), merchant.note)
            val birthdayTitle = stringResource(2131886732)
            // var because a non-empty value is replaced by formatted text; an empty birthday is
            // shown as is.
            var birthday = merchant.birthday
            when {
              birthday.length > 0 -> {
                // If formatDate returns null, an empty string fills the format placeholder rather
                // than the raw date.
                val convertedBirthdayDate = AppUiUtils.formatDate(birthday, "dd MMM")
                birthday = stringResource(2131886733, convertedBirthdayDate ?: "")
              }
            }
            TitleAndValueRow(birthdayTitle, birthday)
            // The click first forwards the record to onOpenLink, then launches the suspend sheet
            // show in scope, because a click callback cannot suspend.
            TitleAndValueRow(stringResource(2131886751), merchant.email, true) {
              onOpenLink.invoke(merchant)
              scope.launch { RepositoryRefresh(repository).refresh() }
            }
            EmptyMessage()
            // The checked value picks which dialog state is forwarded: navigator when checked,
            // actionHandler when unchecked.
            ToggleCard(merchant.mobileNo) { checked ->
              onOpenLink.invoke(if (checked) navigator else actionHandler)
            }
            HorizontalDivider(
                modifier = Modifier.padding(top = 32.dp),
                thickness = 3.dp,
                color = colorResource(2131100470),
            )
            ActionButton { imageSource.show() }
          }
        }
        // Emitted outside the scrolling column, so it does not scroll with the rows.
        MenuRoute(actions)
        // Runs on every composition while badge is non-null: second is a string resource id, and
        // first is passed through to showToastSnackbar with a 60% black background.
        badge?.let { badgeData ->
          val message = stringResource(badgeData.second)
          val backgroundColor = Color.Black.copy(alpha = 0.6f)
          showToastSnackbar(colorScheme, badgeData.first, message, backgroundColor)
        }
      }
      is EmptyState -> {
        LoadingContent()
      }
      is LoadingState -> {
        // Retry sends an empty String to onOpenLink, which differs in type from the record and
        // dialog-state arguments sent elsewhere.
        val error = uiState.error
        // Uses its own 56dp top padding plus system-bar padding instead of paddingValue.
        ErrorContentWithDefaults(
            modifier = Modifier.fillMaxSize().padding(top = 56.dp).systemBarsPadding(),
            error = error,
            onRetry = { onOpenLink.invoke("") },
        )
      }
      else -> {}
    }
  }
}
