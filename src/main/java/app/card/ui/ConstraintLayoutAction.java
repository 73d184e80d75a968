/*
 * Captures the arguments of one composable call as a two-argument function that Compose can call
 * again to recompose the same content. The constructor stores the constraint, media type,
 * dimensions, setup, anchor, flag and three callbacks. invoke forwards them in that order to
 * CoordinateMapper.ConstraintContent, together with the Composer it receives.
 */
package app.card.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.popup.MediaType2;
import app.ui3.CoordinateMapper;
import kotlin.Unit;

public final class ConstraintLayoutAction implements Function2 {
    public final MediaType2 mediaType;
    public final androidx.constraintlayout.compose.j constraint;
    public final Dimens dimens;
    public final androidx.constraintlayout.compose.e_2 anchor;
    public final Function2 block;
    public final androidx.constraintlayout.compose.d_2 setup;
    public final Function1 consumer;
    public final Function0 action;
    public final float firstDimension;
    public final boolean flag;
    public final float secondDimension;

    /**
     * Parameter order differs from field declaration order: f and f2 are the two float dimensions,
     * function0 is the action, function2 the block and function1 the consumer. invoke passes them
     * back in this constructor order.
     */
    public ConstraintLayoutAction(androidx.constraintlayout.compose.j constraint, MediaType2 mediaType2, Dimens dimens, float f, float f2, androidx.constraintlayout.compose.d_2 setup, androidx.constraintlayout.compose.e_2 anchor, boolean z, Function0 function0, Function2 function2, Function1 function1, int i) {
        this.constraint = constraint;
        this.mediaType = mediaType2;
        this.dimens = dimens;
        this.firstDimension = f;
        this.secondDimension = f2;
        this.setup = setup;
        this.anchor = anchor;
        this.flag = z;
        this.action = function0;
        this.block = function2;
        this.consumer = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed-flags value is derived from the same fixed constant on every call, not from
        // stored bits.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        androidx.constraintlayout.compose.d_2 constraintSetup = this.setup;
        Function2 function2 = this.block;
        Function1 function1 = this.consumer;
        // The return value is always Unit; the real output is what the composable records through
        // the Composer.
        CoordinateMapper.ConstraintContent(this.constraint, this.mediaType, this.dimens, this.firstDimension, this.secondDimension, constraintSetup, this.anchor, this.flag, this.action, function2, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
