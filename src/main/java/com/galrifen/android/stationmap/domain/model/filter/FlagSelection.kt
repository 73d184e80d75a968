/*
 * Stores store-side filter selections as five string lists, each also exposed as a read-only List
 * view. StationFilterState creates one lazily and routes bus-group and category master flags into
 * the store, category, service or brand list through the set methods. It then asks hasAnyFlag and
 * containsFlag when building tracking values and selection checks.
 */
package com.galrifen.android.stationmap.domain.model.filter

class FlagSelection {
    val masterFlags: ArrayList<String> = arrayListOf()
    /**
     * This is the same list object as masterFlags, typed read-only, so it reflects later changes
     * rather than being a snapshot; the other views work the same way.
     */
    val masterFlagsView: List<String> = masterFlags
    val categoryFlags: ArrayList<String> = arrayListOf()
    val categoryFlagsView: List<String> = categoryFlags
    val storeFlags: ArrayList<String> = arrayListOf()
    val storeFlagsView: List<String> = storeFlags
    val serviceFlags: ArrayList<String> = arrayListOf()
    val serviceFlagsView: List<String> = serviceFlags
    val brandFlags: ArrayList<String> = arrayListOf()
    val brandFlagsView: List<String> = brandFlags

    fun hasAnyFlag() = masterFlags.isNotEmpty() ||
            categoryFlags.isNotEmpty() ||
            storeFlags.isNotEmpty() ||
            serviceFlags.isNotEmpty() ||
            brandFlags.isNotEmpty()

    /**
     * Checks only the category, store, service and brand lists; masterFlags is not consulted here.
     */
    fun containsFlag(flag: String) = flag in categoryFlags || flag in storeFlags ||
            flag in serviceFlags || flag in brandFlags

    /**
     * Adding skips a flag already present, so the list stays free of duplicates and remove, which
     * drops the first match, clears it fully; the other three setters follow the same rule on
     * their own lists.
     */
    fun setStoreFlag(flag: String, isSet: Boolean) {
        if (isSet) {
            if (flag !in storeFlags) {
                storeFlags += flag
            }
        } else {
            storeFlags.remove(flag)
        }
    }

    fun setCategoryFlag(flag: String, isSet: Boolean) {
        if (isSet) {
            if (flag !in categoryFlags) {
                categoryFlags += flag
            }
        } else {
            categoryFlags.remove(flag)
        }
    }

    fun setBrandFlag(flag: String, isSet: Boolean) {
        if (isSet) {
            if (flag !in brandFlags) {
                brandFlags += flag
            }
        } else {
            brandFlags.remove(flag)
        }
    }

    fun setServiceFlag(flag: String, isSet: Boolean) {
        if (isSet) {
            if (flag !in serviceFlags) {
                serviceFlags += flag
            }
        } else {
            serviceFlags.remove(flag)
        }
    }
}
