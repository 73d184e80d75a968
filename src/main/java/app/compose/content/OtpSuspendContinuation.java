package app.compose.content;

/**
 * Continuation for fetchOtpResult. It keeps the last resumed value and uses state as the resume
 * label on re-entry.
 */
public final class OtpSuspendContinuation extends Bg.c_2 {
    public Object result;

    public final RedemptionOtpViewModel owner;

    public int state;

    public OtpSuspendContinuation(RedemptionOtpViewModel arg, Bg.c_2 continuation) {
        super(continuation);
        this.owner = arg;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return RedemptionOtpViewModel.fetchOtpResult(owner, this);
    }
}
