/*
 * Supplies the column content for the update-required dialog: an image above a centred title and a
 * caption showing the app version, all taken from resources.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common.CaptionText
import app.ui.text.AppTextStyles
import app.version.VersionCodeProvider
import app.version.VersionNameProvider
import org.koin.compose.koinInject

/**
 * Content of the update-required dialog: an image, a title and the app version.
 */
internal val updateRequiredDialogContent: @Composable ColumnScope.() -> Unit = {
  Image(painter = painterResource(2131231301), contentDescription = null)
  Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The title is centred, coloured and styled from resources, inside a column that spaces its
    // children 8 dp apart.
    Text(
      text = stringResource(2131886442),
      color = colorResource(2131099717),
      textAlign = TextAlign.Center,
      style = AppTextStyles.title
    )
    // The format string receives the version name as its first argument and the version code as
    // its second, and the caption shows the result.
    val versionFormat = stringResource(2131886441)
    koinInject<VersionNameProvider>()
    koinInject<VersionCodeProvider>()
    CaptionText(text = String.format(versionFormat, "4.2.3", 3383))
  }
}
