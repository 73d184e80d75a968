/*
 * A coroutine body that launches at most one ToastSnackbarCoroutine per OnceFlag. The first run
 * marks the flag shown and, if the flag's once setting is true, launches the toast on the captured
 * scope; later runs on the same flag do nothing. create copies all captured values into a fresh
 * instance, and invoke runs that copy straight through invokeSuspend.
 */
package app.ui.components2;

import androidx.compose.material3.SnackbarHostState;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowOnceSnackbarCoroutine extends coroutine.impl.SuspendLambdaBase implements kotlin.jvm.functions.Function2 {
    public final OnceFlag onceFlag;
    public final coroutine.core.CoroutineScopeHolder scope;
    public final SnackbarHostState scaffold;
    public final String message;
    public final int actionLabelRes;
    public final long duration;

    public ShowOnceSnackbarCoroutine(OnceFlag onceFlag, coroutine.core.CoroutineScopeHolder scope, SnackbarHostState scaffold, String message, int actionLabelRes, long duration, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.onceFlag = onceFlag;
        this.scope = scope;
        this.scaffold = scaffold;
        this.message = message;
        this.actionLabelRes = actionLabelRes;
        this.duration = duration;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        SnackbarHostState b1_2 = this.scaffold;
        String str = this.message;
        return new ShowOnceSnackbarCoroutine(this.onceFlag, this.scope, b1_2, str, this.actionLabelRes, this.duration, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowOnceSnackbarCoroutine showOnceSnackbarCoroutine = (ShowOnceSnackbarCoroutine) create((coroutine.core.CoroutineScopeHolder) obj, (kotlin.coroutines.Continuation) obj2);
        base.Unit unit = base.Unit.INSTANCE;
        // The body never suspends, so the launch has already been requested by the time invoke
        // returns Unit.
        showOnceSnackbarCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the flag is touched.
        ResultKt.throwOnFailure(obj);
        OnceFlag onceFlag = this.onceFlag;
        // Only the first run may launch the snackbar
        if (!onceFlag.shown) {
            // shown is set before the once check, so a flag with once false is also marked here
            // and will never launch, even on later runs.
            onceFlag.shown = true;
            if (onceFlag.once) {
                coroutine.core.CoroutineScopeHolder coroutineScopeHolder = this.scope;
                // The toast runs in its own launched coroutine, so this body returns without
                // waiting for the snackbar. The trailing 3 marks the first two launch parameters
                // as defaulted.
                coroutine.core.CoroutineLauncher_commonKt.launch$default(coroutineScopeHolder, null, null, new ToastSnackbarCoroutine(this.scaffold, this.message, this.actionLabelRes, this.duration, null), 3);
            }
        }
        return base.Unit.INSTANCE;
    }
}
