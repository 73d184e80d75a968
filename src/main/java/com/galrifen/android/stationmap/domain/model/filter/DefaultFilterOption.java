/*
 * Singleton StationFilterState for the default filter option, shared through INSTANCE.
 */
package com.galrifen.android.stationmap.domain.model.filter;

public final class DefaultFilterOption extends StationFilterState {

    public static final DefaultFilterOption INSTANCE = new DefaultFilterOption();
}
