package app.ui.session;

import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import login.SessionStore;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Continuation of {@link RefreshTokenService#execute}; keeps the values saved across suspension and
 * re-enters {@code execute} with the resume flag set in {@code label}.
 */
public final class RefreshTokenContinuation extends ContinuationImpl {
    public final RefreshTokenService service;

    public RefreshTokenContinuation(RefreshTokenService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        // result is stored before re-entering execute, so it is in place when execute resumes.
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit; label 2 becomes 0x80000002, keeping the
        // state number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return service.execute(null, null, null, null, null, null, null, this);
    }

    public Object original;

    public Object state;

    public Object extra;

    public Object key;

    public SessionStore callback;

    public Request.Builder requestBuilder;

    public Response response;

    public int savedInt;

    public Object result;

    public int label;
}
