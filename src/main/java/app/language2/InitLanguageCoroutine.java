/*
 * Coroutine body that starts a language update for the given language on its view model. The
 * coroutine machinery calls invoke, which calls create for a fresh instance tied to the
 * continuation and then runs invokeSuspend. That body reads and replaces the view model's shared
 * job field, so at most one LanguageUpdater launched from here is active at a time.
 */
package app.language2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import com.galrifen.android.core.constant.SupportedLanguage;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class InitLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupportedLanguage $language;
    public final SettingsViewModel this$0;

    public InitLanguageCoroutine(SettingsViewModel settingsViewModel, SupportedLanguage supportedLanguage, Continuation continuation) {
        super(2, continuation);
        this.this$0 = settingsViewModel;
        this.$language = supportedLanguage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitLanguageCoroutine(this.this$0, this.$language, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept, because create passes on only the view model,
        // language and continuation.
        InitLanguageCoroutine coroutine = (InitLanguageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body always returns Unit without suspending, so its result can be dropped and Unit
        // returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        SettingsViewModel settingsViewModel = this.this$0;
        Job job = settingsViewModel.job;
        // Only start a new language update when none is running.
        if (job == null || !job.isActive()) {
            // Storing the new job means later calls see it as active until the update ends.
            settingsViewModel.job = settingsViewModel.launch(
                    CoroutineStart.DEFAULT,
                    new LanguageUpdater(settingsViewModel, this.$language, null));
        }
        return Unit.INSTANCE;
    }
}
