package com.galrifen.android.stationmap.domain.usecase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelable list of recent searches. After addAddress, order 0 is the newest entry, orders run
 * 0..n-1 with no gaps, and there are at most 5 entries.
 */
data class RecentSearchAddresses(
    @SerializedName("addresses") val addresses: MutableList<com.galrifen.android.stationmap.domain.usecase.AddressItem> = mutableListOf()
) : Parcelable {
    // Implementation of Parcelable interface
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written before the items so the Parcel constructor knows how many to read.
        // The field order here must match that constructor.
        parcel.writeInt(addresses.size)
        addresses.forEach { address ->
            address.writeToParcel(parcel, flags)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.let {
            // Reads the count first, then exactly that many items, in the order writeToParcel
            // wrote them.
            val size = it.readInt()
            mutableListOf<com.galrifen.android.stationmap.domain.usecase.AddressItem>().apply {
                repeat(size) {
                    add(
                        com.galrifen.android.stationmap.domain.usecase.AddressItem.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentSearchAddresses> {
            override fun createFromParcel(parcel: Parcel): RecentSearchAddresses {
                return RecentSearchAddresses(parcel)
            }

            override fun newArray(size: Int): Array<RecentSearchAddresses?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Method to update addresses with priority based on order
    fun addAddress(name: String) {
        // The order of 0 is a placeholder. Step 4 renumbers every entry anyway.
        val newAddress = com.galrifen.android.stationmap.domain.usecase.AddressItem(name, 0)

        // Step 1: Remove the address with the same name if it exists
        val existingIndex = addresses.indexOfFirst { it.name == name }
        // Searching a name again moves it to the front instead of adding a duplicate.
        if (existingIndex != -1) {
            addresses.removeAt(existingIndex)
        }

        // Step 2: Sort addresses by order if more than 1 item exists
        if (addresses.size > 1) {
            // Sorting by order keeps the older entries in their recency sequence behind the new
            // one.
            addresses.sortWith(compareBy { it.order })
        }

        // Step 3: Insert the new address at the beginning of the list
        addresses.add(0, newAddress)

        // Step 4: Update the order of addresses
        val updatedAddresses = addresses.mapIndexed { index, addressItem ->
            addressItem.copy(order = index)  // Update the order based on index (0 = newest)
        }.take(5)  // Keep only the first 5 items

        // The list is refilled in place, so other holders of this list see the change. Example:
        // with 5 entries, adding a new name gives 6, and the old order-4 entry is dropped.
        addresses.clear()
        addresses.addAll(updatedAddresses)
    }

    /**
     * Does nothing when the name is absent.
     */
    fun removeAddress(name: String) {
        // Step 1: Find the index of the address with the same name
        val existingIndex = addresses.indexOfFirst { it.name == name }

        // Step 2: If the address is found, remove it
        if (existingIndex != -1) {
            // Renumbering keeps the orders contiguous after a removal. Example: removing order 1
            // from 0,1,2 leaves 0,1.
            addresses.removeAt(existingIndex)

            // Step 3: Update the order of the remaining addresses
            addresses.forEachIndexed { index, addressItem ->
                // Reassign 'order' to each address based on its index (starting from 0)
                addresses[index] = addressItem.copy(order = index)
            }
        }
    }


    // Method to clear the list
    fun clear() {
        addresses.clear()
    }
}
