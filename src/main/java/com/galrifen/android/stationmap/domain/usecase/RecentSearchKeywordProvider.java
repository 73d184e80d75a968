/*
 * Empty interface with no methods; RecentSearchStore is one type implementing it.
 */
package com.galrifen.android.stationmap.domain.usecase;

public interface RecentSearchKeywordProvider {
}
