/*
 * Saves the resume state for UserImagesRepository.getUserImages. On resumption, invokeSuspend
 * stores the incoming value, sets the label's sign bit and calls getUserImages again with false as
 * the first argument and this frame.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserImagesRepository userImagesRepository;

    public RefreshContinuation(UserImagesRepository userImagesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.userImagesRepository = userImagesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.userImagesRepository.getUserImages(false, this);
    }
}
