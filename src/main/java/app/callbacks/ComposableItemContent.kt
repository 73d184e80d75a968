/*
 * Renders one lazy-list item for the home screen by passing its captured inputs to
 * HomeSectionContent.render, unless Compose allows the group to be skipped.
 */
package app.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galrifen.android.core.constant.SupportedLanguage
import home.HomeFilter
import home.HomeModel
import homeui.HomeSectionContent

/**
 * All fields are fixed at construction, so a new instance is needed whenever any input changes.
 */
class ComposableItemContent(private val radius: Double?, private val state: State<*>, private val onClick: (HomeMenuActions) -> Unit, private val compact: Boolean, private val expanded: Boolean, private val language: SupportedLanguage, private val onSelect: (HomeMenuActions) -> Unit, private val model: HomeModel, private val filter: HomeFilter, private val visibleState: MutableState<Boolean>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading visibleState.value during composition subscribes this item to it. The filter
            // is only applied while the value is true; when it is false, render gets null.
            val effectiveFilter = if (visibleState.value) filter else null
            // Passing 0 as the changed flags gives the callee no stability hints for its
            // parameters.
            HomeSectionContent.render(radius, state, onClick, compact, expanded, language, onSelect, model, effectiveFilter, composer, 0)
        }
    }
}
