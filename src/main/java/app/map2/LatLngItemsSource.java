/*
 * Position source that carries a list of items and is always repeatable and tagged LAT_LNG_ITEMS.
 * markConsumed sets the inherited consumed flag on this same object and returns it, so
 * PositionUpdateAction acts on it only once.
 */
package app.map2;

import com.galrifen.android.map.presentation.PositionUpdateSourceType;

import java.util.ArrayList;

public final class LatLngItemsSource extends PositionSource {
    public final ArrayList items;
    public final PositionUpdateSourceType sourceType;

    public LatLngItemsSource(ArrayList list) {
        super(true);
        this.items = list;
        this.sourceType = PositionUpdateSourceType.LAT_LNG_ITEMS;
    }

    @Override
    public final PositionSource markConsumed() {
        this.consumed = true;
        return this;
    }

    @Override
    public final PositionUpdateSourceType getSourceType() {
        return this.sourceType;
    }
}
