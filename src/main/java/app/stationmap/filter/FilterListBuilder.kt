/*
 * Emits LazyColumn items for three lists from one callable, and its ten constructor slots change
 * meaning with index. The filter list casts most slots to FilterSection and adds each visible
 * section with a divider; the area and store rows are always present. The store list shows a top
 * row for the selected store, then stores grouped under their initials. The feed list maps each
 * FeedItem subtype to a row or a sticky header. Every slot is Any? and is cast only inside the
 * branch that uses it, so a wrong type shows up as ClassCastException when the list is built.
 */
package app.stationmap.filter

import R.V0_2
import androidx.compose.runtime.MutableState
import app.flow.internal.l0_2
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.common.SuccessState
import app.common.UiState
import app.feed.banner.BannerListState
import app.feed.card.CardListState
import app.feed.model.ActionFeedItem
import app.feed.model.ActionHeaderFeedItem
import app.feed.model.BannerFeedItem
import app.feed.model.CardFeedItem
import app.feed.model.DismissibleFeedItem
import app.feed.model.FeedItem
import app.feed.model.InfoFeedItem
import app.feed.model.LabelFeedItem
import app.feed.model.TextFeedItem
import app.feed.model.TitleFeedItem
import app.stationmap.store.StoreSelectionState
import c0.u_2
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.domain.model.filter.AreaInfoEntity
import com.galrifen.android.stationmap.domain.model.filter.FlagSelection
import com.galrifen.android.stationmap.domain.model.filter.StoreBranchItem
import com.galrifen.android.stationmap.domain.model.filter.StoreItem
import java.util.SortedMap

// Fills a LazyColumn; index picks the filter list (0), the store list (1) or the feed list.
class FilterListBuilder(
    private val state: Any?,
    private val onSelect: Any?,
    private val selectedFilter: Any?,
    private val selectedItem: Any?,
    private val emptyState: Any?,
    private val listState: Any?,
    private val onClick: (Any?) -> Unit,
    private val language: Any?,
    private val extra: Any?,
    private val index: Int,
) : (Any?) -> Unit {

    /**
     * This typed entry point serves the feed list only: it fixes index at 2 and reorders the
     * arguments, moving onClick from second place here to seventh in the primary constructor.
     */
    constructor(
        state: UiState,
        onClick: (Any?) -> Unit,
        onSelect: (Any?, Any?) -> Unit,
        selectedFilter: CardListState,
        selectedItem: BannerListState,
        emptyState: () -> Unit,
        listState: MutableState<*>,
        language: String,
        extra: String,
    ) : this(state, onSelect, selectedFilter, selectedItem, emptyState, listState, onClick, language, extra, 2)

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(p1: Any?) {
        // The receiver must be a LazyListScope, and items appear in the order they are added here.
        val bottomItemsContext = p1 as LazyListScope
        when (index) {
            0 -> {
                // Slots in this branch: state is fuel, onSelect EV charger, selectedFilter station
                // service, selectedItem service, emptyState promotion, listState setting, language
                // area and extra flag selection.
                val fuelSection = state as FilterSection
                // A hidden section adds neither its row nor its divider, so no divider appears
                // without a section above it.
                if (fuelSection.isVisible()) {
                    bottomItemsContext.item { FuelSectionItem(fuelSection, onClick) }
                    bottomItemsContext.item { FilterDivider() }
                }
                val evChargerSection = onSelect as FilterSection
                if (evChargerSection.isVisible()) {
                    bottomItemsContext.item { EvChargerSectionItem(evChargerSection, onClick) }
                    bottomItemsContext.item { FilterDivider() }
                }
                val stationServiceSection = selectedFilter as FilterSection
                if (stationServiceSection.isVisible()) {
                    bottomItemsContext.item { StationServiceSectionItem(stationServiceSection, onClick) }
                    bottomItemsContext.item { FilterDivider() }
                }
                // The area and store rows are always added, and a null area or flag selection is
                // passed through as it is.
                val area = language as AreaInfoEntity?
                bottomItemsContext.item { AreaFilterItem(area, onClick) }
                bottomItemsContext.item { FilterDivider() }

                val flagSelection = extra as FlagSelection?
                bottomItemsContext.item { StoreFilterItem(flagSelection, onClick) }
                bottomItemsContext.item { FilterDivider() }

                val serviceSection = selectedItem as FilterSection
                if (serviceSection.isVisible()) {
                    bottomItemsContext.item { ServiceSectionItem(serviceSection, onClick) }
                    bottomItemsContext.item { FilterDivider() }
                }
                val promotionSection = emptyState as FilterSection
                if (promotionSection.isVisible()) {
                    bottomItemsContext.item { PromotionSectionItem(promotionSection, onClick) }
                    bottomItemsContext.item { FilterDivider() }
                }
                val settingSection = listState as FilterSection
                // The setting section comes last and adds no trailing divider. If it is hidden,
                // the list ends on the divider of an earlier row, such as promotion's or the store
                // row's.
                if (settingSection.isVisible()) {
                    bottomItemsContext.item { SettingSectionItem(settingSection, onClick) }
                }
            }

            1 -> {
                // Any state other than SuccessState emits no items at all.
                if (state is SuccessState) {
                    // onSelect is cast to u_2 here only for isEmpty. When that is true, the
                    // empty-result row takes the top row's place, but the grouped index below is
                    // still emitted.
                    val empty = (onSelect as u_2).isEmpty()
                    val selectionState = listState as StoreSelectionState
                    if (empty) {
                        val coroutineScope = emptyState as l0_2
                        bottomItemsContext.item { EmptyStoreResult(coroutineScope) }
                    } else {
                        val selectedStore = selectedFilter as StoreItem?
                        if (selectedStore != null) {
                            val selectedBranch = selectedItem as StoreBranchItem?
                            val branchId = selectedBranch?.id
                            val supportedLanguage = language as SupportedLanguage
                            // The key joins the store and branch ids, such as "12:null" with no
                            // branch and "12:3" once branch 3 is picked, so a branch change gives
                            // a new item instead of reusing the old one.
                            bottomItemsContext.item(key = "${selectedStore.id}:$branchId") {
                                SelectedStoreItem(selectedBranch, selectionState, selectedStore, onClick, supportedLanguage)
                            }
                        } else {
                            bottomItemsContext.item { NoSelectedStoreItem() }
                        }
                    }
                    // A SortedMap iterates its keys in ascending Char order, so the 'A' group
                    // comes before the 'B' group; an empty map adds no headers.
                    val storesByInitial = (extra as V0_2).value as SortedMap<Char, List<StoreItem>>
                    for ((initial, stores) in storesByInitial) {
                        // Keys in one LazyColumn must be unique, so header keys, store ids and the
                        // selected-store key must not collide. A store id that appears under two
                        // initials would break this.
                        bottomItemsContext.item(key = "#$initial") { StoreIndexHeader(initial) }
                        bottomItemsContext.items(stores, key = { it.id }) { store ->
                            StoreListItem(store, selectionState, onClick)
                        }
                    }
                }
            }

            else -> {
                // Requires state to be a SuccessState whose data iterates FeedItem; there is no
                // check here as in the store branch, so any other state throws.
                val feedItems = (state as SuccessState).data as Iterable<FeedItem>
                for (feedItem in feedItems) {
                    // onAction comes from the onSelect slot and is shared by the title, action,
                    // card, banner and dismissible rows.
                    val onAction = onSelect as (Any?, Any?) -> Unit
                    // The first matching branch wins, and a subtype with no match gets an
                    // UnsupportedFeedRow instead of being dropped.
                    when (feedItem) {
                        is TitleFeedItem -> bottomItemsContext.stickyHeader {
                            TitleFeedHeader(feedItem, onClick, onAction)
                        }

                        is ActionHeaderFeedItem -> bottomItemsContext.stickyHeader {
                            // Unlike the title header, this header is built without the feed item.
                            ActionFeedHeader(onClick, onAction)
                        }

                        is TextFeedItem -> bottomItemsContext.item { TextFeedRow(feedItem) }

                        is LabelFeedItem -> bottomItemsContext.item { LabelFeedRow(feedItem) }

                        is ActionFeedItem -> bottomItemsContext.item {
                            ActionFeedRow(feedItem, onClick, onAction)
                        }

                        is CardFeedItem -> {
                            // The card, banner, dismissible and info slots are cast only when such
                            // an item appears, so a feed that has none of them never reads those
                            // slots.
                            val cardListState = selectedFilter as CardListState
                            bottomItemsContext.item { CardFeedRow(feedItem, cardListState, onAction) }
                        }

                        is BannerFeedItem -> {
                            val bannerListState = selectedItem as BannerListState
                            bottomItemsContext.item { BannerFeedRow(feedItem, bannerListState, onAction) }
                        }

                        is DismissibleFeedItem -> {
                            val onDismiss = emptyState as () -> Unit
                            bottomItemsContext.item { DismissibleFeedRow(feedItem, onAction, onDismiss) }
                        }

                        is InfoFeedItem -> {
                            // Info rows read language and extra as strings and listState as a
                            // MutableState, the types the secondary constructor gives those slots.
                            val title = language as String
                            val subtitle = extra as String
                            val infoState = listState as MutableState<*>
                            bottomItemsContext.item { InfoFeedRow(feedItem, infoState, title, subtitle) }
                        }

                        else -> bottomItemsContext.item { UnsupportedFeedRow() }
                    }
                }
            }
        }
    }
}
