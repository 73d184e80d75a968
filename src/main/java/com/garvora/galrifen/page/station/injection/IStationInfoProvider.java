/*
 * Looks up the view model to show for a given map marker.
 */
package com.garvora.galrifen.page.station.injection;

import com.google.android.gms.maps.model.Marker;

public interface IStationInfoProvider<VM>
{
	VM getInfo(Marker marker);
}
