package app.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** A screen body drawn inside its scaffold's [contentPadding]. */
interface ComposableFunction3 {
    @Composable
    fun invoke(contentPadding: PaddingValues)
}
