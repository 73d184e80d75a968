/*
 * Wraps a composable in one of three containers chosen by kind. Kind 0 fills the width, 1 adds
 * customShadow and a white background and centers the content, and any other value renders the
 * content bare. invoke picks the body and runs it through its compiled function form.
 */
package app.ui.web

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.modifier.customShadow

class SwitchableContent(
    val content: @Composable () -> Unit,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    private val fillingBox: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) { content() }
    }

    /**
     * customShadow comes before background in the modifier chain, so the shadow modifier wraps the
     * white fill; the negative offsetY and spread values are passed through as given.
     */
    private val shadowedBox: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .customShadow(
                    borderRadius = 0.dp,
                    offsetY = (-4).dp,
                    offsetX = 0.dp,
                    spread = (-12).dp,
                    blurRadius = 12.dp,
                )
                .background(Color.White),
            contentAlignment = Alignment.Center,
        ) { content() }
    }

    private val plain: @Composable () -> Unit = { content() }

    // Each composable body is run through the plain function type it compiles to.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: Any = when (kind) {
            0 -> fillingBox
            1 -> shadowedBox
            else -> plain
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
