/*
 * Renders one MyTreeStep inside an animated content scope, with the forward flag steering how
 * V1_2.f is called.
 */
package mytree

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.j
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep
import com.google.android.gms.internal.measurement.V1_2
import ui.applyOptionalModifier

internal class MyTreeStepContent(private val forward: Boolean) {

    @Composable
    fun AnimatedContentScope.content(step: MyTreeStep) {
        // The forward flag goes to applyOptionalModifier along with full-width and 60%-height
        // modifiers, and it also chooses j.f over j.e.
        V1_2.f(
            applyOptionalModifier(
                Modifier,
                forward,
                Modifier.fillMaxWidth(),
                Modifier.fillMaxHeight(0.6f),
            ),
            step,
            if (forward) j.f else j.e,
            null,
        )
    }
}
