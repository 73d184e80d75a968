/*
 * Singleton StationFilterState for the initial filter option, shared through INSTANCE.
 */
package com.galrifen.android.stationmap.domain.model.filter;

public final class InitialFilterOption extends StationFilterState {

    public static final InitialFilterOption INSTANCE = new InitialFilterOption();
}
