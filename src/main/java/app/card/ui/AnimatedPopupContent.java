/*
 * Composable body that hosts a home popup inside an animated container. Unless the skip check
 * holds, it passes a 0.6 dim amount to setWindowDimAmount and fetches a MappingFunction that is
 * stored once and then reused as the transition spec. It wraps the captured callbacks and the
 * offset and alpha states in an AnimatedCardContent lambda. It then hands popupData, the spec, a
 * label and that lambda to androidx.compose.animation.a_2.a. The two states are only forwarded and
 * never read here.
 */
package app.card.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.home.popup.HomePopupSpec;
import app.station.ui.ComposeHelpers;
import app.ui.screen.MappingFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AnimatedPopupContent implements Function2 {
    public final HomePopupSpec $popupData;
    public final boolean $isVisible;
    public final Function1 $onClose;
    public final Function0 $onAction;
    public final Function2 $content;
    public final Function1 $onCountChanged;
    /**
     * The offset and alpha states are passed unchanged to AnimatedCardContent, so the same state
     * objects are shared with it.
     */
    public final MutableState $offsetState;
    public final MutableState $alphaState;

    public AnimatedPopupContent(HomePopupSpec homePopupSpec, boolean z, Function1 function1, Function0 function0, Function2 function2, Function1 function12, MutableState mutableState, MutableState mutableState2) {
        this.$popupData = homePopupSpec;
        this.$isVisible = z;
        this.$onClose = function1;
        this.$onAction = function0;
        this.$content = function2;
        this.$onCountChanged = function12;
        this.$offsetState = mutableState;
        this.$alphaState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the low two bits of the changed flags equal 2 and y() returns true, O() runs and
        // nothing is emitted. The && means y() is never called for any other flag value.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
            composerImpl.O();
        } else {
            ComposeHelpers.setWindowDimAmount(0.6f, composer, 6);
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.U(1849434622);
            // Remembered transition spec, created once
            Object objI = composerImpl2.I();
            // Composer.Companion.getEmpty() marks an empty slot. Only then is a new MappingFunction stored, so later
            // passes reuse the same instance.
            if (objI == Composer.Companion.getEmpty()) {
                objI = new MappingFunction(16);
                composerImpl2.f0(objI);
            }
            Function1 transitionSpec = (Function1) objI;
            composerImpl2.q(false);
            // The card content is built as a remembered composable lambda under a fixed key, and
            // every captured value reaches AnimatedCardContent through its constructor.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1489135887, true, new AnimatedCardContent(this.$isVisible, this.$onClose, this.$onAction, this.$content, this.$onCountChanged, this.$offsetState, this.$alphaState), composerImpl2, 54);
            androidx.compose.animation.a_2.a(this.$popupData, null, transitionSpec, null, "Animate each Popup content", null, content, composerImpl2, 1597824, 42);
        }
        return Unit.a;
    }
}
