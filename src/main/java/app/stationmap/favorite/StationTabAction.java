/*
 * Zero-argument action that forwards data about one StationItem to a callback, chosen by kind.
 * Kind 0 wraps the item's id in a TierContinuation, kind 1 wraps it in a PrivilegeContinuation,
 * kind 3 passes the id itself, and kind 2 or any other value passes the whole item. Every branch
 * returns Unit.
 */
package app.stationmap.favorite;

import station.StationItem;

public final class StationTabAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;

    public final StationItem source;

    @Override
    public final Object invoke() {
        Object obj;
        switch (kind) {
            case 0:
                TierContinuation continuation = new TierContinuation(source.id);
                callback.invoke(continuation);
                obj = kotlin.Unit.INSTANCE;
                return obj;
            case 1:
                PrivilegeContinuation event = new PrivilegeContinuation(source.id);
                callback.invoke(event);
                obj = kotlin.Unit.INSTANCE;
                return obj;
            case 2:
                callback.invoke(source);
                obj = kotlin.Unit.INSTANCE;
                return obj;
            case 3:
                obj = source.id;
                callback.invoke(obj);
                obj = kotlin.Unit.INSTANCE;
                return obj;
            default:
                callback.invoke(source);
                obj = kotlin.Unit.INSTANCE;
                return obj;
        }
    }

    public StationTabAction(kotlin.jvm.functions.Function1 arg, StationItem arg2, int i) {
        super();
        this.kind = i;
        this.callback = arg;
        this.source = arg2;
    }
}
