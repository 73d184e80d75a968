/*
 * Saved state for suspending HowToRepositoryImpl.fetchHowToMain: L$0 keeps a response model across
 * the pause, and invokeSuspend stores the resume value in result, sets label's sign bit and calls
 * fetchHowToMain again with this object.
 */
package app.account.howto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.galrifen.android.core.data.api.BaseResponseModel;

public final class ResponseContinuation extends ContinuationImpl {
    public BaseResponseModel L$0;
    public Object result;
    public final HowToRepositoryImpl this$0;
    public int label;

    public ResponseContinuation(HowToRepositoryImpl howToRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = howToRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchHowToMain(this);
    }
}
