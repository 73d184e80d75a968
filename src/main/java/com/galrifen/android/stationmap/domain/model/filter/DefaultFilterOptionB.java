package com.galrifen.android.stationmap.domain.model.filter;

/** The trip planner's filter state: one shared instance, like DefaultFilterOption. */
public final class DefaultFilterOptionB extends StationFilterState {
    public static final DefaultFilterOptionB INSTANCE = new DefaultFilterOptionB();
}
