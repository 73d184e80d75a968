/*
 * Empty interface with no methods; InthaninKeywordChecker is one type implementing it.
 */
package com.galrifen.android.stationmap.domain.usecase;

public interface KeywordMatcher {
}
