package app.galrifen.compose

import app.navigation2.NavigationHandler
import com.galrifen.android.stationmap.domain.model.filter.FlagSelection

/** Apply on the store filter page: the checked groups, categories and stores become the filter's flag selection. */
object ApplyStoreFilter : FilterClickEvent()

/**
 * The store filter page's events over [StoreFilterViewModel] and its [FilterSelectionState]: a
 * group or category narrows the list, a tap toggles a store or a master flag, and Apply writes the
 * selection into the view model's filter, posts KEY_STORE_FILTER_RESULT and goes back.
 */
@Suppress("UNCHECKED_CAST")
internal class StoreFilterEventHandler(private val vm: StoreFilterViewModel) : (FilterClickEvent) -> Unit {
    override fun invoke(event: FilterClickEvent) {
        val selection = vm.filterSelectionState
        when (event) {
            is ClickBusGroupItem -> {
                vm.selectedBusGroup.value = event.clickedBusGroupItem
                vm.selectedCategory.value = null
                vm.searchStores(vm.searchQuery.value, vm.filterByGroup(event.clickedBusGroupItem, null))
            }
            is SelectCategoryDropDownState -> {
                vm.selectedCategory.value = event.selectedCategory
                vm.searchStores(vm.searchQuery.value, vm.filterByGroup(vm.selectedBusGroup.value, event.selectedCategory))
            }
            is ClickStoreItem -> {
                val checked = selection?.storeChecked as Map<String, Boolean>?
                checked?.get(event.storeInfo.storeId)?.let { selection!!.setStoreChecked(event.storeInfo.storeId, !it) }
                vm.isFilterApplied = true
            }
            is ToggleMasterFlagByBusGroupId -> {
                val checked = selection?.categoryChecked as Map<String, Boolean>?
                checked?.get(event.busGroupId)?.let { selection!!.setCategoryChecked(event.busGroupId, !it) }
                vm.isFilterApplied = true
            }
            is ToggleMasterFlagByCategoryId -> {
                val checked = selection?.busGroupChecked as Map<String, Boolean>?
                checked?.get(event.categoryId)?.let { selection!!.setFlagChecked(event.categoryId, !it) }
                vm.isFilterApplied = true
            }
            is ApplyStoreFilter -> {
                val navigator = vm.repository as NavigationHandler
                val groups = (selection?.categoryChecked as Map<String, Boolean>?).orEmpty().filterValues { it }.keys
                val categories = (selection?.busGroupChecked as Map<String, Boolean>?).orEmpty().filterValues { it }.keys
                val stores = (selection?.storeChecked as Map<String, Boolean>?).orEmpty().filterValues { it }.keys
                if (vm.isFilterApplied && (groups + categories + stores).isNotEmpty()) {
                    // Read back the same way FilterSelectionState restores it: group and category
                    // master flags, and the store ids.
                    val options = vm.filterHolder.localization?.storeUiBusGroups.orEmpty()
                    val flags = FlagSelection()
                    options.filter { it.businessGroupId in groups }.forEach { flags.setCategoryFlag(it.masterFlag, true) }
                    options.flatMap { it.storeCategoryOptions }.filter { it.categoryId in categories }.forEach { flags.setServiceFlag(it.masterFlag, true) }
                    flags.masterFlags.addAll(stores)
                    vm.filterHolder.flagSelection = flags
                    navigator.postResult(true, "KEY_STORE_FILTER_RESULT")
                } else {
                    navigator.postResult(false, "KEY_STORE_FILTER_RESULT")
                }
                navigator.navigateUp()
            }
        }
    }
}
