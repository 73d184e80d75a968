/*
 * Contract for language settings: exposes the source mediator and current language State, and
 * accepts a new SupportedLanguage.
 */
package app.callbacks;

import androidx.compose.runtime.State;

import app.mediator.SourceMediator;

import com.galrifen.android.core.constant.SupportedLanguage;

public interface LanguageSettingsHost {
    SourceMediator getSourceMediator();
    State getLanguageState();
    void setLanguage(SupportedLanguage language);
}
