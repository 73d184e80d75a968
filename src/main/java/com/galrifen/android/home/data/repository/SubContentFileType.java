/*
 * Lists the popup file types the mapper recognises, each with a lower-case key that toPopupSpec
 * compares against the response's fileType, ignoring case.
 */
package com.galrifen.android.home.data.repository;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


enum SubContentFileType {

    IMAGE("image"),
    VDO("vdo"),
    YOUTUBE("youtube");
    /**
     * Cached once from values(), so iteration follows declaration order, and toPopupSpec takes the
     * first match.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final SubContentFileTypeCompanion Companion = new SubContentFileTypeCompanion();
    private final String key;

    SubContentFileType(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
