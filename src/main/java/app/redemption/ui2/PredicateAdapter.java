/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate by invoking it and
 * unboxing the result as a Boolean. The kind decides which concrete type the delegate is cast to
 * before the call. Every branch makes the same invoke, so kind only has to agree with the
 * delegate's class.
 */
package app.redemption.ui2;

import app.ui.screen.MappingFunction;
import app.navigation3.NavGraphLambda;
import app.coupon.ui.DiModuleBlocks;
import app.point2.UrlLoadAction;
import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {

    /**
     * Kinds 0 to 2 expect MappingFunction, 3 and 4 DiLambda, 5 NavGraphLambda, 6 to 9
     * DiModuleBlocks, and 10 UrlLoadAction. Kinds 11 and up, and any negative kind, expect
     * okio.internal.a_2.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 delegate;

    public PredicateAdapter(kotlin.jvm.functions.Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 0:
                // A delegate of the wrong class throws ClassCastException. A null or non-Boolean
                // result fails when it is cast and unboxed.
                return (Boolean) ((MappingFunction) this.delegate).invoke(value);
            case 1:
                return (Boolean) ((MappingFunction) this.delegate).invoke(value);
            case 2:
                return (Boolean) ((MappingFunction) this.delegate).invoke(value);
            case 3:
                return (Boolean) ((DiLambda) this.delegate).invoke(value);
            case 4:
                return (Boolean) ((DiLambda) this.delegate).invoke(value);
            case 5:
                return (Boolean) ((NavGraphLambda) this.delegate).invoke(value);
            case 6:
                return (Boolean) ((DiModuleBlocks) this.delegate).invoke(value);
            case 7:
                return (Boolean) ((DiModuleBlocks) this.delegate).invoke(value);
            case 8:
                return (Boolean) ((DiModuleBlocks) this.delegate).invoke(value);
            case 9:
                return (Boolean) ((DiModuleBlocks) this.delegate).invoke(value);
            case 10:
                return (Boolean) ((UrlLoadAction) this.delegate).invoke(value);
            case 11:
                return (Boolean) ((okio.internal.a_2) this.delegate).invoke(value);
            case 12:
                return (Boolean) ((okio.internal.a_2) this.delegate).invoke(value);
            case 13:
                return (Boolean) ((okio.internal.a_2) this.delegate).invoke(value);
            case 14:
                return (Boolean) ((okio.internal.a_2) this.delegate).invoke(value);
            case 15:
                return (Boolean) ((okio.internal.a_2) this.delegate).invoke(value);
            case 16:
                return (Boolean) ((okio.internal.a_2) this.delegate).invoke(value);
            case 17:
                return (Boolean) ((okio.internal.a_2) this.delegate).invoke(value);
            case 18:
                return (Boolean) ((okio.internal.a_2) this.delegate).invoke(value);
            case 19:
                return (Boolean) ((okio.internal.a_2) this.delegate).invoke(value);
            // Also reached by negative kinds, so those must be paired with an okio.internal.a_2
            // delegate.
            default:
                return (Boolean) ((okio.internal.a_2) this.delegate).invoke(value);
        }
    }
}
