/*
 * On every invoke, returns RangeChecks.stateOf applied to DefaultFilterOptionB when enabled is
 * true and to DefaultFilterOptionA otherwise; enabled is fixed when the provider is built.
 */
package app.stationmap.filter3;

import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOptionA;
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOptionB;

import util.RangeChecks;

import kotlin.jvm.functions.Function0;

public final class FilterStateProvider implements Function0 {
    public final boolean enabled;

    public FilterStateProvider(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RangeChecks.stateOf(this.enabled ? DefaultFilterOptionB.INSTANCE : DefaultFilterOptionA.INSTANCE);
    }
}
