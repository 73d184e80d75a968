// Stand-in for the Google Places SDK: its autocomplete screen needs Google's servers, which this host cannot reach, so no screen answers the search intent; a result intent's place is read back.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/**
 * Stand-in for the Google Places SDK (not served): the place search intent and its result. The
 * result intent carries the place as the extras "place_name", "place_lat" and "place_lng".
 */
public class Autocomplete {

    public static final String ACTION_AUTOCOMPLETE = "com.google.android.libraries.places.AUTOCOMPLETE";

    public static class IntentBuilder {
        private final AutocompleteActivityMode mMode;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            mMode = mode;
        }

        public Intent build(Context context) {
            return new Intent(ACTION_AUTOCOMPLETE).putExtra("mode", mMode.name());
        }
    }

    public static Place getPlaceFromIntent(Intent data) {
        return new Place(data.getStringExtra("place_name"),
                new LatLng(data.getDoubleExtra("place_lat", 0), data.getDoubleExtra("place_lng", 0)));
    }
}
