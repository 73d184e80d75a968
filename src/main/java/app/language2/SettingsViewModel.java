/*
 * View model for the language settings screen. It holds the writer for language settings, an
 * observable Compose state seeded with the current language, an event mediator, and the job of the
 * running language update, which InitLanguageCoroutine checks and replaces.
 */
package app.language2;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.Job;

import app.mediator.SourceMediator;

import app.language.ConfigProvider;
import app.language.CurrentLanguageResolver;
import app.language.LanguageSettingsWriter;

import app.session.SessionViewModel;

public final class SettingsViewModel extends SessionViewModel {
    public final LanguageSettingsWriter config;
    /**
     * Null until the first update is launched, and an inactive job counts the same as null.
     */
    public Job job;
    public final SourceMediator events;
    public final MutableState store;

    public SettingsViewModel(ConfigProvider configProvider, LanguageSettingsWriter languageSettingsWriter) {
        this.config = languageSettingsWriter;
        // The structural equality policy means assigning an equal language value triggers no
        // recomposition. The provider must also be a CurrentLanguageResolver, or the cast throws.
        this.store = SnapshotStateKt.mutableStateOf(((CurrentLanguageResolver) configProvider).getCurrentLanguage(), SnapshotStateKt.structuralEqualityPolicy());
        this.events = new SourceMediator();
    }
}
