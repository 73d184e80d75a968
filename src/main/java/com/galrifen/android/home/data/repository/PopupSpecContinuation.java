/*
 * Continuation for HomePopupSpecRepositoryImpl.fetchPopupSpecs. On resumption, invokeSuspend
 * stores the incoming result, sets the sign bit of state and calls fetchPopupSpecs again, passing
 * itself.
 */
package com.galrifen.android.home.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PopupSpecContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final HomePopupSpecRepositoryImpl owner;

    public PopupSpecContinuation(HomePopupSpecRepositoryImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchPopupSpecs(this);
    }
}
