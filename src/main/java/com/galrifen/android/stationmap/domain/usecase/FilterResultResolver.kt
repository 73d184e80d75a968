package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import drawable.DrawableImage
import image.ImageSource
import util.imageSourceOf

/**
 * Picks the image for a station: either the one built from [closestUri]
 * or the resource [defaultResId], depending on the filter name and the
 * active filter state.
 */
class FilterResultResolver(
    private val filterNameMatcher: KeywordMatcher,
) : ResolveFilterResult {
    override fun resolveResult(
        closestUri: String,
        defaultResId: Int,
        isHighPriority: Boolean,
        mainFilterName: String?,
        filterHolder: StationFilterState,
    ): ImageSource {
        // A null filter name is matched as the empty string.
        val nameOrEmpty = mainFilterName.orEmpty()

        // A matching name always yields the default resource, before the filter state is looked
        // at.
        if ((filterNameMatcher as InthaninKeywordChecker).isInthaninKeyword(nameOrEmpty)) {
            return DrawableImage(defaultResId)
        }

        // Order matters: any relevant selection wins over the default-image preference and the
        // high-priority flag.
        return when {
            filterHolder.hasAnyRelevantSelection() -> imageSourceOf(closestUri)
            filterHolder.hasInthanin() -> DrawableImage(defaultResId)
            isHighPriority -> DrawableImage(defaultResId)
            else -> imageSourceOf(closestUri)
        }
    }
}
