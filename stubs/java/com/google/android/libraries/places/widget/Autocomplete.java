// Stand-in for the Google Places SDK (not served here): no place search service on this host, so
// the autocomplete screen cannot be shown and never returns a place.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/**
 * The autocomplete intent names an action no installed activity handles here; a result intent
 * carries the chosen place as extras (name, lat, lng).
 */
public class Autocomplete {
    public static final String ACTION = "com.google.android.libraries.places.AUTOCOMPLETE";

    public static Place getPlaceFromIntent(Intent data) {
        return new Place(data.getStringExtra("name"),
                new LatLng(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0)));
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            return new Intent(ACTION).putExtra("mode", mode.name()).putExtra("fields", fields.toString());
        }
    }
}
