/*
 * Provides two stateless composable bodies, picked by kind and exposed as shared singletons. Kind
 * 0 draws a 140-unit square image with a fixed content description. Any other kind sets the
 * enclosing dialog window's dim to zero and shows a loading container. Both follow the Compose
 * skip rule: when the low two bits of the changed integer equal 2 and the composer reports it can
 * skip, they call skipToGroupEnd instead of emitting anything.
 */
package app.ui.screen;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import android.view.Window;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.util.ScreenComposables;
import app.station.ui.ComposeHelpers;
import kotlin.jvm.functions.Function2;

public final class PermissionDialogContent implements Function2 {
    /**
     * Wrapped by PermissionDialogHolder, and the dim-window instance below is wrapped by
     * DimmedWindowHolder.
     */
    public static final PermissionDialogContent permissionImageLambda = new PermissionDialogContent(0);
    public static final PermissionDialogContent dimWindowLambda = new PermissionDialogContent(1);
    public final int kind;

    public PermissionDialogContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: changed 2 with skipping true skips the body, while changed 0 or 3, or
                // skipping false, draws the image.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Modifier modifier = app.compose.util.DpModifiers.size(Modifier.Companion, 140);
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231311, composer, 0), "Permission image on camera permission request dialog", modifier, null, null, 0.0f, null, composer, 432, 120);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    Window findDialogWindow = ComposeHelpers.findDialogWindow(composer2);
                    // When no dialog window is found, the dim step is skipped and the loading
                    // container still renders.
                    if (findDialogWindow != null) {
                        findDialogWindow.setDimAmount(0.0f);
                    }
                    ScreenComposables.LoadingContainer(0.0f, 0.0f, 0.0f, composer2, 0, 7);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
