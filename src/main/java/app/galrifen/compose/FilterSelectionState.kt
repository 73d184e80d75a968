package app.galrifen.compose

import android.os.Trace
import androidx.collection.L_2
import androidx.collection.MutableIntList
import androidx.collection.N
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import event.PayloadData
import event.TransportEvent
import runtime.NodeLifecycleCallback
import runtime.RememberHolder
import runtime.RememberListener
import sequence.BuilderIterator
import sequence.RemovingIterator
import state.TrackedMap
import vector.ObjectVector

/**
 * Selection state using flat keys for fast toggle and lookup.
 * Three separate key spaces: business group keys, category keys and store keys.
 *
 * The same fields also back an event builder ([putMetadata], [build]) and a dispatcher of
 * remember events ([dispatchAbandons], [dispatchRememberEvents]), depending on the constructor used.
 */
@Suppress("UNCHECKED_CAST")
internal class FilterSelectionState {
    @JvmField
    var filterHolder: Any? = null

    @JvmField
    var categoryToStoreIds: Any? = null

    @JvmField
    var categoryToCategoryIds: Any? = null

    @JvmField
    var storeInfoById: Any? = null

    @JvmField
    var categoryCheckedState: Any? = null

    @JvmField
    var busGroupCheckedState: Any? = null

    @JvmField
    var busGroupChecked: Any? = null

    @JvmField
    var storeCheckedState: Any? = null

    @JvmField
    var categoryChecked: Any? = null

    @JvmField
    var storeChecked: Any? = null

    constructor(filterHolder: StationFilterState, list: List<FilterStoreInfo>) {
        this.filterHolder = filterHolder
        // Keyed by businessGroupId despite the field name; setCategoryChecked reads it to uncheck
        // a group's stores. groupBy yields a LinkedHashMap, which matches the later casts.
        categoryToStoreIds = list.groupBy({ it.businessGroupId }, { it.storeId })
        // Keyed by categoryId; setFlagChecked reads it to uncheck a category's stores.
        categoryToCategoryIds = list.groupBy({ it.categoryId }, { it.storeId })
        // associate keeps the last entry for a duplicate storeId, so each store has exactly one
        // owner pair.
        storeInfoById = list.associate { it.storeId to OwnerIdInfo(it.businessGroupId, it.categoryId) }

        // Every business group, category and store starts unchecked
        val busGroups = TrackedMap<String, Boolean>()
        filterHolder.localization?.storeUiBusGroups?.forEach { busGroups[it.businessGroupId] = false }
        // Both fields share one map of business group states, so writes through either are seen by
        // both.
        categoryCheckedState = busGroups
        categoryChecked = busGroups

        val categories = TrackedMap<String, Boolean>()
        filterHolder.localization?.storeUiBusGroups?.flatMap { it.storeCategoryOptions }
            ?.forEach { categories[it.categoryId] = false }
        // Both fields share one map of category states, despite the busGroup names.
        busGroupCheckedState = categories
        busGroupChecked = categories

        val stores = TrackedMap<String, Boolean>()
        // Store keys come from list, not localization; duplicate storeIds collapse into one entry.
        stores.putAll(list.associate { it.storeId to false })
        storeCheckedState = stores
        storeChecked = stores

        // Initialize linked highlights from the saved flag selection
        filterHolder.flagSelection?.let { lambdaSelection ->
            // For each business group flag, find the business group by masterFlag and check it
            for (flag in lambdaSelection.categoryFlagsView) {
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
                    // The parameter named businessGroupId receives a category id here.
                    setFlagChecked(businessGroupId = category.categoryId, isCategoryLevel = true)
                }
            }
            // Stores are restored last. Checking a store clears the group and category set above,
            // so the narrowest saved flag wins.
            for (pId in lambdaSelection.masterFlagsView) {
                setStoreChecked(storeId = pId, isMasterFlag = true)
            }
        }
    }

    /**
     * Dispatcher layout: categoryToStoreIds and categoryToCategoryIds share one remembering
     * vector. busGroupCheckedState, busGroupChecked and storeCheckedState are parallel pending,
     * priority and order lists and must stay the same length.
     */
    constructor(abandoning: N<Any?>) {
        filterHolder = abandoning
        val remembering = ObjectVector(arrayOfNulls<RememberHolder>(16))
        categoryToStoreIds = remembering
        categoryToCategoryIds = remembering
        storeInfoById = ObjectVector(arrayOfNulls<Any>(16))
        categoryCheckedState = ObjectVector(arrayOfNulls<() -> Unit>(16))
        busGroupCheckedState = ArrayList<Any?>()
        busGroupChecked = MutableIntList()
        storeCheckedState = MutableIntList()
    }

    /**
     * Leaves every field null; build() fails until the required ones are set.
     */
    constructor()

    fun putMetadata(key: String?, value: String?) {
        // HashMap accepts a null key and a null value.
        val metadata = categoryChecked as HashMap<String?, String?>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        metadata[key] = value
    }

    /**
     * Collects every missing name before throwing, e.g. "Missing required properties:
     * transportName eventMillis". A field holding another type fails its cast instead.
     */
    fun build(): TransportEvent {
        var missing = if ((filterHolder as String?) == null) " transportName" else ""
        if ((categoryToCategoryIds as PayloadData?) == null) {
            missing = missing + " encodedPayload"
        }
        if ((storeInfoById as Long?) == null) {
            missing = missing + " eventMillis"
        }
        if ((categoryCheckedState as Long?) == null) {
            missing = missing + " uptimeMillis"
        }
        if ((categoryChecked as HashMap<*, *>?) == null) {
            missing = missing + " autoMetadata"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // The remaining five fields are optional and may be null.
        return TransportEvent(
            filterHolder as String?,
            categoryToStoreIds as Int?,
            categoryToCategoryIds as PayloadData?,
            storeInfoById as Long?,
            categoryCheckedState as Long?,
            categoryChecked as HashMap<String, String>?,
            busGroupCheckedState as Int?,
            busGroupChecked as String?,
            storeCheckedState as ByteArray?,
            storeChecked as ByteArray?,
        )
    }

    fun dispatchAbandons() {
        val abandoning = filterHolder as N<Any?>
        if (!abandoning.isEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                // Each listener is removed before onAbandoned runs, so a throwing listener is not
                // notified again.
                val iterator = RemovingIterator(abandoning)
                val elements = iterator.inner as BuilderIterator<*>
                while (elements.hasNext()) {
                    val listener = elements.next() as RememberListener
                    iterator.remove()
                    listener.onAbandoned()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    fun dispatchRememberEvents() {
        // Every order is at least Int.MIN_VALUE, so all pending entries move to leaving first.
        flushPending(Int.MIN_VALUE)
        val leaving = storeInfoById as ObjectVector<Any?>
        val abandoning = filterHolder as N<Any?>
        if (leaving.size != 0) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val released = categoryChecked as L_2<Any?>?
                for (index in leaving.size - 1 downTo 0) {
                    val instance = leaving.content[index]
                    if (instance is RememberHolder) {
                        val listener = instance.observer
                        // Removed from abandoning so a later dispatchAbandons skips it.
                        abandoning.remove(listener)
                        listener.onForgotten()
                    }
                    if (instance is NodeLifecycleCallback) {
                        // Instances present in released are deactivated; all others are released.
                        if (released != null && released.c(instance)) {
                            instance.deactivate()
                        } else {
                            instance.release()
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        val remembering = categoryToStoreIds as ObjectVector<Any?>
        if (remembering.size != 0) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val content = remembering.content
                val size = remembering.size
                // Remembered entries are notified in recording order, the opposite of forgotten
                // ones.
                for (index in 0 until size) {
                    val listener = (content[index] as RememberHolder).observer
                    abandoning.remove(listener)
                    listener.onRemembered()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /** Moves pending entries whose order is at least [endOrder] to the leaving list, sorted by order and priority. */
    fun flushPending(endOrder: Int) {
        val pending = busGroupCheckedState as ArrayList<Any?>
        if (!pending.isEmpty()) {
            var list: MutableList<Any?>? = null
            var index = 0
            var priorityList: MutableIntList? = null
            var orderList: MutableIntList? = null
            while (true) {
                val orders = storeCheckedState as MutableIntList
                if (index >= orders.size) {
                    break
                }
                // index is not advanced after removal, because the next entry shifts into this
                // slot.
                if (endOrder <= orders[index]) {
                    val instance = pending.removeAt(index)
                    val order = orders.removeAt(index)
                    val priority = (busGroupChecked as MutableIntList).removeAt(index)
                    if (list == null) {
                        list = mutableListOf(instance)
                        orderList = MutableIntList()
                        orderList.add(order)
                        priorityList = MutableIntList()
                        priorityList.add(priority)
                        continue
                    }
                    val priorities = priorityList!!
                    val sortOrders = orderList!!
                    list.add(instance)
                    sortOrders.add(order)
                    priorities.add(priority)
                    continue
                }
                index++
            }
            if (list != null) {
                val priorities = priorityList!!
                val orders = orderList!!
                // Pairwise swap sort, descending by order, ties by priority descending. Example:
                // orders [2,5,5] with priorities [0,1,3] become [5,5,2] with [3,1,0].
                for (first in 0 until list.size - 1) {
                    for (second in first + 1 until list.size) {
                        val firstOrder = orders[first]
                        val secondOrder = orders[second]
                        if (firstOrder < secondOrder ||
                            (secondOrder == firstOrder && priorities[first] < priorities[second])
                        ) {
                            val instance = list[first]
                            list[first] = list[second]
                            list[second] = instance
                            val priority = priorities[first]
                            priorities[first] = priorities[second]
                            priorities[second] = priority
                            val order = orders[first]
                            orders[first] = orders[second]
                            orders[second] = order
                        }
                    }
                }
                val leaving = storeInfoById as ObjectVector<Any?>
                // Flushed entries go after everything already leaving.
                leaving.addAll(leaving.size, list)
            }
        }
    }

    fun recordLeaving(instance: Any?, endOrder: Int, priority: Int, after: Int) {
        // Flushing first makes pending entries with order at least endOrder leave before this
        // instance.
        flushPending(endOrder)
        // Example: with endOrder 10, after 4 defers the instance as pending with order 4; after -1
        // or 12 adds it to leaving at once.
        if (after >= 0 && after < endOrder) {
            (busGroupCheckedState as ArrayList<Any?>).add(instance)
            (busGroupChecked as MutableIntList).add(priority)
            (storeCheckedState as MutableIntList).add(after)
            return
        }
        (storeInfoById as ObjectVector<Any?>).add(instance)
    }

    /** Check a store (deselect its businessGroup and categoryId parents) */
    fun setStoreChecked(storeId: String, isMasterFlag: Boolean) {
        val checked = storeCheckedState as TrackedMap<String, Boolean>
        // An unknown storeId is not added to the map.
        if (checked[storeId] != null) {
            checked[storeId] = isMasterFlag
        }

        // Unchecking a store leaves its parents as they are, so setCategoryChecked and
        // setFlagChecked can call this without recursion.
        if (isMasterFlag) {
            // Uncheck the businessGroup and categoryId parents
            (storeInfoById as LinkedHashMap<String, OwnerIdInfo>)[storeId]?.let { owner ->
                (categoryCheckedState as TrackedMap<String, Boolean>)[owner.busGroupId] = false
                (busGroupCheckedState as TrackedMap<String, Boolean>)[owner.categoryId] = false
            }
        }
    }

    /** Check a businessGroup (deselect all children) */
    fun setCategoryChecked(busGroupId: String, isMasterFlag: Boolean) {
        val checked = categoryCheckedState as TrackedMap<String, Boolean>
        // An unknown group id is ignored entirely.
        if (checked[busGroupId] != null) {
            checked[busGroupId] = isMasterFlag

            // Only checking clears the children; unchecking leaves stores and categories
            // unchanged.
            if (isMasterFlag) {
                // Uncheck all child stores
                (categoryToStoreIds as LinkedHashMap<String, List<String>>)[busGroupId]
                    ?.forEach { setStoreChecked(it, false) }
                // Uncheck all child categoryIds
                (filterHolder as StationFilterState).localization?.storeUiBusGroups
                    ?.find { it.businessGroupId == busGroupId }
                    ?.storeCategoryOptions?.forEach {
                        (busGroupCheckedState as TrackedMap<String, Boolean>)[it.categoryId] = false
                    }
            }
        }
    }

    /** Check a categoryId (deselect all children and siblings, uncheck parent businessGroup) */
    fun setFlagChecked(businessGroupId: String, isCategoryLevel: Boolean) {
        val checked = busGroupCheckedState as TrackedMap<String, Boolean>
        // An unknown category id is not added, but when isCategoryLevel is true its stores,
        // siblings and parent are still cleared.
        if (checked[businessGroupId] != null) {
            checked[businessGroupId] = isCategoryLevel
        }

        if (isCategoryLevel) {
            // Uncheck all child stores
            (categoryToCategoryIds as LinkedHashMap<String, List<String>>)[businessGroupId]
                ?.forEach { setStoreChecked(it, false) }
            // Uncheck sibling categoryIds
            val parentSibling = (filterHolder as StationFilterState).localization?.storeUiBusGroups
                ?.find { businessGroup ->
                    businessGroup.storeCategoryOptions.any { it.categoryId == businessGroupId }
                }
            parentSibling?.storeCategoryOptions?.forEach {
                if (it.categoryId != businessGroupId) {
                    checked[it.categoryId] = false
                }
            }
            // Uncheck parent businessGroup
            parentSibling?.businessGroupId?.let {
                (categoryCheckedState as TrackedMap<String, Boolean>)[it] = false
            }
        }
    }
}
