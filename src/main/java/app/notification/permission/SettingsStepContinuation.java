/*
 * Keeps the resume state of a suspended handleRequest call on DeepLinkPermissionGate, including a
 * NavigateAction slot that this class itself never writes.
 */
package app.notification.permission;

import app.navigation2.NavigateAction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsStepContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public NavigateAction action;

    public final DeepLinkPermissionGate gate;

    /**
     * Stores the resumed value and flags label with its sign bit. It then re-enters handleRequest
     * with this continuation, passing both other arguments as null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gate.handleRequest(null, null, this);
    }

    public SettingsStepContinuation(DeepLinkPermissionGate deepLinkPermissionGate, ContinuationImpl continuation) {
        super(continuation);
        this.gate = deepLinkPermissionGate;
    }
}
