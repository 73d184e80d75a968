// Stand-in for the Google Direction library (com.akexorcist.googledirection, not on Maven Central):
// asks the Directions web API over Retrofit and reads its JSON; the legacy.api.base setting
// sends the call to that address instead of the maps host.
package com.akexorcist.googledirection.model;

/** A distance (metres) or duration (seconds): its value and its text. */
public class Info {
    private String value;
    private String text;

    public String getValue() { return value; }
    public String getText() { return text; }
}
