/*
 * Renders one how-to detail as a row: a thumbnail with an info button overlaid on its top end
 * corner, next to the detail text, followed by a fixed gap. The info button only forwards its
 * click to onShowPopUp, so whatever it shows is up to the caller.
 */
package app.howto.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.TextStyles
import com.galrifen.android.R
import image.NetworkImage as renderUrlImage
import com.galrifen.android.account.domain.howto.HowToMenuEntity

/**
 * Emits a Row and a Spacer with no wrapping container, so the parent layout decides how they are
 * placed; in a Column, the Spacer falls below the row.
 */
@Composable
fun DetailCard(detail: HowToMenuEntity.HowToMenuDetailEntity, onShowPopUp: () -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(26.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Thumbnail with the pop-up button in its top end corner
        Box(
            modifier = Modifier.width(72.dp).height(128.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // The 8dp top and end padding moves the image away from the box's top end corner, so
            // the 24dp info button there overlaps the image by about 16dp instead of covering it
            // fully.
            renderUrlImage(
                modifier = Modifier.padding(top = 8.dp, end = 8.dp).width(72.dp).height(128.dp),
                url = detail.url,
                shape = RoundedCornerShape(12.dp),
                placeholder = R.drawable.baseline_broken_image_30
            )
            // Declared after the image, so the Box draws it on top; contentAlignment TopEnd pins
            // it to the corner.
            IconButton(
                onClick = onShowPopUp,
                modifier = Modifier.size(24.dp)
            ) {
                Icon(painter = painterResource(R.drawable.ic_info), contentDescription = null)
            }
        }

        Column {
            // The Column gets the width left in the row after the 72dp thumbnail and the 26dp
            // spacing.
            Text(text = detail.detail, style = TextStyles.body)
        }
    }
    // The 18dp spacer separates this card from the next one when cards are stacked.
    Spacer(modifier = Modifier.fillMaxWidth().height(18.dp))
}
