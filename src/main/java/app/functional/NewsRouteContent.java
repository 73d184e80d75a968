/*
 * Supplies the screen body for two navigation destinations, chosen by the kind passed in. Each
 * branch casts its four arguments to a scope, a navigation entry, a composer and a flag number. It
 * obtains a NewsRoute or NewsDetailRoute by passing the composer, a fixed key, the route class and
 * the entry to a helper. It then hands the route's id to a screen composable and ends a replace
 * group.
 */
package app.functional;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import app.news.NewsDetailScreenKt;

import com.galrifen.android.core.navigator.NewsDetailRoute;
import com.galrifen.android.core.navigator.NewsRoute;
import com.google.android.gms.internal.measurement.u1;

import app.animation.i;

import kotlin.Unit;

public final class NewsRouteContent implements Function4 {
    public final int kind;

    public NewsRouteContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object a2, Object o1, Object a3) {
        // Delegates to c, which holds the branch logic.
        return c(o, a2, o1, a3);
    }

    public final Object c(Object o, Object a2, Object o1, Object a3) {
        Object result;
        // Kind 0 hands the NewsRoute id to u1.n. Any other kind hands the NewsDetailRoute id to
        // NewsDetailScreen.
        switch (kind) {
            case 0: {
                i scope = (i) o;
                g3.i entry = (g3.i) a2;
                Composer composer = (Composer) o1;
                e2.a_2.C((Number) a3, scope, "$this$composable", entry, "it");
                Composer composerImpl = (Composer) composer;
                String id = ((NewsRoute) e2.a_2.p(composerImpl, -232857937, NewsRoute.class, entry)).getId();
                String fallback = "";
                // A null id is replaced with the empty string, so the screen always receives a
                // non-null value.
                if (id == null) {
                    id = fallback;
                }

                u1.n(id, composerImpl, 0);
                composerImpl.endReplaceGroup();
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                i scope = (i) o;
                g3.i entry = (g3.i) a2;
                Composer composer = (Composer) o1;
                e2.a_2.C((Number) a3, scope, "$this$composable", entry, "it");
                Composer composerImpl = (Composer) composer;
                String id = ((NewsDetailRoute) e2.a_2.p(composerImpl, 353441932, NewsDetailRoute.class, entry)).getId();
                String fallback = "";
                if (id == null) {
                    id = fallback;
                }

                NewsDetailScreenKt.NewsDetailScreen(id, composerImpl, 0);
                composerImpl.endReplaceGroup();
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
