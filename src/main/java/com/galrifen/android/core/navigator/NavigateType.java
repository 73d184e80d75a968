/*
 * Lists three ways to open a destination, each holding the same string that Gson reads it from or
 * writes it as in JSON.
 */
package com.galrifen.android.core.navigator;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import app.navigation2.NavigateTypeResolver;

import com.google.gson.annotations.SerializedName;

public enum NavigateType {
    @SerializedName("EXTERNAL")
    EXTERNAL("EXTERNAL"),

    @SerializedName("INTERNAL")
    INTERNAL("INTERNAL"),

    /**
     * The JSON text is WEBVIEW with no underscore, so Gson maps it to WEB_VIEW through
     * SerializedName rather than through the constant's name.
     */
    @SerializedName("WEBVIEW")
    WEB_VIEW("WEBVIEW");

    private static final EnumEntries<NavigateType> getEntries;
    public static final NavigateTypeResolver Companion;

    @SerializedName("value")
    private final String value;

    public static EnumEntries<NavigateType> getEntries() {
        return getEntries;
    }

    private NavigateType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        NavigateType[] constants = values();
        getEntries = EnumEntriesKt.enumEntries(constants);
        Companion = new NavigateTypeResolver();
    }
}
