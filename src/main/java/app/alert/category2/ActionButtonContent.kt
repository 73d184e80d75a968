/*
 * Supplies the label for a row-based action button: one string resource drawn in the shared
 * button-label text style.
 */
package app.alert.category2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.util.TextStyles
import com.galrifen.android.R

/**
 * A lambda value, so it can be passed directly as button content.
 */
internal val ActionButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.pull_req_btn_open),
        style = TextStyles.buttonLabel
    )
}
