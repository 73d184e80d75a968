/*
 * Builds a lookup from KingPagingType ordinals to small case numbers, HEADER to 1 and CONTENT to
 * 2, so switches over that enum keep working if its constants are reordered.
 */
package app.ui.components2;

import com.galrifen.android.corecompose.KingPagingType;

public abstract class PagingTypeSwitchMap {
    // Case index of each paging type, used by switch statements over KingPagingType.
    public static final int[] $SwitchMap$com$galrifen$android$corecompose$KingPagingType;

    static {
        // Slots for any other constant stay 0, which matches no case.
        int[] ordinals = new int[KingPagingType.values().length];
        // A missing HEADER or CONTENT at run time raises NoSuchFieldError. Catching it leaves that
        // slot 0 instead of failing class loading.
        try {
            ordinals[KingPagingType.HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[KingPagingType.CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$corecompose$KingPagingType = ordinals;
    }
}
