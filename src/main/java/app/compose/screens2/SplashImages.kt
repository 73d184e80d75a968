/*
 * Holds two splash artworks, each a Box around one drawable. The maintenance image fills its box
 * at full height on a caller-chosen colour, and the logo is a fixed 138 dp image scaled by the
 * caller.
 */
package app.compose.screens2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.R

/** The maintenance artwork of the splash on a background of [color] (packed Compose colour). */
@Composable
fun MaintenanceImage(modifier: Modifier, color: Long) {
    // toULong lets Color(ULong) rebuild the colour from its packed bits. The background comes
    // before the caller's modifier, so it also covers any padding the caller adds.
    Box(modifier = Modifier.background(Color(color.toULong())).then(modifier)) {
        Image(
            painter = painterResource(R.drawable.img_maintenance),
            contentDescription = "Maintenance content image",
            modifier = Modifier.fillMaxSize().padding(vertical = 48.dp),
            contentScale = ContentScale.FillHeight,
        )
    }
}

/** The app logo of the splash, scaled by [boxScale]. */
@Composable
fun SplashLogo(modifier: Modifier, boxScale: Float) {
    Box(modifier = modifier) {
        // scale() changes only drawing, not layout, so the image keeps its 138 dp footprint while
        // the logo grows or shrinks around its centre.
        Image(
            painter = painterResource(R.drawable.ic_logo_technic),
            contentDescription = "App logo in Splash page",
            modifier = Modifier.size(138.dp).scale(boxScale),
        )
    }
}
