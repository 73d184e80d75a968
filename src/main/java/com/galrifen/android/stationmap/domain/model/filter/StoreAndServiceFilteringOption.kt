/*
 * Holds a store and service filter: store ids grouped by type, lists of ids that support each car
 * care service, and nullable category flags. selectedIds builds a list of ids from these inputs,
 * count adds the enabled flags to that list's size, and hasAnyFilter reports whether anything is
 * set. The class implements Parcelable by hand, so writeToParcel and CREATOR must keep the same
 * field order and the same 0/1 marker ints.
 */
package com.galrifen.android.stationmap.domain.model.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreAndServiceFilteringOption(
    @SerializedName("storeIdsFromType") private val storeIdsFromType: Map<StoreAndServiceType?, List<String>> = emptyMap(),
    @SerializedName("supportedCarWashStoreIds") private val supportedCarWashStoreIds: List<String> = emptyList(),
    @SerializedName("supportChangeLubricantIds") private val supportChangeLubricantIds: List<String> = emptyList(),
    @SerializedName("supportCarServicesIds") private val supportCarServicesIds: List<String> = emptyList(),
    @SerializedName("hasAnyConvenienceStore") val hasAnyConvenienceStore: Boolean? = null,
    @SerializedName("filteringAnyCarCareService") val filteringAnyCarCareService: CarCarFilteringType? = null,
    @SerializedName("hasAnyRestaurantStore") val hasAnyRestaurantStore: Boolean? = null,
    @SerializedName("hasAnyNonFood") val hasAnyNonFood: Boolean? = null
) : Parcelable {


    /**
     * Returns a new map without the given type's entry and keeps every other entry, including the
     * null key. For example, {CAR_CARE: [a], null: [b]} filtered by CAR_CARE gives {null: [b]}.
     */
    fun filterOutType(
        type: StoreAndServiceType
    ): Map<StoreAndServiceType?, List<String>> = storeIdsFromType.filter { it.key != type }

    /**
     * Example: hasAnyConvenienceStore true and filteringAnyCarCareService ALL give 2 from the
     * flags. With only {RESTAURANTS_AND_DRINKS: [r1, r2]} in the map, selectedIds adds [r1, r2],
     * so the result is 4.
     */
    fun count(): Int {
        return listOf(
            if (hasAnyConvenienceStore == true) 1 else 0,
            if (filteringAnyCarCareService != null) 1 else 0,
            if (hasAnyRestaurantStore == true) 1 else 0,
            if (hasAnyNonFood == true) 1 else 0,
        ).sum().plus(selectedIds().size)
    }

    /**
     * Collects the ids of the stores that do not pass the current filter.
     */
    fun selectedIds(): ArrayList<String> {
        val arrayList = arrayListOf<String>()
        // A false flag and a null flag both add this category's ids; only true skips them.
        if (hasAnyConvenienceStore != true) {
            arrayList.addAll(storeIdsFromType[StoreAndServiceType.CONVENIENCE_STORE] ?: emptyList())
        }
        // A null car care filter adds every CAR_CARE id. Each SUPPORT_ value adds the CAR_CARE ids
        // missing from its support list: CAR_CARE [s1, s2, s3] with SUPPORT_CAR_WASH and
        // supportedCarWashStoreIds [s2] adds s1 and s3.
        filteringAnyCarCareService?.let {
            when (it) {
                // Every car care store matches, so none is left out
                CarCarFilteringType.ALL -> Unit
                CarCarFilteringType.SUPPORT_CAR_WASH -> {
                    val diffList = (storeIdsFromType[StoreAndServiceType.CAR_CARE] ?: emptyList()).filter { stationId ->
                        !supportedCarWashStoreIds.contains(stationId)
                    }
                    arrayList.addAll(diffList)
                }
                CarCarFilteringType.SUPPORT_CHANGE_ENGINE_LUBRICANT -> {
                    val diffList = (storeIdsFromType[StoreAndServiceType.CAR_CARE] ?: emptyList()).filter { stationId ->
                        !supportChangeLubricantIds.contains(stationId)
                    }
                    arrayList.addAll(diffList)
                }
                CarCarFilteringType.SUPPORT_CAR_SERVICE -> {
                    val diffList = (storeIdsFromType[StoreAndServiceType.CAR_CARE] ?: emptyList()).filter { stationId ->
                        !supportCarServicesIds.contains(stationId)
                    }
                    arrayList.addAll(diffList)
                }
            }
        } ?: kotlin.run {
            arrayList.addAll(storeIdsFromType[StoreAndServiceType.CAR_CARE] ?: emptyList())
        }
        if (hasAnyRestaurantStore != true) {
            arrayList.addAll(storeIdsFromType[StoreAndServiceType.RESTAURANTS_AND_DRINKS] ?: emptyList())
        }
        if (hasAnyNonFood != true) {
            arrayList.addAll(storeIdsFromType[StoreAndServiceType.NON_FOOD] ?: emptyList())
        }
        // Ids under the null key are added whatever the flags are.
        arrayList.addAll(storeIdsFromType[null] ?: emptyList())
        // The list is not deduplicated, so an id listed under several types appears several times
        // and count counts it each time.
        return arrayList
    }

    /**
     * A flag set to false does not count as a filter, but a non-null car care value does, even
     * ALL.
     */
    fun hasAnyFilter(): Boolean =
        storeIdsFromType.isNotEmpty() ||
            supportedCarWashStoreIds.isNotEmpty() ||
            supportChangeLubricantIds.isNotEmpty() ||
            supportCarServicesIds.isNotEmpty() ||
            hasAnyConvenienceStore == true ||
            filteringAnyCarCareService != null ||
            hasAnyRestaurantStore == true ||
            hasAnyNonFood == true

    override fun describeContents(): Int = 0

    /**
     * The layout is: the map size, then for each entry a key marker (0 for null, 1 for present),
     * the key's name when present, and the id list. Next come the three support lists, and for
     * each nullable field a presence marker followed by its value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Write Map<StoreAndServiceType?, List<String>>
            writeInt(storeIdsFromType.size)
            storeIdsFromType.forEach { (key, value) ->
                if (key == null) {
                    writeInt(0) // Indicate null key
                } else {
                    writeInt(1) // Indicate non-null key
                    writeString(key.name)
                }
                writeStringList(value)
            }

            // Write List<String>
            writeStringList(supportedCarWashStoreIds)
            writeStringList(supportChangeLubricantIds)
            writeStringList(supportCarServicesIds)

            // Write Boolean? (Nullable Boolean)
            hasAnyConvenienceStore?.let {
                writeInt(1)
                // Example: false is written as 1 then 0, and null is written as a single 0.
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            // Write Enum? (Nullable Enum)
            filteringAnyCarCareService?.let {
                writeInt(1)
                // The enum is stored by name, and the reader restores it with valueOf, which
                // throws on a name that is not a constant.
                writeString(it.name)
            } ?: writeInt(0)

            hasAnyRestaurantStore?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            hasAnyNonFood?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreAndServiceFilteringOption> {
            // Reads the fields in the order written by writeToParcel
            override fun createFromParcel(parcel: Parcel): StoreAndServiceFilteringOption {
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val storeIdsFromType = LinkedHashMap<StoreAndServiceType?, List<String>>(size)
                repeat(size) {
                    val key = if (parcel.readInt() == 0) null else StoreAndServiceType.valueOf(parcel.readString()!!)
                    storeIdsFromType[key] = parcel.createStringArrayList()!!
                }
                return StoreAndServiceFilteringOption(
                    storeIdsFromType,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else CarCarFilteringType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<StoreAndServiceFilteringOption?> = arrayOfNulls(size)
        }
    }
}
