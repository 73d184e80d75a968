/*
 * Draws the member-number selection screen: a close button, a title and a label, an error line, a
 * tappable list of member numbers and a bottom confirm button, with an optional loading overlay
 * and two alert dialogs on top. The caller owns the two MutableStates. Tapping a list entry stores
 * the chosen number in isOnClickDissmiss and clears isOnBackListenerEnabled. The bottom button
 * reads isOnClickDissmiss to decide whether to show the error line or call onClose. Visibility of
 * the overlay and the dialogs is driven entirely by the caller's Boolean parameters.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.modifier.customShadow
import app.ui.theme.TextStyles
import buttons.PrimaryButton
import com.galrifen.android.account.R
import dialogs.AppAlertDialog
import loading.LoadingIndicator
import uistate.DebouncedAction

@Composable
fun LoginFormContent(
    innerPadding: PaddingValues,
    showIcon: Boolean,
    showFirstDialog: Boolean,
    onFirstDialogConfirm: () -> Unit,
    showSecondDialog: Boolean,
    onSecondDialogConfirm: () -> Unit,
    onSubmit: () -> Unit,
    interests: List<String>,
    onInterestsChanged: (String) -> Unit,
    isOnBackListenerEnabled: MutableState<Boolean>,
    isOnClickDissmiss: MutableState<String>,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .imePadding()
    ) {
        // onSubmit is wrapped in two nested DebouncedActions, so a tap must pass both before the
        // close action runs.
        IconButton(
            onClick = DebouncedAction(DebouncedAction(onSubmit))::invoke,
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .size(48.dp)
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }

        // weight(1f) lets this column take the space left over, which keeps the button column
        // pinned below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .weight(1f)
        ) {
            Text(
                text = stringResource(id = R.string.mem_no_desc),
                color = colorResource(id = R.color.gray1),
                style = TextStyles.title
            )

            Text(
                text = stringResource(id = R.string.membership_number),
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(id = R.color.blue_0043a8),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.body
            )

            // isOnBackListenerEnabled works as the error flag here. It becomes true when the
            // button is pressed with nothing picked, and it is cleared again when a number is
            // tapped.
            if (isOnBackListenerEnabled.value) {
                Text(
                    text = stringResource(id = R.string.text_enter_10_digits),
                    modifier = Modifier.padding(top = 4.dp),
                    color = colorResource(id = R.color.red),
                    style = TextStyles.caption
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // One clickable Text is shown for each string in interests. The entry's own text is
            // the member number it selects.
            LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                items(interests) { memberNo ->
                    Text(
                        text = memberNo,
                        modifier = Modifier.clickable {
                            // A new setter is built on each tap. It forwards memberNo to
                            // onInterestsChanged, writes it into isOnClickDissmiss and sets
                            // isOnBackListenerEnabled to false, which hides the error line. For
                            // example, tapping "1234567890" makes the next button press call
                            // onClose.
                            MemberNumberSetter(onInterestsChanged, isOnClickDissmiss, isOnBackListenerEnabled)(memberNo)
                        }
                    )
                }
            }
        }

        // The negative Y offset and spread draw the shadow above the button area, so it separates
        // the button from the list.
        Column(
            modifier = Modifier
                .customShadow(offsetY = (-4).dp, spread = (-12).dp, blurRadius = 12.dp)
                .background(Color.White)
        ) {
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                onClick = {
                    // Show the error text until a member number has been picked
                    if (isOnClickDissmiss.value.isEmpty()) {
                        isOnBackListenerEnabled.value = true
                    } else {
                        // Reached only after a list tap has stored a non-empty member number.
                        onClose()
                    }
                },
                text = stringResource(id = R.string.login_title_content)
            )
        }
    }

    // The overlay fills the space and centres the indicator while showIcon is true. It does not
    // remove the content drawn above.
    if (showIcon) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator()
        }
    }

    // Confirm, dismiss and cancel all call onFirstDialogConfirm, so every way of closing this
    // dialog has the same effect.
    if (showFirstDialog) {
        AppAlertDialog(
            title = stringResource(id = R.string.dialog_set_interest_title),
            message = stringResource(id = R.string.dialog_set_interest_message),
            confirmText = stringResource(id = R.string.ok),
            isRegister = false,
            icon = { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
            onConfirm = { onFirstDialogConfirm() },
            onDismiss = { onFirstDialogConfirm() },
            onCancel = { onFirstDialogConfirm() }
        )
    }

    // Only confirm uses onSecondDialogConfirm. Dismiss and cancel fall back to
    // onFirstDialogConfirm, the same handler the first dialog uses.
    if (showSecondDialog) {
        AppAlertDialog(
            title = stringResource(id = R.string.dialog_set_interest_title),
            message = stringResource(id = R.string.dialog_set_additional_interest_message),
            confirmText = stringResource(id = R.string.ok),
            // The register variant adds the Cancel button (dialog_cancel_btn's place).
            isRegister = true,
            icon = { Icon(imageVector = Icons.Default.Info, contentDescription = null) },
            onConfirm = { onSecondDialogConfirm() },
            onDismiss = { onFirstDialogConfirm() },
            onCancel = { onFirstDialogConfirm() }
        )
    }
}
