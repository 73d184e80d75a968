/*
 * Contract for a current language code and names per SupportedLanguage, English or Thai.
 */
package app.address2;

import com.galrifen.android.core.constant.SupportedLanguage;

public interface LocalizedStrings {

    String getCurrentLanguageCode();

    String getLocalizedName(SupportedLanguage lang);

    String getEnglishName();

    String getThaiName();
}
