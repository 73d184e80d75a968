/*
 * Empty interface with no methods; PreferencesHolder is one type implementing it.
 */
package com.galrifen.android.stationmap.domain.usecase;

public interface PreferencesAccess {
}
