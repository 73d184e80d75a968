/*
 * Loads the promotion store list once at construction and turns it into observable state for a
 * store filter screen. The list is deduplicated, sorted with a Thai collator, ordered Thai-first,
 * then English, then digits, then the rest, and grouped by a first-character key into
 * mutableGroupedStores, which the UI reads through groupedStores. A second coroutine re-filters
 * and regroups whenever searchQuery emits, first narrowing by the selected business group or
 * category and then by name keyword. uiState moves from idle to loading, and then to success or
 * error.
 */
package app.galrifen.compose

import app.error.NetworkError
import app.session.SessionViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterBusinessGroupOption
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption
import com.galrifen.android.stationmap.domain.usecase.StationUseCaseMarkerM
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.Collator
import java.util.Locale
import java.util.TreeMap
import ui.CrashReporter
import uistate.ErrorState
import uistate.Failure
import uistate.IdleState
import app.state.LoadingState
import uistate.StringUtils
import uistate.Success
import uistate.SuccessState
import kotlin.coroutines.cancellation.CancellationException

class StoreFilterViewModel(
    internal val filterHolder: StationFilterState,
    private val storeUseCase: StationUseCaseMarkerM,
) : SessionViewModel() {

    var isFilterApplied = false

    /**
     * Stays null until the load succeeds; it is then built from filterHolder and the deduplicated,
     * collator-sorted list.
     */
    internal var filterSelectionState: FilterSelectionState? = null

    private val allStores = mutableStateListOf<FilterStoreInfo>()

    private val mutableGroupedStores = mutableStateMapOf<Char, SnapshotStateList<FilterStoreInfo>>()

    internal val groupedStores: Map<Char, List<FilterStoreInfo>> = mutableGroupedStores

    /**
     * Seeded once at construction from the localization's storeUiBusGroups; it starts empty when
     * localization is null.
     */
    internal val selectedStores = mutableStateListOf<StoreFilterBusinessGroupOption>().apply {
        filterHolder.localization?.let { addAll(it.storeUiBusGroups) }
    }

    /**
     * These selections are read only when searchQuery emits, so changing them alone does not
     * regroup the stores.
     */
    internal val selectedBusGroup = mutableStateOf<StoreFilterBusinessGroupOption?>(null)

    internal val selectedCategory = mutableStateOf<StoreFilterCategoryOption?>(null)

    /**
     * Reset to false when loading starts and set to true only after a NetworkError.
     */
    internal val signOut = mutableStateOf(false)

    /**
     * Holds IdleState, LoadingState, SuccessState(Unit) or ErrorState, so it is typed as Any.
     */
    internal val uiState: MutableState<Any> = mutableStateOf(IdleState)

    internal val searchQuery = MutableStateFlow("")

    internal val isSearchActive = mutableStateOf(false)

    init {
        // Load all stores
        launch {
            try {
                signOut.value = false
                this@StoreFilterViewModel.uiState.value = LoadingState()
                // A Failure rethrows its throwable so that the catch blocks below can classify it.
                val stores = when (val storeList = this@StoreFilterViewModel.storeUseCase.getPromotionList()) {
                    is Failure -> throw storeList.throwable
                    is Success -> storeList.value
                }

                // Orders names by Thai collation rules rather than by raw code points.
                val th = Collator.getInstance(Locale("th"))
                // distinctBy keeps the first store seen for each storeId.
                val data = stores.distinctBy { it.storeId }
                    .sortedWith { first, second -> th.compare(first.name, second.name) }

                filterSelectionState = FilterSelectionState(filterHolder, data)

                // Each bucket keeps the collator order. For example, "Apple", "กาแฟ", "9 Shop" and
                // "@Home" end up ordered as กาแฟ, Apple, 9 Shop, @Home.
                val thaiStores = data.filterByCharPredicate(StringUtils.thaiCharRegex)
                val englishStores = data.filterByCharPredicate(Regex("[A-Za-z]"))
                val digitStores = data.filterByCharPredicate(Regex("[0-9]"))
                val prioritizedStores = thaiStores + englishStores + digitStores
                // Catches names whose trimmed first character matched none of the three patterns,
                // including blank names.
                val otherStores = data.filter { it !in prioritizedStores }

                this@StoreFilterViewModel.allStores.apply {
                    clear()
                    addAll(prioritizedStores + otherStores)
                }

                this@StoreFilterViewModel.allStores.groupByFirstCharacter()

                this@StoreFilterViewModel.uiState.value = SuccessState(Unit)
            } catch (e: NetworkError) {
                CrashReporter.log()
                signOut.value = true
                this@StoreFilterViewModel.uiState.value = ErrorState(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                CrashReporter.log()
                this@StoreFilterViewModel.uiState.value = ErrorState(e)
            }
        }
        launch {
            // A StateFlow emits its current value on collection and skips values equal to the last
            // one, so setting the same query twice does not re-filter.
            searchQuery.collect { query ->
                searchStores(query, filterByGroup(selectedBusGroup.value, selectedCategory.value))
            }
        }
    }

    /**
     * When a category is chosen and the group has category options, stores are matched by
     * categoryId alone; otherwise the category is ignored. With no group, the live allStores list
     * itself is returned.
     */
    internal fun filterByGroup(
        selectedBusGroup: StoreFilterBusinessGroupOption?,
        selectedCategory: StoreFilterCategoryOption?,
    ): List<FilterStoreInfo> {
        return when {
            selectedBusGroup == null -> allStores // Nothing to filter
            selectedCategory != null && selectedBusGroup.storeCategoryOptions.isNotEmpty() -> {
                allStores.filter { it.categoryId == selectedCategory.categoryId }
            }

            else -> {
                allStores.filter { it.businessGroupId == selectedBusGroup.businessGroupId }
            }
        }
    }

    /**
     * The keyword is not trimmed, but each name is. The result is published only through
     * mutableGroupedStores.
     */
    internal fun searchStores(keyword: String, baseList: List<FilterStoreInfo>) {
        val filteredList = if (keyword.isNotEmpty()) {
            baseList.filter {
                it.name.trim().contains(keyword, ignoreCase = true)
            }
        } else {
            baseList
        }
        filteredList.groupByFirstCharacter()
    }

    /**
     * Pre-Compute the stores before display on the screen.
     * Group the stores by the first character of the store name: English letters and digits by their upper case,
     * Thai names by their first Thai consonant or digit, and others under '#'. The groups are sorted by their key.
     */
    private fun List<FilterStoreInfo>.groupByFirstCharacter() {
        val groups = LinkedHashMap<Char, SnapshotStateList<FilterStoreInfo>>()
        for (store in this) {
            // Names that are empty or whitespace-only get no group.
            val firstChar = store.firstCharacter() ?: continue
            var key = firstChar.uppercaseChar()
            val thaiRegex = StringUtils.thaiCharRegex

            // Anything that is neither Thai nor an ASCII letter or digit goes under '#', so
            // "@Home" and accented letters such as 'É' are keyed '#'.
            if (!thaiRegex.matches(key.toString()) && Regex("[^A-Za-z0-9]").matches(key.toString())) {
                // Other symbols
                key = '#'
            } else if (thaiRegex.matches(key.toString())) {
                // Thai letters: use the first Thai consonant or Thai digit of the name
                val thaiPattern = Regex("[ก-ฮ๐-๙]")
                // Skips characters outside ก-ฮ and ๐-๙, so a name whose first Thai character is a
                // leading vowel followed by ก is keyed ก. If no such character exists, the key
                // stays the first character.
                store.name.firstOrNull { thaiPattern.matches(it.toString()) }?.let { key = it }
            }

            if (groups[key] == null) {
                groups[key] = mutableStateListOf()
            }
            groups[key]?.add(store)
        }

        val sortedStores = mutableStateMapOf<Char, SnapshotStateList<FilterStoreInfo>>()
        // TreeMap sorts keys by char code: '#' comes first, then digits, then A–Z, then Thai
        // characters.
        sortedStores.putAll(TreeMap(groups))

        // Clearing first ensures that keys missing from the new result disappear.
        mutableGroupedStores.clear()
        mutableGroupedStores.putAll(sortedStores)
    }

    companion object {

        /**
         * Returns null for empty or whitespace-only names.
         */
        private fun FilterStoreInfo.firstCharacter(): Char? {
            return this.name.trim().firstOrNull()
        }

        /**
         * Tests only the single first character, and a null first character is excluded.
         */
        private fun List<FilterStoreInfo>.filterByCharPredicate(regex: Regex): List<FilterStoreInfo> {
            return filter { storeInfo ->
                storeInfo.firstCharacter()?.toString()?.let { regex.matches(it) } ?: false
            }
        }
    }
}
