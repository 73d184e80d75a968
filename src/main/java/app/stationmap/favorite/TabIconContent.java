/*
 * Two shared composable bodies chosen by kind. titleContent passes text looked up by Jf.d_2.z for
 * a string resource, together with TextStyles.labelStyle, to p2_2.b. iconContent passes a painter
 * resource to IconComposables.Icon. Both skip when the flag's low two bits equal 2 and the
 * composer allows skipping.
 */
package app.stationmap.favorite;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.p2_2;
import androidx.compose.ui.text.W_2;

import app.theme.TextStyles;

public final class TabIconContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public static final TabIconContent titleContent = new TabIconContent(0);
    public static final TabIconContent iconContent = new TabIconContent(1);

    @Override
    public final Object invoke(final Object composerArg, final Object intValue) {
        Object result = kotlin.Unit.INSTANCE;
        final Composer composer = (Composer) composerArg;
        Composer composerImpl;
        switch (kind) {
            case 0: {
                // For example, a flag of 6 gives 6 & 3 = 2, so a skipping composer jumps to the
                // group end, while a flag of 1 gives 1 and the title is built.
                if ((((Number) intValue).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    final String a = Jf.d_2.z(composer, 2131886769);
                    final Composer composer2 = (Composer) composer;
                    composer2.startReplaceGroup(-1305345164);
                    W_2 textStyle = TextStyles.labelStyle;
                    composer2.endReplaceGroup();
                    p2_2.b(a, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                }
                return result;
            }
            default: {
                // The same skip test as the title branch, written in inverted form: the icon is
                // drawn unless the low bits equal 2 and the composer is skipping.
                if ((((Number) intValue).intValue() & 3) != 2 || !(composerImpl = (Composer) composer).getSkipping()) {
                    final int n = 0;
                    final Composer composer3 = composer;
                    app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231120, composer3, n), null, null, 0L, 12, composer3, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
        }
    }

    public TabIconContent(final int kind) {
        this.kind = kind;
    }
}
