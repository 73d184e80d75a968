/*
 * Composable body with three uses picked by constructor, sharing generic fields whose types depend
 * on kind. Kind 0 calls ScreenComposables.AnimatedConnector with a debounced action unless the
 * source is loading, kind 1 builds MyTreeScreens.PromptRow with two remembered callbacks, and kind
 * 2 passes search content to b_2.b only when enabled. Remembered callbacks are reused until an
 * input they capture changes, and the whole body skips when the low two bits of flags are 2 and
 * the composer may skip.
 */
package app.redemption.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.animation.AnimationSpecFactory;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose2.ScreenComposables;
import app.deferred.AddressLookup;
import app.flow.internal.CameraOwner;
import app.keyboard.AddressKeyboardFactory;
import app.mytree.ui.MyTreeScreens;
import app.redemption.ui2.CallbackInvoker;
import app.screen.SearchContentLambda;
import app.ui.screen.SwitchingLambda;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uistate.AddressSource;
import uistate.CategoryUiState;
import uistate.DebouncedAction;
import uistate.LoadingState;

public final class RedemptionContentLambda implements Function2 {
    public final int kind;
    /**
     * AddressSource for kinds 0 and 2, CameraOwner for kind 1.
     */
    public final Object target;
    /**
     * Double amount for kind 0, AddressLookup for kind 1, String for kind 2.
     */
    public final Object payload;
    public final boolean enabled;
    /**
     * Function1 for kinds 0 and 1, Function0 for kind 2; invoke casts it to the type its kind
     * expects.
     */
    public final Function onAction;

    public RedemptionContentLambda(AddressSource addressSource, Double amount, boolean enabled, Function1 function1) {
        this.kind = 0;
        this.target = addressSource;
        this.payload = amount;
        this.enabled = enabled;
        this.onAction = function1;
    }

    public RedemptionContentLambda(CameraOwner cameraOwner, AddressLookup addressLookup, Function1 function1, boolean enabled) {
        this.kind = 1;
        this.target = cameraOwner;
        this.payload = addressLookup;
        this.onAction = function1;
        this.enabled = enabled;
    }

    public RedemptionContentLambda(boolean enabled, AddressSource addressSource, String str, Function0 function0) {
        this.kind = 2;
        this.enabled = enabled;
        this.target = addressSource;
        this.payload = str;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // A LoadingState source draws nothing for kind 0 and the branch just breaks.
                    if (!(((AddressSource) this.target) instanceof LoadingState)) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(5004770);
                        Function1 function1 = (Function1) this.onAction;
                        boolean changed = composerImpl.changed(function1);
                        Object value2 = composerImpl.rememberedValue();
                        // The LandingScreen wrapper is rebuilt only when onAction differs from the
                        // last pass or the slot is still empty; otherwise the same instance
                        // reaches rememberDebouncedAction.
                        if (changed || value2 == Composer.Companion.getEmpty()) {
                            value2 = new LandingScreen(function1, 6);
                            composerImpl.updateRememberedValue(value2);
                        }
                        DebouncedAction debouncedAction = AddressKeyboardFactory.rememberDebouncedAction(composerImpl, false, (Function0) value2);
                        // payload is cast to Double and passed through as is, null included.
                        ScreenComposables.AnimatedConnector((Double) this.payload, this.enabled, debouncedAction, composerImpl, 512);
                        break;
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceableGroup(-1746271574);
                    AddressLookup addressLookup = (AddressLookup) this.payload;
                    boolean changed2 = composerImpl2.changed(addressLookup);
                    Function1 function12 = (Function1) this.onAction;
                    // Non-short-circuit | makes every changed call run on each pass, so the
                    // composer checks all three inputs in the same order every time.
                    boolean changed3 = changed2 | composerImpl2.changed(function12);
                    CameraOwner cameraOwner = (CameraOwner) this.target;
                    boolean changed4 = changed3 | composerImpl2.changedInstance(cameraOwner);
                    Object value3 = composerImpl2.rememberedValue();
                    // SwitchingLambda captures lookup, callback and owner together, so a change in
                    // any one of them rebuilds it.
                    if (changed4 || value3 == Composer.Companion.getEmpty()) {
                        value3 = new SwitchingLambda(addressLookup, function12, cameraOwner, 4);
                        composerImpl2.updateRememberedValue(value3);
                    }
                    Function1 function13 = (Function1) value3;
                    // Its boolean result decides whether the CallbackInvoker wrapping onAction is
                    // rebuilt.
                    boolean changed5 = net.bytebuddy.asm.a_2.A(composerImpl2, false, 5004770, function12);
                    Object value4 = composerImpl2.rememberedValue();
                    if (changed5 || value4 == Composer.Companion.getEmpty()) {
                        value4 = new CallbackInvoker(function12, 9);
                        composerImpl2.updateRememberedValue(value4);
                    }
                    composerImpl2.q(false);
                    // The same CameraOwner checked above goes to PromptRow with both remembered
                    // functions and the enabled flag.
                    MyTreeScreens.PromptRow((CameraOwner) this.target, function13, (Function0) value4, this.enabled, composerImpl2, 0);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    // When enabled is false, kind 2 emits nothing.
                    if (this.enabled) {
                        Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // Visibility is true for a CategoryUiState target; the content lambda is
                        // built from the String payload and the Function0 callback.
                        androidx.compose.animation.b_2.b((AddressSource) this.target instanceof CategoryUiState, modifier, AnimationSpecFactory.enterTransition(null, 3), AnimationSpecFactory.exitTransition(null, 3), null, ComposableLambdaFactory.rememberLambda(870872409, new SearchContentLambda((String) this.payload, (Function0) this.onAction, 1), composer3), composer3, 200112, 16);
                        break;
                    }
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
