package app.howto.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.galrifen.android.R
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.galrifen.android.account.domain.howto.HowToType
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec
import com.galrifen.android.corecompose.videoplayer.VideoPlayer
import com.galrifen.android.corecompose.videoplayer.rememberExoPlayer
import image.NetworkImage

/**
 * HowToMenuRoute's top bar: back and the menu's title.
 */
@Composable
fun ScreenComposable(entity: HowToMenuEntity?, onBack: () -> Unit) {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack, modifier = Modifier.testTag("howto_back")) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Text(entity?.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * HowToMenuRoute's body: the menu's sections, each with its detail cards
 * ([DetailCard]). A card (or its info button) opens its detail below it, [activeTitle] being the open
 * detail's text: a video detail plays in the inline [VideoPlayer], whose full-screen button hands
 * [onVideoInfo] the spec to launch; the spec the full-screen player returns ([currentVideoSpec])
 * resumes the inline player where it stopped. An image detail shows its image large.
 */
@Composable
fun HowToMenuContentBody(
    entity: HowToMenuEntity?,
    modifier: Modifier,
    activeTitle: String?,
    onDetailClick: (String?) -> Unit,
    isVideoFullscreen: Boolean,
    onFullscreenChange: (Boolean) -> Unit,
    currentVideoSpec: FullScreenVideoSpec?,
    onVideoInfo: (FullScreenVideoSpec) -> Unit,
) {
    // One player for the page, released when the page leaves.
    val player = rememberExoPlayer()
    DisposableEffect(player) { onDispose { player.release() } }
    // The page resumes when the full-screen player closes.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onFullscreenChange(false) }
    LaunchedEffect(currentVideoSpec) { currentVideoSpec?.let { player.seekTo(it.currentPositionMillis) } }
    LazyColumn(modifier.fillMaxWidth()) {
        entity?.content.orEmpty().forEachIndexed { s, section ->
            item { Text(section.title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp)) }
            itemsIndexed(section.details) { d, detail ->
                val open = activeTitle == detail.detail
                Box(Modifier.testTag("howto_detail_${s}_$d").clickable { onDetailClick(if (open) null else detail.detail) }) {
                    DetailCard(detail) { onDetailClick(detail.detail) }
                }
                if (open && detail.howToType == HowToType.VIDEO) {
                    VideoPlayer(
                        player = player,
                        url = detail.url,
                        goToFullScreen = { url ->
                            // One full-screen player at a time.
                            if (!isVideoFullscreen) {
                                onFullscreenChange(true)
                                onVideoInfo(FullScreenVideoSpec(url, player.currentPosition, true))
                            }
                        },
                        spec = currentVideoSpec,
                        aspectRatio = detail.fileRatio,
                    )
                } else if (open) {
                    Column(Modifier.padding(horizontal = 16.dp)) {
                        NetworkImage(modifier = Modifier.fillMaxWidth().height(240.dp), url = detail.url, placeholder = R.drawable.baseline_broken_image_30)
                    }
                }
            }
        }
    }
}
