package app.howto.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galrifen.android.R
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import image.NetworkImage
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * HowToDetailRoute's screen (the first commit's HowToMenuRoute waits for the video player): the menu's
 * sections, each with its detail cards ([DetailCard]); a card's info button shows its image and text.
 */
@Composable
fun HowToDetailScreen(data: String) {
    val viewModel = koinViewModel<PrivilegeContinuation>(key = data) { parametersOf(data) }
    val entity by viewModel.entity.collectAsState()
    var popUp by remember { mutableStateOf<HowToMenuEntity.HowToMenuDetailEntity?>(null) }
    LazyColumn(Modifier.fillMaxWidth()) {
        item {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = viewModel::onBack, modifier = Modifier.testTag("howto_back")) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                Text(entity?.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
            }
        }
        entity?.content.orEmpty().forEach { section ->
            item { Text(section.title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp)) }
            items(section.details) { detail -> DetailCard(detail) { popUp = detail } }
        }
    }
    popUp?.let { detail ->
        AlertDialog(
            onDismissRequest = { popUp = null },
            confirmButton = { TextButton(onClick = { popUp = null }) { Text(stringResource(R.string.ok)) } },
            text = {
                Column {
                    NetworkImage(modifier = Modifier.fillMaxWidth().height(240.dp), url = detail.url, placeholder = R.drawable.baseline_broken_image_30)
                    Text(detail.detail, Modifier.padding(top = 8.dp))
                }
            },
        )
    }
}
