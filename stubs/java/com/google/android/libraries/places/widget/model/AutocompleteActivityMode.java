package com.google.android.libraries.places.widget.model;

/** Stand-in for the Google Places SDK (not served): how the search screen is shown. */
public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
