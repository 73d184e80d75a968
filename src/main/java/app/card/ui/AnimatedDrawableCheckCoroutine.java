/*
 * Suspend lambda that checks a drawable once and, when the check passes, sets a Compose
 * placeholder state to a fixed value from the Compose layout package. create copies the captured
 * drawable and state into a fresh instance for each continuation. invoke builds that instance and
 * runs invokeSuspend directly, which finishes the check without ever suspending. The MutableState
 * is the only shared state, and the caller reads it to decide which placeholder value applies.
 */
package app.card.ui;

import androidx.compose.runtime.MutableState;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import kotlin.ResultKt;
import app.image.ImageDrawable;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import drawables.DrawableWrapper;
import kotlin.Unit;

public final class AnimatedDrawableCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drawable $animatedImageDrawable;
    public final MutableState $placeholder$delegate;

    public AnimatedDrawableCheckCoroutine(Drawable drawable, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$animatedImageDrawable = drawable;
        this.$placeholder$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimatedDrawableCheckCoroutine(this.$animatedImageDrawable, this.$placeholder$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimatedDrawableCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise the result argument is
        // ignored.
        ResultKt.throwOnFailure(obj);
        boolean z;
        // On API 28 and later, the drawable passes only if it is a DrawableWrapper whose inner
        // drawable is an AnimatedImageDrawable. A bare AnimatedImageDrawable or a non-wrapper
        // fails. Below 28, the test is whether the drawable is an ImageDrawable.
        if (Build.VERSION.SDK_INT >= 28) {
            Drawable drawable = this.$animatedImageDrawable;
            DrawableWrapper wrapper = drawable instanceof DrawableWrapper ? (DrawableWrapper) drawable : null;
            z = (wrapper != null ? wrapper.drawable : null) instanceof AnimatedImageDrawable;
        } else {
            z = this.$animatedImageDrawable instanceof ImageDrawable;
        }
        // The state is written only when the check passes, so a non-matching drawable leaves the
        // earlier placeholder value in place.
        if (z) {
            androidx.compose.ui.layout.i placeholder = androidx.compose.ui.layout.j.d;
            this.$placeholder$delegate.setValue(placeholder);
        }
        return Unit.INSTANCE;
    }
}
