package flow.buffer;

import app.flow.internal.b0_2;
import app.flow.internal.c0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.Unit;

/**
 * Buffered event stream that drops the oldest event on overflow.
 */
public final class EventStream {

    /**
     * Capacity 1 with DROP_OLDEST, so a full buffer drops its oldest event instead of making the
     * sender wait.
     */
    public final b0_2 events = c0_2.a(1, BufferOverflow.DROP_OLDEST);

    public final Object emit(CampaignContinuation event, kotlin.coroutines.Continuation completion) {

        Object it = this.events.b(event, completion);
        // A suspension marker is passed through so the caller suspends. Any other result becomes
        // Unit.INSTANCE.
        return it == CoroutineSingletons.COROUTINE_SUSPENDED ? it : Unit.INSTANCE;
    }

    public final void tryEmit(CampaignContinuation event) {

        this.events.q(event);

    }

}
