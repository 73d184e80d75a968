/*
 * Draws a login error dialog's icon from the drawable id in its detail, at a fixed 96 dp.
 */
package account.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.account.login.LoginErrorDetail

/** The image of a login error dialog. */
@Composable
fun DialogIcon(dialog: LoginErrorDetail) {
    // With a null content description, accessibility services treat the image as decorative and
    // skip it.
    Image(painter = painterResource(dialog.image), contentDescription = null, modifier = Modifier.size(96.dp))
}
