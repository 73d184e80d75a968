/*
 * Tracks checked flags for business groups, categories and stores of a station filter in Compose
 * snapshot maps, so UI that reads them recomposes on change. The constructor builds parent and
 * child lookups from the store list, creates every key unchecked from the localization, then
 * replays the saved flag selection through the three setters. The setters keep one level selected
 * per branch: checking a business group clears its categories and stores, checking a category
 * clears its stores, its sibling categories and its parent group, and checking a store clears its
 * group and category. Fields are typed Any? and cast back inside each setter.
 */
package app.galrifen.compose

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState

/**
 * Selection state using flat keys for fast toggle and lookup.
 * Three separate key spaces: business group keys, category keys and store keys.
 */
@Suppress("UNCHECKED_CAST")
internal class FilterSelectionState {
    /**
     * The StationFilterState whose localization supplies the group and category structure; the
     * setters cast it back to read that structure.
     */
    @JvmField
    var filterHolder: Any? = null

    /**
     * Keyed by business group id, listing that group's store ids; setCategoryChecked uses it to
     * clear child stores.
     */
    @JvmField
    var categoryToStoreIds: Any? = null

    /**
     * Keyed by category id, listing that category's store ids; setFlagChecked uses it to clear
     * child stores.
     */
    @JvmField
    var categoryToCategoryIds: Any? = null

    /**
     * Store id to its OwnerIdInfo, which setStoreChecked uses to find the group and category to
     * clear.
     */
    @JvmField
    var storeInfoById: Any? = null

    /**
     * Keyed by business group id; the same map instance as categoryChecked, so writes through
     * either field are seen by both.
     */
    @JvmField
    var categoryCheckedState: Any? = null

    /**
     * Keyed by category id; the same map instance as busGroupChecked.
     */
    @JvmField
    var busGroupCheckedState: Any? = null

    @JvmField
    var busGroupChecked: Any? = null

    /**
     * Keyed by store id; the same map instance as storeChecked.
     */
    @JvmField
    var storeCheckedState: Any? = null

    @JvmField
    var categoryChecked: Any? = null

    @JvmField
    var storeChecked: Any? = null

    constructor(filterHolder: StationFilterState, list: List<FilterStoreInfo>) {
        this.filterHolder = filterHolder
        // The setters cast these results to LinkedHashMap, which groupBy and associate return;
        // groupBy keeps list order and duplicates, while associate keeps the last entry for a
        // repeated store id.
        categoryToStoreIds = list.groupBy({ it.businessGroupId }, { it.storeId })
        categoryToCategoryIds = list.groupBy({ it.categoryId }, { it.storeId })
        storeInfoById = list.associate { it.storeId to OwnerIdInfo(it.businessGroupId, it.categoryId) }

        // Every business group, category and store starts unchecked
        val busGroups = SnapshotStateMap<String, Boolean>()
        // With no localization this map stays empty, and setCategoryChecked then ignores any id
        // not added here.
        filterHolder.localization?.storeUiBusGroups?.forEach { busGroups[it.businessGroupId] = false }
        categoryCheckedState = busGroups
        categoryChecked = busGroups

        val categories = SnapshotStateMap<String, Boolean>()
        filterHolder.localization?.storeUiBusGroups?.flatMap { it.storeCategoryOptions }
            ?.forEach { categories[it.categoryId] = false }
        busGroupCheckedState = categories
        busGroupChecked = categories

        val stores = SnapshotStateMap<String, Boolean>()
        // Store keys come from the list rather than the localization, so they match the keys of
        // storeInfoById.
        stores.putAll(list.associate { it.storeId to false })
        storeCheckedState = stores
        storeChecked = stores

        // Initialize linked highlights from the saved flag selection
        filterHolder.flagSelection?.let { lambdaSelection ->
            // For each business group flag, find the business group by masterFlag and check it
            for (flag in lambdaSelection.categoryFlagsView) {
                // Order matters: groups, then categories, then stores, because each later setter
                // clears parents set earlier. Example: a saved group flag G plus a store flag S in
                // G ends with G false and S true, since setStoreChecked clears G.
                val businessGroup = filterHolder.localization?.storeUiBusGroups?.find { it.masterFlag == flag }
                if (businessGroup != null) {
                    setCategoryChecked(busGroupId = businessGroup.businessGroupId, isMasterFlag = true)
                }
            }
            // For each category flag, find the category by masterFlag and check it
            for (flag in lambdaSelection.serviceFlagsView) {
                val category = filterHolder.localization?.storeUiBusGroups
                    ?.flatMap { it.storeCategoryOptions }
                    ?.find { it.masterFlag == flag }
                if (category != null) {
                    setFlagChecked(businessGroupId = category.categoryId, isCategoryLevel = true)
                }
            }
            // Entries of masterFlagsView are used directly as store ids.
            for (pId in lambdaSelection.masterFlagsView) {
                setStoreChecked(storeId = pId, isMasterFlag = true)
            }
        }
    }

    /** Check a store (deselect its businessGroup and categoryId parents) */
    fun setStoreChecked(storeId: String, isMasterFlag: Boolean) {
        val checked = storeCheckedState as SnapshotStateMap<String, Boolean>
        // An unknown store id is not added, but the parent clearing below still runs if
        // storeInfoById knows the id.
        if (checked[storeId] != null) {
            checked[storeId] = isMasterFlag
        }

        // Passing false only clears the store itself, so a group or category that has just cleared
        // its stores stays checked.
        if (isMasterFlag) {
            // Uncheck the businessGroup and categoryId parents
            (storeInfoById as LinkedHashMap<String, OwnerIdInfo>)[storeId]?.let { owner ->
                (categoryCheckedState as SnapshotStateMap<String, Boolean>)[owner.busGroupId] = false
                (busGroupCheckedState as SnapshotStateMap<String, Boolean>)[owner.categoryId] = false
            }
        }
    }

    /** Check a businessGroup (deselect all children) */
    fun setCategoryChecked(busGroupId: String, isMasterFlag: Boolean) {
        val checked = categoryCheckedState as SnapshotStateMap<String, Boolean>
        // An id missing from the map also skips the child clearing.
        if (checked[busGroupId] != null) {
            checked[busGroupId] = isMasterFlag

            // Unchecking a group leaves its children as they are.
            if (isMasterFlag) {
                // Uncheck all child stores
                (categoryToStoreIds as LinkedHashMap<String, List<String>>)[busGroupId]
                    ?.forEach { setStoreChecked(it, false) }
                // Uncheck all child categoryIds
                (filterHolder as StationFilterState).localization?.storeUiBusGroups
                    ?.find { it.businessGroupId == busGroupId }
                    ?.storeCategoryOptions?.forEach {
                        (busGroupCheckedState as SnapshotStateMap<String, Boolean>)[it.categoryId] = false
                    }
            }
        }
    }

    /** Check a categoryId (deselect all children and siblings, uncheck parent businessGroup) */
    fun setFlagChecked(businessGroupId: String, isCategoryLevel: Boolean) {
        val checked = busGroupCheckedState as SnapshotStateMap<String, Boolean>
        // businessGroupId is looked up here as a category id.
        if (checked[businessGroupId] != null) {
            checked[businessGroupId] = isCategoryLevel
        }

        // This branch runs even when the id is not a key, and the assignments below add missing
        // keys as false.
        if (isCategoryLevel) {
            // Uncheck all child stores
            (categoryToCategoryIds as LinkedHashMap<String, List<String>>)[businessGroupId]
                ?.forEach { setStoreChecked(it, false) }
            // Uncheck sibling categoryIds
            val parentSibling = (filterHolder as StationFilterState).localization?.storeUiBusGroups
                ?.find { businessGroup ->
                    businessGroup.storeCategoryOptions.any { it.categoryId == businessGroupId }
                }
            // The parent is the first group whose options contain this id. Example: checking C1 in
            // group G with options C1 and C2 leaves C1 true, C2 false and G false.
            parentSibling?.storeCategoryOptions?.forEach {
                if (it.categoryId != businessGroupId) {
                    checked[it.categoryId] = false
                }
            }
            // Uncheck parent businessGroup
            parentSibling?.businessGroupId?.let {
                (categoryCheckedState as SnapshotStateMap<String, Boolean>)[it] = false
            }
        }
    }
}
