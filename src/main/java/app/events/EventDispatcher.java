/*
 * Routes a stream event or request to one of several unrelated targets, chosen by the integer type
 * given at construction. The untyped target is cast to the class that type expects. Type 0 ignores
 * events and schedules a TaskRunner on an EventSource's main executor for requests. Type 1 marks
 * an OilPriceContinuation finished and fails it for events, and ignores requests. Any other type
 * notifies a SyncClient's listener for events and schedules a WorkTask for requests.
 */
package app.events;

import app.dispatch.TaskRunner;

import app.oilprice.OilPriceContinuation;

import app.stream.StreamEvent;
import app.stream.StreamRequest;

import app.sync.SyncClient;

import app.sync.events.SyncEvent;

import app.work.WorkTask;

public final class EventDispatcher {
    /**
     * Selects the branch in both dispatch methods and must agree with the runtime class of target,
     * or the casts throw ClassCastException.
     */
    public final int type;
    public final Object target;

    public EventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void handleEvent(StreamEvent event) {
    }

    private final void handleRequest(StreamRequest request) {
    }

    public final void dispatchEvent(StreamEvent event) {
        switch (type) {
            case 0:
                return;
            case 1:
                {
                    OilPriceContinuation continuation = (OilPriceContinuation) target;
                    // The flag is set while holding the continuation's monitor, so code that reads
                    // it under the same lock sees it set before fail is called.
                    synchronized (continuation) {
                        continuation.finished = true;
                    }
                    ((OilPriceContinuation) target).fail(event);
                    return;
                }
            default:
                ((SyncClient) target).listener.onEvent(new SyncEvent());
                return;
        }
    }

    public final void postRequest(StreamRequest request) {
        switch (type) {
            case 0:
                {
                    EventSource source = (EventSource) target;
                    source.executors.main().execute(new TaskRunner(5, request, source));
                    return;
                }
            case 1:
                break;
            default:
                {
                    SyncClient client = (SyncClient) target;
                    client.executors.main().execute(new WorkTask(client, 18));
                    break;
                }
        }
    }
}
