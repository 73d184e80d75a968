package com.galrifen.android.stationmap.domain.usecase;

import app.ui.util3.CollectionsKt;
import collections.CollectionsKt__IterablesKt;

import java.util.ArrayList;

public abstract class RecentSearchAddressMapper {
    public static final ArrayList toItemNames(RecentSearchAddresses recentSearchAddresses) {
        // Names come out in AddressItem order. The list is presized to the address count, or 10 if
        // the count is unknown.
        Iterable<AddressItem> iterable = (Iterable) CollectionsKt.sortedWith((Iterable) recentSearchAddresses.getAddresses(), new AddressItemComparator(0));
        ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10));
        for (AddressItem addressItem : iterable) {
            arrayList.add(addressItem.getName());
        }
        return arrayList;
    }
}
