/*
 * Builds the content of one lazy-list item from six general slots, where kind decides both the
 * list type and the meaning of each slot. Kind 0 is store filter options, kind 1 is station list
 * entries, kind 2 is how-to sections, and any other kind is interest items. The constructors place
 * values into the slots, and invoke casts each slot back to its type for the given index. If a
 * slot holds a value of another type, the matching branch fails with a ClassCastException when the
 * item is composed.
 */
package app.galrifen.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.a_2
import app.misc.CollapsibleSection
import click.rememberClickHandler
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.galrifen.android.account.domain.interest.InterestEntity
import com.galrifen.android.account.domain.interest.InterestItemEntity
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption
import com.galrifen.android.stationmap.presentation.landing.PreviewEmptyMessage
import com.galrifen.android.stationmap.presentation.landing.RetryContent
import com.galrifen.android.stationmap.presentation.landing.StationCard
import howto.HowToMenuItemContent
import interest.InterestItemRow
import pager.PagerHost
import stationlist.ErrorItem
import stationlist.LoadingItem
import stationlist.StationItem
import stationlist.StationListItem

/**
 * Item content for several lazy lists; [kind] selects which list the captured values belong to.
 */
class ComposeLambdaContent private constructor(
    val kind: Int,
    val items: List<*>,
    val callback: Any?,
    val data: Any?,
    val config: Any?,
    val extra: Any?
) {

    /**
     * This constructor accepts any kind, so the caller must fill the slots the way that kind reads
     * them. For kind 1: callback is the station click, data is the list whose last index hides the
     * divider, config is the map click and extra is the retry action. For kind 2: callback is the
     * menu click, data is the video spec, config is the open-section state and extra is the
     * playing-video state.
     */
    constructor(
        items: List<*>,
        callback: Function1<*, *>,
        data: Any?,
        config: Any?,
        extra: Any?,
        kind: Int
    ) : this(kind, items, callback, data, config, extra)

    /**
     * Fixed to kind 3, which reaches the else branch. The selected-slug state goes in callback,
     * the interest in data, the selection handler in config and the pager host in extra.
     */
    constructor(
        items: List<*>,
        interest: InterestEntity,
        onInterestSelected: (PagerHost, Boolean) -> Unit,
        pagerHost: PagerHost,
        selectedInterests: MutableState<List<String>>
    ) : this(3, items, selectedInterests, interest, onInterestSelected, pagerHost)

    /**
     * Fixed to kind 0. The click handler goes in callback, the full option list in data, the
     * language in config and the current selection in extra.
     */
    constructor(
        items: List<*>,
        language: SupportedLanguage,
        selectedOption: StoreFilterCategoryOption?,
        onOptionClick: (StoreFilterCategoryOption) -> Unit,
        allOptions: List<*>
    ) : this(0, items, onOptionClick, allOptions, language, selectedOption)

    /**
     * Called once per list index, and index must be a valid position in items. Every branch makes
     * unchecked casts back to the constructor's types, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                val option = items[index] as StoreFilterCategoryOption

                val text = option.getDisplayName(config as SupportedLanguage)
                // When no option is selected, the safe call yields null, so an option counts as
                // selected only if its categoryId is null too. Otherwise options are matched by
                // categoryId, not by object identity.
                val selectedOption = extra as StoreFilterCategoryOption?
                val isSelected = option.categoryId == selectedOption?.categoryId

                // The click lambda captures this row's option, so each row reports its own option.
                val onOptionClick = callback as (StoreFilterCategoryOption) -> Unit
                a_2.c(
                    text,
                    isSelected,
                    rememberClickHandler(false) { onOptionClick(option) }
                )

                // A divider goes under every option except the last, with the bound taken from
                // data rather than items. With 3 options, rows 0 and 1 get a divider and row 2
                // does not.
                if (index < (data as List<*>).lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 1.dp,
                        color = colorResource(R.color.account_horizontal_divider)
                    )
                }
            }

            1 -> {
                // An entry of any other StationListItem type emits nothing.
                when (val item = items[index] as StationListItem) {
                    is StationItem -> {
                        val onMapClick = config as (StationItem) -> Unit
                        // The first card gets 4 dp of top padding and every later card gets 24 dp.
                        // The divider is hidden only on the card whose index equals data's last
                        // index.
                        StationCard(
                            item = item,
                            contentPadding = PaddingValues(
                                start = 16.dp,
                                top = if (index == 0) 4.dp else 24.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                            onClick = callback as (StationItem) -> Unit,
                            showDivider = index != (data as List<*>).lastIndex,
                            onMapClick = rememberClickHandler(false) { onMapClick(item) }
                        )
                    }

                    is LoadingItem -> {
                        PreviewEmptyMessage()
                    }

                    is ErrorItem -> {
                        // The retry action is read from extra.
                        RetryContent(
                            onRetry = extra as () -> Unit
                        )
                    }

                    else -> Unit
                }
            }

            2 -> {
                val section = items[index] as HowToMenuEntity.HowToMenuContentEntity

                // The two states and the click handler are passed on as wildcard types, unchanged.
                val openSectionState = config as MutableState<*>
                val playingVideoState = extra as MutableState<*>
                val onMenuClick = callback as Function1<*, *>
                val videoSpec = data as FullScreenVideoSpec

                // Each section is wrapped in a collapsible block titled with the section's title,
                // and the menu content forms its body.
                CollapsibleSection(title = section.title) {
                    HowToMenuItemContent(
                        section,
                        onMenuClick,
                        videoSpec,
                        openSectionState,
                        playingVideoState
                    )
                }
            }

            else -> {
                val item = items[index] as InterestItemEntity

                // The row counts as selected when the state's list contains the slug of the
                // interest in data. That interest is the same for every index, so every row of
                // this object gets the same value. Reading the state's value during composition
                // makes the rows recompose when the selection changes.
                val isSelected = ((callback as MutableState<*>).value as List<*>).contains(
                    (data as InterestEntity).slug
                )

                val onInterestSelected = config as (PagerHost, Boolean) -> Unit
                val pagerHost = extra as PagerHost

                // A click passes the new selected flag and the stored pager host to the handler;
                // the item itself is not passed on.
                InterestItemRow(
                    item = item,
                    isSelected = isSelected,
                    onClick = { selected: Boolean -> onInterestSelected(pagerHost, selected) }
                )
            }
        }
    }
}
