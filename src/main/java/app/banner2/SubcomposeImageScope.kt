/*
 * Carries an image's painter and layout settings together with a parent layout scope. The
 * data-class equality compares the five constructor properties.
 */
package app.banner2

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.lambdas.ParentLayoutScope

// The image is always drawn with alpha 1.0, no colour filter and clipped to its bounds.
data class SubcomposeImageScope(
    val parentScope: ParentLayoutScope,
    val painter: Painter,
    val contentDescription: String,
    val alignment: Alignment,
    val contentScale: ContentScale
) : ParentLayoutScope {
    /**
     * Combines the properties with the multiply-by-31 scheme, then adds the constant alpha,
     * clipping and null-filter steps. These are the same for every instance, so equal objects
     * still hash equally.
     */
    override fun hashCode(): Int {
        var result = parentScope.hashCode()
        result = 31 * result + painter.hashCode()
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + 1.0f.hashCode()
        // colorFilter is always null
        result = 31 * result
        return 31 * result + true.hashCode()
    }

    override fun toString(): String =
        "RealSubcomposeAsyncImageScope(parentScope=$parentScope, painter=$painter, contentDescription=$contentDescription" +
            ", alignment=$alignment, contentScale=$contentScale, alpha=1.0, colorFilter=null, clipToBounds=true)"
}
