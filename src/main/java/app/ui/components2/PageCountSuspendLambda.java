/*
 * Reads a PagerState's page count from a coroutine body and passes it to a callback. invoke makes
 * a fresh instance via create and runs it once. The body does not suspend, so the callback fires
 * before invoke returns.
 */
package app.ui.components2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;

public final class PageCountSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onResult;
    public final PagerState pager;

    public PageCountSuspendLambda(Function1 onResult, PagerState pagerHost, Continuation continuation) {
        super(2, continuation);
        this.onResult = onResult;
        this.pager = pagerHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy reads the same PagerState, so it reports the count at the moment it runs.
        PagerState pagerHost = this.pager;
        return new PageCountSuspendLambda(this.onResult, pagerHost, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageCountSuspendLambda pageCountSuspendLambda = (PageCountSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pageCountSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The count is read once per run. Later changes to the pager are not reported until this
        // lambda runs again.
        int pageCount = this.pager.getPageCount();
        Integer valueOf = new Integer(pageCount);
        // The callback receives a boxed Integer, for example 5 for a five-page pager.
        this.onResult.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
