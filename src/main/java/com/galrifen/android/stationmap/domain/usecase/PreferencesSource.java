/*
 * Empty interface with no methods; PreferencesWrapper is one type implementing it.
 */
package com.galrifen.android.stationmap.domain.usecase;

public interface PreferencesSource {
}
