/*
 * Draws the login form as a stateless screen. Every value it shows comes in as a parameter, and
 * every user action goes out through onIntent as an AddressInfoCallback object, so the caller owns
 * all state and must feed changes back before the screen updates. A weighted column holds the form
 * above a footer with the confirm button. After that column, three blocks are added, each on its
 * own condition: a non-null dialogState adds an error dialog, a non-empty consentDocs adds the
 * consent list, and isLoading adds a loading container.
 */
package account.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.account.login.LoginErrorDetail
import com.galrifen.android.account.R
import com.galrifen.android.account.presentation.register.ConsentType

@Composable
fun LoginScreenContent(
    dialogState: LoginErrorDetail?,
    onIntent: (AddressInfoCallback) -> Unit,
    consentDocs: List<ConsentDocument>,
    consentType: ConsentType,
    isLoading: Boolean,
    phoneNumber: String,
    idNumberError: String,
    idNumberValue: String,
    pdpaChecked: Boolean,
    pdpaEnabled: Boolean,
) {
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Back is routed through onIntent like every other action, so the screen itself never
            // navigates.
            IconButton(
                onClick = rememberDebouncedClick { onIntent(OnBackClick) },
                modifier = Modifier
                    .padding(top = 12.dp, end = 12.dp)
                    .size(48.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = null,
                )
            }

            Spacer(
                modifier = Modifier.height(16.dp),
            )

            // weight(1f) gives this column all the height left after the back button and the
            // footer, which keeps the confirm footer at the bottom however short the form is.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both headings are capped at two lines and ellipsized, so long translations
                // cannot push the fields further down.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    text = stringResource(R.string.please_fill_in_your_information),
                    color = colorResource(R.color.ink_dark),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTextStyle.headline6,
                )

                Spacer(
                    modifier = Modifier
                        .height(
                            8.dp
                        ),
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    text = stringResource(R.string.login_screen_sub_title),
                    color = colorResource(R.color.ink_dark_60),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTextStyle.mobileBody,
                )

                Spacer(
                    modifier = Modifier
                        .height(24.dp),
                )

                // The phone number is for display only: the field is disabled and read-only and
                // gets no change callback, so it changes only when the caller passes a new
                // phoneNumber.
                AppTextSmallField(
                    value = phoneNumber,
                    enabled = false,
                    label = stringResource(R.string.phone_number_label),
                    readOnly = true,
                )

                Spacer(
                    modifier = Modifier
                        .height(
                            8.dp
                        ),
                )
                // The text is chosen by exact string match. Only an idNumberError equal to the
                // literal "Id number is empty" gets ID_ERROR_VALIDATE, and any other value,
                // including an empty one, gets ID_ERROR_HELPER.
                val title = if (idNumberError == "Id number is empty")
                    stringResource(R.string.ID_ERROR_VALIDATE)
                else
                    stringResource(R.string.ID_ERROR_HELPER)
                // Visibility is decided apart from the text: any non-empty idNumberError turns the
                // error state on, and an empty one hides it even though title is still resolved.
                val error = idNumberError.isNotEmpty()
                // This field is controlled. Typing sends OnIdNumberChange with the new text, but
                // the shown value changes only once the caller passes it back as idNumberValue.
                AppTextSmallField(
                    value = idNumberValue,
                    onValueChange = { onIntent(OnIdNumberChange(it)) },
                    placeholder = stringResource(R.string.ID_PLACEHOLDER),
                    label = stringResource(R.string.ID_LABEL),
                    error = title,
                    hasError = error,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Default
                    ),
                )

                Spacer(
                    modifier = Modifier
                        .height(
                            24.dp
                        ),
                )

                // Checked and enabled both come from the caller. The checkbox change, the agree
                // action and the view action each send their own intent.
                AgreePdpaSection(
                    checked = pdpaChecked,
                    enabled = pdpaEnabled,
                    onCheckedChange = { onIntent(OnPdpaCheckedChange(it)) },
                    onAgreeClick = { onIntent(OnPdpaAgreeClick) },
                    onViewClick = { onIntent(OnPdpaViewClick) },
                )
            }

            // The footer sits outside the weighted column, so it keeps its own height and the
            // confirm button stays below the form.
            Column(
                modifier = Modifier
                    .applyDefaultShadow(
                        borderRadius = 0.dp,
                        offsetY = (-4).dp,
                        offsetX = 0.dp,
                        spread = (-12).dp,
                        blurRadius = 12.dp
                    )
                    .background(
                        color = Color.White,
                        shape = RectangleShape
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    onClick = { onIntent(OnNextClick) },
                    text = stringResource(R.string.confirm),
                )
            }
        }
        // The dialog exists only while dialogState is non-null. Because it is not cancelable, it
        // goes away only when the caller sets dialogState back to null; its button sends
        // OnDialogPrimaryClick.
        if (dialogState != null) {
            // Title, message, button text and image are all resource ids, resolved here on each
            // composition.
            val dialogTitle = stringResource(dialogState.title)
            // The message takes the block duration as a format argument when there is one
            val duration = dialogState.duration
            // With a duration of 2, the message resource gets 2 as its format argument; with none,
            // the resource is used as written.
            val dialogMessage = if (duration != null)
                stringResource(dialogState.message, duration)
            else
                stringResource(dialogState.message)
            val dialogButtonText = stringResource(dialogState.buttonText)
            AppDialog(
                title = dialogTitle,
                message = dialogMessage,
                buttonText = dialogButtonText,
                cancelable = false,
                image = {
                    Image(
                        painter = painterResource(dialogState.image),
                        contentDescription = null,
                    )
                },
                onButtonClick = { onIntent(OnDialogPrimaryClick) },
            )
        }
        // The consent list appears whenever there are documents, whatever the consentType, and its
        // agree action sends OnConsentAgree.
        if (consentDocs.isNotEmpty()) {
            ConsentList(
                consentType = consentType,
                documents = consentDocs,
                onAgree = { onIntent(OnConsentAgree) },
            )
        }
        // isLoading only adds the container on top of the content; the form underneath stays
        // composed.
        if (isLoading) {
            LoadingContainer()
        }
    }
}
