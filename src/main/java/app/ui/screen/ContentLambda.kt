/*
 * Adapts a SnackbarHostState into a three-argument composable content lambda whose second argument
 * is the Composer and third an Int. Kind 0 always draws SnackbarBox. Kinds 1 and 2 and any other
 * value behave the same: they draw SnackbarWithPadding unless the group can be skipped.
 */
package app.ui.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import app.ui.screens2.ParcelTaskUiUtils

class ContentLambda(
    val content: SnackbarHostState,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {

            /* 0 */
            0 -> {
                val composer = p2 as Composer
                // Kind 0 never reads p3 and draws on every call.
                ParcelTaskUiUtils.SnackbarBox(content, 77, composer, 48)
            }

            /* 1 */
            1 -> {
                val composer = p2 as Composer
                // The group is skipped only when p3 masked with 0x11 equals 16 and the composer
                // reports skipping; for example, p3 of 16 gives 16 and may skip, while 17 gives 17
                // and always draws.
                if (((p3 as Int) and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ParcelTaskUiUtils.SnackbarWithPadding(content, 0.0f, composer, 6, 2)
                }
            }

            /* 2 */
            2 -> {
                val composer = p2 as Composer
                if (((p3 as Int) and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ParcelTaskUiUtils.SnackbarWithPadding(content, 0.0f, composer, 6, 2)
                }
            }

            /* else */
            else -> {
                val composer = p2 as Composer
                if (((p3 as Int) and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ParcelTaskUiUtils.SnackbarWithPadding(content, 0.0f, composer, 6, 2)
                }
            }
        }
        return Unit
    }
}
