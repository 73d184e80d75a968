/*
 * Builds the main activity screen as a chain of kinds: any kind other than 0 or 1 fixes the font
 * scale and delegates to kind 1, kind 1 wraps kind 0 in the app theme, and kind 0 shows the real
 * content.
 */
package app.home

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import app.navigation2.ExternalUrlNavigate
import app.home.GalrifenDialog
import app.ui.theme.AppTheme
import com.galrifen.android.presentation.main.MainActivity
import org.koin.androidx.compose.koinViewModel

/**
 * Compose content of [MainActivity], selected by [kind].
 */
internal class MainActivityContent(
  private val activity: MainActivity,
  private val kind: Int
) {

  //======================================== Function ========================================//

  @Composable
  fun Content() {
    when (kind) {
      0 -> {
        // The view model is scoped to the hosting activity, so the local context must be a
        // ComponentActivity for this cast to succeed.
        val viewModel: HomeViewModel = koinViewModel(
          viewModelStoreOwner = LocalContext.current as ComponentActivity
        )
        // While an update is required, only the non-dismissible dialog is shown, and
        // notifications, popups and URL navigation are left out.
        if (viewModel.updateRequired.value) {
          // Show the update-required dialog
          val buttonText = stringResource(2131886440)
          GalrifenDialog(
            buttonText = buttonText,
            dismissible = false,
            content = updateRequiredDialogContent,
            onButtonClick = { viewModel.onUpdateClick() }
          )
        } else {
          activity.NotificationContent()
          // A popup state of -1 means there is no built-in popup to show.
          if (activity.builtInPopupState.longValue != -1L) {
            // Show built-in popup if needed
            activity.builtInPopupContent()
          }
          ExternalUrlNavigate()
        }
      }
      1 -> {
        AppTheme {
          MainActivityContent(activity, 0).Content()
        }
      }
      else -> {
        // Keep the font scale fixed at 1
        val density = LocalDensity.current.density
        // Keeps the screen density but sets the font scale to 1, so a system font scale of 1.3
        // still renders text at 1.0.
        CompositionLocalProvider(LocalDensity provides Density(density, 1.0f)) {
          MainActivityContent(activity, 1).Content()
        }
      }
    }
  }

}
