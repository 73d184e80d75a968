/*
 * Zero-argument callback that, when invoked, passes the StationMapDetailAddressEntity captured at
 * construction to the stored one-argument function and returns Unit.
 */
package app.stationmap.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import stationmap.StationMapDetailAddressEntity;

import kotlin.Unit;

public final class ArgumentCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final StationMapDetailAddressEntity value;

    public ArgumentCallback(Function1 callback, StationMapDetailAddressEntity entity, int i) {
        this.variant = i;
        this.callback = callback;
        this.value = entity;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so variant never changes the outcome; any value,
        // including negative ones, reaches default.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
