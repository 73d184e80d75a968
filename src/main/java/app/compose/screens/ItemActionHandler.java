/*
 * Adapts a news list item and a one-argument action into a two-argument Compose callback that
 * takes a Composer and a changed-flags int. The mode fixed at construction picks the target: mode
 * 0 passes the item, the action and the composer to s1_2.e, and any other mode passes them to
 * s1_2.a.
 */
package app.compose.screens;

import com.google.android.gms.internal.measurement.s1_2;
import news.model.NewsListItemEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ItemActionHandler implements Function2 {
    public final NewsListItemEntity item;
    public final Function1 action;
    public final int mode;

    public ItemActionHandler(NewsListItemEntity newsListItemEntity, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.item = newsListItemEntity;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's changed int is unboxed but not used, and both branches forward
        // updateChangedFlags(1) instead. A second argument that is not an Integer throws
        // ClassCastException before either call runs.
        switch (i) {
            case 0:
                int iD = RecomposeScopeImplKt.updateChangedFlags(1);
                s1_2.e(item, action, composer, iD);
                break;
            default:
                int iD2 = RecomposeScopeImplKt.updateChangedFlags(1);
                s1_2.a(item, action, composer, iD2);
                break;
        }
        return Unit.INSTANCE;
    }
}
