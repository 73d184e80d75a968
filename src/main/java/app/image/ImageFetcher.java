/*
 * Fetches an image by passing one of two work blocks, built around this fetcher, to C_2.I. The
 * kind given at construction decides which block is used, and the source and options are kept for
 * those blocks.
 */
package app.image;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import Xg.C_2;
import Xg.f0_2;

import Y3.k_2;
import Y3.q;

import app.dispatch2.SwitchLambda;
import app.popup.deleteaccount.ActionDispatcher;

import l4.n_2;

import kotlin.coroutines.Continuation;

public final class ImageFetcher implements k_2 {
    // Selects which of the two work blocks runs.
    public final int kind;
    public final n_2 options;
    public final q source;

    public ImageFetcher(q source, n_2 options, int kind) {
        this.kind = kind;
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object a(Continuation continuation) {
        // Kind 0 uses the ActionDispatcher block and any other value uses the SwitchLambda block.
        // Both branches require the continuation to be a ContinuationImpl.
        switch(this.kind) {
            case 0:
                return C_2.I(zg.i.b, new f0_2(new ActionDispatcher(this, 27), null), (ContinuationImpl) continuation);
            default:
                return C_2.I(zg.i.b, new f0_2(new SwitchLambda(this, 8), null), (ContinuationImpl) continuation);
        }
    }
}
