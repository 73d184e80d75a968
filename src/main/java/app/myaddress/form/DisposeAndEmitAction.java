/*
 * Runs a teardown sequence when invoked without arguments. It first calls a() on the optional
 * disposable, then b() on each of six tracked states, and only after that passes
 * DisposeFinished.INSTANCE to onFinished. The order is fixed, so the callback always comes after
 * every a() and b() call has returned.
 */
package app.myaddress.form;

import A0.L0_2;
import A0.v1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

public final class DisposeAndEmitAction
        implements Function0 {
    public final v1_2 disposable;
    public final Function1 onFinished;
    public final i0.r_2 trackedState1;
    public final i0.r_2 trackedState2;
    public final i0.r_2 trackedState3;
    public final i0.r_2 trackedState4;
    public final i0.r_2 trackedState5;
    public final i0.r_2 trackedState6;

    public DisposeAndEmitAction(v1_2 disposable, i0.r_2 trackedState1, i0.r_2 trackedState2, i0.r_2 trackedState3, i0.r_2 trackedState4, i0.r_2 trackedState5, i0.r_2 trackedState6, Function1 onFinished) {
        super();
        this.disposable = disposable;
        this.trackedState1 = trackedState1;
        this.trackedState2 = trackedState2;
        this.trackedState3 = trackedState3;
        this.trackedState4 = trackedState4;
        this.trackedState5 = trackedState5;
        this.trackedState6 = trackedState6;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        v1_2 disposable = this.disposable;
        // A null disposable is skipped. A non-null one must be an L0_2 at runtime, or the cast
        // throws ClassCastException before any state is touched.
        if (disposable != null) {
            ((L0_2) disposable).a();
        }
        // The states are visited in field order, trackedState1 first, through the list that
        // Lf.a_2.v builds from the array.
        Iterator iterator = ((List<i0.r_2>) Lf.a_2.v(new i0.r_2[]{this.trackedState1, this.trackedState2, this.trackedState3, this.trackedState4, this.trackedState5, this.trackedState6})).iterator();
        while (iterator.hasNext()) {
            ((i0.r_2) iterator.next()).b();
        }
        // Sent last. If a() or any b() call throws, this event is never sent.
        DisposeFinished disposeFinished = DisposeFinished.INSTANCE;
        this.onFinished.invoke(disposeFinished);
        return Unit.INSTANCE;
    }
}
