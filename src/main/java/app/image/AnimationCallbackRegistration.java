/*
 * Runs as a coroutine body that attaches start and end callbacks to an animated drawable. create
 * builds a fresh instance from the captured drawable and callbacks, and invoke makes one and runs
 * invokeSuspend at once. invokeSuspend never suspends: it checks the resumed value for failure,
 * casts the drawable and registers a callback built from both functions.
 */
package app.image;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class AnimationCallbackRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drawable drawable;
    public final Function0 onAnimationEnd;
    public final Function0 onAnimationStart;

    public AnimationCallbackRegistration(Drawable drawable, Function0 onAnimationStart, Function0 onAnimationEnd, Continuation continuation) {
        // The arity of 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.drawable = drawable;
        this.onAnimationStart = onAnimationStart;
        this.onAnimationEnd = onAnimationEnd;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries the same drawable and callbacks into a new instance bound to the given
        // continuation.
        return new AnimationCallbackRegistration(this.drawable, this.onAnimationStart, this.onAnimationEnd, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // fail.
        AnimationCallbackRegistration registration = (AnimationCallbackRegistration) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        registration.invokeSuspend(unit);
        // Returns Unit whatever invokeSuspend produced.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any registration.
        kotlin.ResultKt.throwOnFailure(obj);
        // The drawable must be an AnimatedImageDrawable, or this throws ClassCastException.
        AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.drawable;
        animatedImageDrawable.registerAnimationCallback(new c4.c_2(this.onAnimationStart, this.onAnimationEnd));
        return Unit.INSTANCE;
    }
}
