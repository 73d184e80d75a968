/*
 * Builds the how-to menu screen. HowToMenuRoute gets a view model created with the menu title,
 * collects its entity and passes it to HowToMenuContent, which puts a top bar and a body in a
 * Scaffold. When the body reports a video, the route launches a full-screen player intent; the
 * spec that comes back is stored as currentVideoSpec and passed back down to the body. External
 * links run the other way: the view model sets pendingUrl, and the route opens the link and then
 * clears it.
 */
package app.howto.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.galrifen.android.corecompose.videoplayer.createIntent
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec
import com.galrifen.android.corecompose.videoplayer.rememberResumeSpec
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun HowToMenuContent(
    entity: HowToMenuEntity?,
    onBack: () -> Unit,
    currentVideoSpec: FullScreenVideoSpec?,
    onVideoInfo: (FullScreenVideoSpec) -> Unit
) {
    // rememberSaveable keeps the selected title across configuration changes; it stays null until
    // the body calls onDetailClick.
    val (activeVideoTitle, setActiveVideoTitle) = rememberSaveable { mutableStateOf<String?>(null) }
    // Saved the same way as the title and starts false; only the body changes it, through
    // onFullscreenChange.
    val (isVideoFullscreen, setIsVideoFullscreen) = rememberSaveable { mutableStateOf(false) }

    // The padding the Scaffold passes in is applied to the body so that its content starts below
    // the top bar.
    Scaffold(
        topBar = {
            ScreenComposable(
                entity = entity,
                onBack = onBack
            )
        }
    ) { padding ->
        HowToMenuContentBody(
            entity = entity,
            modifier = Modifier.padding(padding),
            activeTitle = activeVideoTitle,
            onDetailClick = setActiveVideoTitle,
            isVideoFullscreen = isVideoFullscreen,
            onFullscreenChange = setIsVideoFullscreen,
            currentVideoSpec = currentVideoSpec,
            onVideoInfo = onVideoInfo
        )
    }
}

@Composable
fun HowToMenuRoute(menuTitle: String) {
    val context = LocalContext.current

    val viewModel: PrivilegeContinuation = koinViewModel(
        parameters = { parametersOf(menuTitle) }
    )

    // Every new entity from the view model triggers a recomposition; a null entity is passed
    // through unchanged to HowToMenuContent.
    val entity by viewModel.entity.collectAsState()

    // A plain remember, not saveable, so the spec is lost when the activity is recreated; only the
    // player result callback below sets it.
    var currentVideoSpec by remember { mutableStateOf<FullScreenVideoSpec?>(null) }
    val resumeAndLaunchFullScreenVideo = rememberResumeSpec(
        onGotResumingSpecResult = { spec -> currentVideoSpec = spec }
    )

    // Open a requested external link once, then clear the request
    val pendingUrl by viewModel.pendingUrl
    // This runs directly in composition, not in an effect, so clearing the value afterwards is
    // what keeps the next recomposition from opening the link again.
    pendingUrl?.let {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is not an
            // Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        // Writing null recomposes the route, and this block is then skipped.
        viewModel.pendingUrl.value = null
    }

    // onVideoInfo turns the spec into an intent with createIntent and launches it through the
    // rememberResumeSpec launcher; the player's result comes back through the callback above.
    HowToMenuContent(
        entity = entity,
        onBack = viewModel::onBack,
        currentVideoSpec = currentVideoSpec,
        onVideoInfo = { spec ->
            resumeAndLaunchFullScreenVideo.launch(createIntent(context, spec))
        }
    )
}
