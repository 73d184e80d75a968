/*
 * Base for a one-shot map position request. repeatable is fixed at construction, consumed starts
 * false and subclasses such as LatLngItemsSource set it in markConsumed.
 */
package app.map2;

import com.galrifen.android.map.presentation.PositionUpdateSourceType;

public abstract class PositionSource {
    public final boolean repeatable;
    public boolean consumed;

    public PositionSource(boolean repeatable) {
        this.repeatable = repeatable;
    }

    public abstract PositionSource markConsumed();

    public abstract PositionUpdateSourceType getSourceType();
}
