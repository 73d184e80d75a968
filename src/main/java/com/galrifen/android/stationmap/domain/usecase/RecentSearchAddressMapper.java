/*
 * Turns RecentSearchAddresses into a list of address names, sorted by each item's order through
 * AddressItemComparator, so an empty address list gives an empty result.
 */
package com.galrifen.android.stationmap.domain.usecase;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class RecentSearchAddressMapper {
    public static final ArrayList<String> toItemNames(RecentSearchAddresses recentSearchAddresses) {
        Iterable<AddressItem> iterable = (Iterable) CollectionsKt.sortedWith((Iterable) recentSearchAddresses.getAddresses(), new AddressItemComparator(0));
        // collectionSizeOrDefault sets the capacity to the sorted list's size, or to 10 if the
        // iterable were not a Collection.
        ArrayList<String> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AddressItem addressItem : iterable) {
            arrayList.add(addressItem.getName());
        }
        return arrayList;
    }
}
