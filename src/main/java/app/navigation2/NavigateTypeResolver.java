/*
 * Maps a string to the NavigateType whose value equals it, ignoring case.
 */
package app.navigation2;

import com.galrifen.android.core.navigator.NavigateType;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class NavigateTypeResolver {
    public static NavigateType fromValue(String value) {
        Iterator<NavigateType> iterator = NavigateType.getEntries().iterator();
        while (iterator.hasNext()) {
            NavigateType navigateType = iterator.next();
            // Entries are tried in getEntries order, and the first case-insensitive match is
            // returned.
            if (StringsKt.equals(navigateType.getValue(), value, true)) {
                return navigateType;
            }
        }
        // Reached when no entry matches, so callers must expect null.
        return null;
    }
}
