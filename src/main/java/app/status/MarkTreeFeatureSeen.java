/*
 * A coroutine body that tells the view model's treeController to mark the key MY_TREE as seen,
 * then completes with Unit.
 */
package app.status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Marks the My Tree feature as seen in the seen store (treeController) when the member's tree
 * opens. Its body never suspends.
 */
public final class MarkTreeFeatureSeen extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The key passed to markSeen; any code that reads the same seen state must use the same
     * string.
     */
    public static final String MY_TREE = "MY_TREE";
    public final StatusViewModel viewModel;

    public MarkTreeFeatureSeen(StatusViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkTreeFeatureSeen(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given continuation and runs it at once; the scope argument
        // is only cast, never used.
        return ((MarkTreeFeatureSeen) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.treeController.markSeen(MY_TREE);
        return Unit.INSTANCE;
    }
}
