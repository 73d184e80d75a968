/*
 * Declares a Parcelable base type whose subclasses expose a LatLngEntity through getState.
 */
package app.location;

import android.os.Parcelable;

import app.map.LatLngEntity;

public abstract class LocationState implements Parcelable {

    public abstract LatLngEntity getState();

}
