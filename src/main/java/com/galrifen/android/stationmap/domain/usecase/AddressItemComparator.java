/*
 * Sorts AddressItem objects by getOrder in ascending order.
 */
package com.galrifen.android.stationmap.domain.usecase;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AddressItemComparator implements Comparator {
    public final int order;

    public AddressItemComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both branches compare by getOrder through Kotlin compareValues, which puts a null order
        // before any non-null one; an argument that is not an AddressItem throws
        // ClassCastException.
        switch (this.order) {
            case 0:
                return ComparisonsKt.compareValues(((AddressItem) obj).getOrder(), ((AddressItem) obj2).getOrder());
            default:
                return ComparisonsKt.compareValues(((AddressItem) obj).getOrder(), ((AddressItem) obj2).getOrder());
        }
    }
}
