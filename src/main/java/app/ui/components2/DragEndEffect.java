/*
 * Checks a drag state's settled anchor once per launch. create binds a fresh copy to a new
 * continuation, and invoke runs that copy at once with Unit. The body has no suspension point, so
 * it completes in that single call.
 */
package app.ui.components2;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import kotlin.ResultKt;
import com.galrifen.android.corecompose.DragAnchors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the end action once the drag state has settled on the END anchor.
 */
public final class DragEndEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AnchoredDraggableState state;
    public final Function0 onEnd;

    public DragEndEffect(AnchoredDraggableState state, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        onEnd = action;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DragEndEffect(state, onEnd, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each launch's continuation separate, while the state and
        // the action are shared with this one.
        DragEndEffect effect = (DragEndEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows only when the resume value is a failure result. invoke passes Unit, so
        // that cannot happen on this path.
        ResultKt.throwOnFailure(object);
        // The settled value is read once. A later settle on END is not seen unless the effect is
        // launched again.
        DragAnchors value = (DragAnchors) state.getSettledValue();
        switch (value) {
            case END:
                {
                    onEnd.invoke();
                    break;
                }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
