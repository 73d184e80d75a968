/*
 * Draws one state of an AnimatedContent: when the animated target state is loading, a padded
 * column holding an optional brand logo button and a placeholder; otherwise an 80dp spacer. Two
 * loading flags are in play: the parameter picks column or spacer, and the class property decides
 * whether the logo appears.
 */
package address2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address2.ui.clickAction
import app.compose.util.StringUtils
import app.ui.actions.ActionDispatcher
import app.ui.click.ClickHandlers
import app.ui.widgets.BrandLogo
import app.ui.widgets.Placeholder
import com.galrifen.android.myaddress.R

class AddressLoadingContent(
    val isLoading: Boolean,
    val onRetry: (Any?) -> Unit,
    val isError: Boolean,
    val onClick: () -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, isLoading: Boolean) {
        if (isLoading) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The first button depends on the class flag, not on the animated target state.
                if (this@AddressLoadingContent.isLoading) {
                    val logoUrl = StringUtils.string(R.string.my_address_logo_url)
                    // Keyed on onRetry, so the dispatcher is rebuilt only when the callback
                    // changes and the click handler stays the same object across recompositions.
                    val onRetryClick = remember(onRetry) { ActionDispatcher(onRetry, 28) }
                    // enabled follows isError, so the logo is clickable only when the error flag
                    // is set.
                    BrandLogo(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = ClickHandlers.create(false, onRetryClick),
                        enabled = isError,
                        text = logoUrl
                    )
                }
                // The placeholder is shown whenever the column is, and its action runs onClick.
                Placeholder(
                    modifier = Modifier.fillMaxWidth(),
                    action = clickAction(onClick),
                    content = AddressInfoCallback.buttonContent
                )
            }
        } else {
            // Reserves 80dp of height in place of the column when the target state is not loading.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(80.dp)
            )
        }
    }
}
