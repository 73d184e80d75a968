/*
 * Provides one lazy-list item that shows the area selection instruction as centred body text
 * across the full width, in the primary text colour.
 */
package app.manage.area

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrifen.android.myaddress.R
import theme.TextStyles

internal object AreaInfoItemRenderer {
    val instance: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.address_area_select_instruction),
            modifier = Modifier.fillMaxWidth().padding(top = (86 + 28).dp),
            color = colorResource(R.color.textPrimary),
            textAlign = TextAlign.Center,
            style = TextStyles.bodyText,
        )
    }
}
