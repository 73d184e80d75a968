/*
 * Wraps Material 3's OutlinedTextField as a single-line field whose label, placeholder, error text
 * and optional trailing icon button come from plain parameters, leaving the value and its changes
 * to the caller.
 */
package inputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * The form's text field: [label] above, [placeholder] inside, [errorMessage] under it while
 * [isError]; a [trailingIcon] drawable calls [onTrailingIconClick].
 */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit = {},
    placeholder: String = "",
    label: String = "",
    errorMessage: String = "",
    isError: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    trailingIcon: Int? = null,
    onTrailingIconClick: () -> Unit = {},
) {
    // The error text's slot is passed only while isError, so errorMessage is hidden otherwise.
    // With no trailingIcon id, the icon slot is null and no button is drawn, and the icon itself
    // has no content description.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        isError = isError,
        supportingText = if (isError) ({ Text(errorMessage) }) else null,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        trailingIcon = trailingIcon?.let { icon ->
            { IconButton(onClick = onTrailingIconClick) { Icon(painterResource(icon), contentDescription = null) } }
        },
    )
}
