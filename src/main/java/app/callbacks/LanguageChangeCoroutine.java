/*
 * Coroutine body that starts a language change at most once at a time. It checks the view model's
 * stored job and launches ApplyLanguageChange only when no job exists or the last one has
 * finished. It then keeps the new job in the view model so later calls can see it. create copies
 * both the view model and the requested language for each continuation.
 */
package app.callbacks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import coroutinecore.CancellableJob;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import com.galrifen.android.core.constant.SupportedLanguage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

public final class LanguageChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupportedLanguage language;
    public final LanguageViewModel viewModel;

    public LanguageChangeCoroutine(LanguageViewModel viewModel, SupportedLanguage language, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.language = language;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The requested language is carried into every new instance, so the inner launch applies
        // the value given when this coroutine was built.
        return new LanguageChangeCoroutine(this.viewModel, this.language, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LanguageChangeCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CancellableJob job = this.viewModel.job;
        // A request made while an earlier change is still active is dropped, not queued. For
        // example, two quick taps give one launch, and the second language is ignored.
        if (job == null || !job.isActive()) {
            // Storing the returned job is what lets the check above see the running change next
            // time.
            this.viewModel.job = this.viewModel.launch(CoroutineStart.DEFAULT, new ApplyLanguageChange(this.viewModel, this.language, null));
        }
        return Unit.INSTANCE;
    }
}
