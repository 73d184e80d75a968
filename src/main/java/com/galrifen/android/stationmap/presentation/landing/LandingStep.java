/*
 * Empty abstract base shared by the landing step classes, each of which supplies its own equality.
 */
package com.galrifen.android.stationmap.presentation.landing;

public abstract class LandingStep {
}
