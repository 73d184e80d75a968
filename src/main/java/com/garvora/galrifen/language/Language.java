/*
 * Maps the app's integer language codes to enum values, each carrying its Locale and the code
 * string sent to the API.
 */
package com.garvora.galrifen.language;

import java.util.Locale;

public enum Language {
    UNKNOWN(ILanguage.Unknown),
    EN(ILanguage.EN),
    TH(ILanguage.TH);

    /**
     * Any code other than 0 or 1, including -1, maps to UNKNOWN.
     */
    public static final Language toLanguage(int lang){
        switch (lang){
            case ILanguage.EN: return EN;
            case ILanguage.TH: return TH;
            default: return UNKNOWN;
        }
    }

    private int    mLanguage;
    private Locale mLocale;
    private String mForApi;

    /**
     * UNKNOWN matches neither case, so its locale and API code stay null.
     */
    Language(int language) {
        mLanguage = language;
        switch (mLanguage){
            case ILanguage.EN:
                mLocale = Locale.ENGLISH;
                mForApi = "EN";
                break;
            case ILanguage.TH:
                mLocale = new Locale("th", "TH");
                mForApi = "TH";
                break;
        }
    }

    public Locale locale(){return mLocale;}

    public int language() {
        return mLanguage;
    }

    public String forApi() {
        return mForApi;
    }

    public String languageCode() {
        return mLocale.getLanguage();
    }
}
