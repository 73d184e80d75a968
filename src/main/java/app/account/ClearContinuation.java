package app.account;

import Bg.c_2;

public final class ClearContinuation extends c_2 {
    public int label;
    public Object result;
    public final CacheClearer cacheClearer;

    public ClearContinuation(CacheClearer cacheClearer, c_2 continuation) {
        super(continuation);
        this.cacheClearer = cacheClearer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption; clear gets null and resumes from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.cacheClearer.clear(null, this);
    }
}
