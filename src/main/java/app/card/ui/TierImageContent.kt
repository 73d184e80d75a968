/*
 * Composable slot content for a tier image. A LoadedImage state draws its drawable through
 * W3.l_2.c, filling the available size. Any other state draws the lock drawable resource through
 * of.c_2.c as a placeholder, also filling the size. Each branch wraps its call in its own U key
 * and a matching q(false), so the two branches are kept apart.
 */
package app.card.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import R.p_2
import androidx.compose.foundation.layout.FillElement

val TierImageContent: s.i.(ImageState?, Composer, Int) -> Unit = { state, composer, _ ->
    when (state) {
        is LoadedImage -> {
            val composerImpl = composer as p_2
            composerImpl.U(877319667)
            val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.fillMaxSize()
            W3.l_2.c(
                state.drawable,
                "Image in Tier info dialog",
                fillMaxSize,
                null,
                null,
                null,
                composerImpl,
                432,
                0,
                65528,
            )
            composerImpl.q(false)
        }
        else -> {
            // Null and every ImageState other than LoadedImage reach this branch.
            val composerImpl = composer as p_2
            composerImpl.U(877590204)
            val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.fillMaxSize()
            of.c_2.c(
                Jf.b_2.s(R.drawable.lock, 0, composerImpl),
                "Placeholder of image in Tier info dialog",
                fillMaxSize,
                null,
                null,
                0.0f,
                null,
                composerImpl,
                432,
                120,
            )
            composerImpl.q(false)
        }
    }
}
