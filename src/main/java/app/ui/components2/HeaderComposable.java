/*
 * Draws a rounded card inside a dimmed window and fills it with a CardContent lambda built from
 * the stored fields. invoke first honours Compose skipping. It then sets the window dim to 0.6,
 * builds a shape with DpPaddings.rounded(24) and colors from a color resource. All of these go to
 * a1_2.c together with the content lambda.
 */
package app.ui.components2;

import androidx.compose.material3.a1_2;
import androidx.compose.material3.u_2;
import androidx.compose.ui.res.ColorResources_androidKt;
import app.station.ui.ComposeHelpers;
import composables.ComposableLambdaFactory;
import kotlin.Unit;
import functions.ComposableFunction3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import shape.DpPaddings;
import shape.VerticalAlignmentValue;

public final class HeaderComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onBack;
    public final ComposableFunction3 onSelect;
    public final Function2 header;
    public final String subtitle;
    public final String caption;
    public final HomeDataContinuation state;
    public final String title;
    public final Function0 onConfirm;
    public final String message;
    public final Function0 onRetry;
    public final String tag;

    /**
     * Parameters map by position: str goes to subtitle, str2 to caption, str3 to title, str5 to
     * tag and str6 to message.
     */
    public HeaderComposable(boolean z, Function0 function0, ComposableFunction3 composableFunction3, Function2 function2, String str, String str2, String str3, HomeDataContinuation state, String str5, Function0 onRetry, String str6, Function0 onConfirm) {
        this.enabled = z;
        this.onBack = function0;
        this.onSelect = composableFunction3;
        this.header = function2;
        this.subtitle = str;
        this.caption = str2;
        this.title = str3;
        this.state = state;
        this.tag = str5;
        this.onRetry = onRetry;
        this.message = str6;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean no argument changed since the last composition. Only then
        // may the composer skip to the group end.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The window dim is applied on every composition that is not skipped, before the card is
        // emitted.
        ComposeHelpers.setWindowDimAmount(0.6f, composer, 6);
        VerticalAlignmentValue shape = DpPaddings.rounded(24);
        u_2 colors = a1_2.o(ColorResources_androidKt.colorResource(2131100481, composer, 0), composer, 0);
        String str = this.message;
        Function0 onConfirm = this.onConfirm;
        boolean z = this.enabled;
        Function0 function0 = this.onBack;
        ComposableFunction3 composableFunction3 = this.onSelect;
        Function2 function2 = this.header;
        String str2 = this.subtitle;
        String str3 = this.caption;
        String str4 = this.title;
        HomeDataContinuation homeDataContinuation = this.state;
        String str5 = this.tag;
        Function0 function02 = this.onRetry;
        // CardContent takes the fields in a different order from this constructor, ending with
        // message and onConfirm. Its String parameters must be kept aligned by position.
        a1_2.c(null, shape, colors, null, null, ComposableLambdaFactory.create(1899902879, new CardContent(z, function0, composableFunction3, function2, str2, str3, str4, homeDataContinuation, str5, function02, str, onConfirm), composer), composer, 196608, 25);
        return Unit.INSTANCE;
    }
}
