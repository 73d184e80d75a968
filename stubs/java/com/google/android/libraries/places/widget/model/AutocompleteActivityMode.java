// Stand-in for the Google Places SDK (not served here): no place search service on this host, so
// the autocomplete screen cannot be shown and never returns a place.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
