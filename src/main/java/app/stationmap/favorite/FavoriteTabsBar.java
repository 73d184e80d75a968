/*
 * Defines the fixed list of favorite station tabs and a composable that draws them through
 * SharedComposables.TabBar. Content records whether the tab state or the selection callback
 * changed, and it keeps a remembered CallbackLambda around that callback. It then hands a
 * RestartLambda to the returned restart scope, so the same call can be replayed later.
 */
package app.stationmap.favorite;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import R.q0_2;

import app.lambdas.CallbackLambda;
import app.lambdas.RestartLambda;
import app.ui.SharedComposables;

import com.galrifen.android.stationmap.presentation.favorite.FavoriteStationTab;

import java.util.Collection;
import java.util.List;

public abstract class FavoriteTabsBar {
    public static final List favoriteTabs;

    static {
        List tabs;
        FavoriteStationTab stationService = FavoriteStationTab.STATION_SERVICE;
        // The list holds STATION_SERVICE and then STATION_STORE. Its size is the tab count given
        // to TabBar, so adding a tab here changes that count.
        tabs = Lf.a_2.v(new FavoriteStationTab[]{stationService, FavoriteStationTab.STATION_STORE});
        favoriteTabs = tabs;
    }

    public static final void Content(androidx.compose.runtime.MutableIntState tabState, kotlin.jvm.functions.Function1 onTabSelected, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1331136493);
        // Bits 4 or 2 record whether tabState changed, and bits 32 or 16 whether the callback
        // instance changed. For example, both unchanged with changed 0 gives 2 | 16 = 18, and 18 &
        // 0x13 = 18, which allows the skip.
        int dirty = (composerImpl.changed(tabState) ? 4 : 2) | changed | (composerImpl.changedInstance(onTabSelected) ? 32 : 16);
        // Skip when neither argument changed and the composer allows skipping.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            Modifier modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16, 0.0F, 2);
            int size = ((Collection) favoriteTabs).size();
            ListFetcher tabContent = ListFetcher.tabContent;
            composerImpl.startReplaceGroup(5004770);
            // The wrapper is rebuilt only when the callback bits read 32 or nothing has been
            // remembered yet, so a stable callback reuses the same wrapper across recompositions.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (callbackChanged != 0 || remembered == empty) {
                remembered = new CallbackLambda(onTabSelected, 5);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onSelected = (kotlin.jvm.functions.Function1) remembered;
            composerImpl.endReplaceGroup();
            // dirty << 3 & 0x70 shifts the tabState change bits into TabBar's second-parameter
            // slot, for example 4 becomes 32, and then 6 is ORed in.
            SharedComposables.TabBar(modifier, tabState, size, tabContent, 0, onSelected, null, composerImpl, dirty << 3 & 0x70 | 6, 80);
        }
        q0_2 scope = composerImpl.endRestartGroup();
        // When a scope is returned, its d field receives a RestartLambda holding the original
        // tabState, callback and changed value.
        if (scope != null) {
            scope.d = new RestartLambda(tabState, onTabSelected, changed, 6);
        }
    }
}
