/*
 * Compose content lambda that draws a visibility flag and three callbacks through one of three
 * composables chosen by type. Types 0 and 1 both show ComposeScreensKt.CameraPermissionRequest,
 * type 2 shows LandingComposables3.DebouncedFirstTimeTip, and any other value shows
 * AnimatedFirstTimeTip. The fields are fixed at construction and passed in the same order on every
 * invoke.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose2.ComposeScreensKt;
import com.galrifen.android.stationmap.presentation.landing.LandingComposables3;

public final class LandingActionLambda implements kotlin.jvm.functions.Function2 {

    // Selects which composable this lambda renders.
    public final int type;

    public final kotlin.jvm.functions.Function0 thirdAction;

    public final kotlin.jvm.functions.Function0 secondAction;

    public final kotlin.jvm.functions.Function0 firstAction;

    public final boolean visible;

    /**
     * function0, function02 and function03 become the first, second and third actions and reach
     * the composable in that order; the fields are declared in reverse, which does not change that
     * mapping. The type is the last argument.
     */
    public LandingActionLambda(boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i, int type) {
        this.type = type;
        this.visible = z;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Types 0 and 1 pass 385 to updateChangedFlags, while the two tip branches pass 7.
                ComposeScreensKt.CameraPermissionRequest(this.visible, this.firstAction, this.secondAction, this.thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeScreensKt.CameraPermissionRequest(this.visible, this.firstAction, this.secondAction, this.thirdAction, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LandingComposables3.DebouncedFirstTimeTip(this.visible, this.firstAction, this.secondAction, this.thirdAction, composer3, RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                LandingComposables3.AnimatedFirstTimeTip(this.visible, this.firstAction, this.secondAction, this.thirdAction, composer4, RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
        }
    }
}
