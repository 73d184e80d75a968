/*
 * Draws the member privilege screen: a title, then the CMS banner once the view model holds one.
 * The banner's aspect ratio sets the image height at full width. Tapping the banner, which is
 * allowed only when its link is non-empty, pushes WebViewRoute through the NavController that the
 * view model's repository exposes as a NavigationHandler.
 */
package resources

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.register.PrivilegeBannerViewModel
import app.navigation2.NavigationHandler
import coil3.compose.AsyncImage
import com.galrifen.android.R
import com.galrifen.android.core.navigator.WebViewRoute
import org.koin.compose.viewmodel.koinViewModel

/**
 * PrivilegeMemberRoute's screen (the first commit's graph draws it with `content()`): the member
 * privilege banner from the CMS; a banner with a link opens it in the web view.
 */
@Composable
fun content() {
    // koinViewModel is scoped to the current ViewModelStoreOwner, so recompositions reuse the same
    // instance.
    val viewModel = koinViewModel<PrivilegeBannerViewModel>()
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.privilege_member_title), Modifier.padding(16.dp))
        // Nothing is drawn under the title while bannerState holds null.
        viewModel.bannerState.value?.let { banner ->
            AsyncImage(banner.fileUrl, null, Modifier.fillMaxWidth().aspectRatio(banner.fileAspectRatio).testTag("privilege_member_banner")
                .clickable(enabled = banner.link.isNotEmpty()) {
                    (viewModel.repository as NavigationHandler).navController.navigate(WebViewRoute(banner.link, false))
                })
        }
    }
}
