/*
 * Renders a popup inside an AnimatedContent transition. A null spec, or a spec with no contents,
 * draws nothing. Otherwise both mode states are read as LoadState values and passed with the
 * callbacks to CoordinateMapper.renderPopup.
 */
package app.card.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.home.popup.HomePopupSpec
import app.ui3.CoordinateMapper

/**
 * AnimatedContent content for a popup: renders it only when it has contents.
 */
class AnimatedCardContent(
    private val enabled: Boolean,
    private val onCardSize: (Any?) -> Unit,
    private val onClick: () -> Unit,
    private val placeholder: (Any?, Any?) -> Unit,
    private val onSizeChanged: (Any?) -> Unit,
    private val widthMode: MutableState<Any?>,
    private val heightMode: MutableState<Any?>,
) : @Composable (AnimatedContentScope, HomePopupSpec?) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, spec: HomePopupSpec?) {
        if (spec == null || spec.contents.isEmpty()) return
        // Both states must hold a LoadState or null, or these casts throw.
        val firstState = widthMode.value as LoadState?
        val secondState = heightMode.value as LoadState?
        CoordinateMapper.renderPopup(spec, firstState, secondState, enabled, onCardSize, onClick, placeholder, onSizeChanged)
    }
}
