/*
 * Bundles resource ids for an error dialog's title, message, image and buttons with an optional
 * duration, destination and server error response; the primary button defaults to OK.
 */
package app.account.login

import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.account.R
import com.galrifen.android.core.data.model.ErrorExceptionResponse

data class LoginErrorDetail(
    val title: Int,
    val message: Int,
    val image: Int,
    val buttonText: Int = R.string.login_button_ok,
    val secondaryButtonText: Int? = null,
    val duration: Int? = null,
    val destination: DialogDestinationType = DialogDestinationType.DEFAULT,
    val errorResponse: ErrorExceptionResponse<*>? = null
)
