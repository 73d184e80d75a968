/*
 * Click handler that builds a request with ScaffoldHelper.buildRequest and passes it to the stored
 * target. Both kinds do exactly the same thing.
 */
package app.ui.screen;

import app.ui.util.ScaffoldHelper;
import kotlin.jvm.functions.Function0;

public final class StartFlowAction implements Function0 {
    public final int kind;
    public final c.j target;

    public StartFlowAction(c.j jVar, int i) {
        this.kind = i;
        this.target = jVar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A fresh request is built on every invocation instead of being cached in the
                // instance.
                e.l_2 routeSpec = ScaffoldHelper.buildRequest();
                this.target.a(routeSpec);
                return kotlin.Unit.INSTANCE;
            default:
                e.l_2 routeSpec2 = ScaffoldHelper.buildRequest();
                this.target.a(routeSpec2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
