/*
 * Empty interface that declares no methods and only marks the types implementing it.
 */
package com.galrifen.android.stationmap.domain.usecase;

public interface PromotionListProvider {
}
