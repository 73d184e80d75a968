// Stand-in for the Google Places SDK: its autocomplete screen needs Google's servers, which this host cannot reach, so no screen answers the search intent; a result intent's place is read back.
package com.google.android.libraries.places.widget.model;

/** Stand-in for the Google Places SDK (not served): how the search screen is shown. */
public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
