/*
 * A single Function2 class that serves as ten stateless composable bodies, selected by the variant
 * passed to the constructor. The shared CONTENT_ZERO to CONTENT_NINE instances carry variants 0 to
 * 9. Each body takes a Composer and an integer of changed flags. Variants 0, 2, 5 and 6 emit
 * nothing, and variants 1, 3, 7 and 8 show VideoPlayerKt.LoadingIndicator. Variant 4 and the
 * default branch show a 32-unit close icon; the two icons differ only in their content
 * description.
 */
package app.card.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;


import com.galrifen.android.corecompose.videoplayer.VideoPlayerKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PopupComposables implements Function2 {
    public static final PopupComposables CONTENT_EIGHT;
    public static final PopupComposables CONTENT_FIVE;
    public static final PopupComposables CONTENT_FOUR;
    public static final PopupComposables CONTENT_NINE;
    public static final PopupComposables CONTENT_ONE;
    public static final PopupComposables CONTENT_SEVEN;
    public static final PopupComposables CONTENT_SIX;
    public static final PopupComposables CONTENT_THREE;
    public static final PopupComposables CONTENT_TWO;
    public static final PopupComposables CONTENT_ZERO;

    static {
        CONTENT_ZERO = new PopupComposables(0);
        CONTENT_ONE = new PopupComposables(1);
        CONTENT_TWO = new PopupComposables(2);
        CONTENT_THREE = new PopupComposables(3);
        CONTENT_FOUR = new PopupComposables(4);
        CONTENT_FIVE = new PopupComposables(5);
        CONTENT_SIX = new PopupComposables(6);
        CONTENT_SEVEN = new PopupComposables(7);
        CONTENT_EIGHT = new PopupComposables(8);
        CONTENT_NINE = new PopupComposables(9);
    }

    /**
     * Any integer is accepted. Values outside 0 to 8 all take the default branch, so variant 9
     * and, for example, 12 both render the tier dialog close icon.
     */
    public final int variant;

    public PopupComposables(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            // Empty body: O() is called when the low two flag bits equal 2 and y() returns true,
            // and the result is returned on every path without emitting anything. Variants 2, 5
            // and 6 repeat this exactly.
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The checks are nested, so the cast to ComposerImpl happens only when the flag
                // test passes; other flag values return at once.
                if ((iIntValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.y()) {
                        composerImpl.O();
                    }
                }
                return Unit.a;
            // Shows the loading indicator unless the skip check passes. Its first argument is
            // whatever Jf.a_2.l returns for a fixed resource id, read through the same composer.
            // Variants 3, 7 and 8 are identical to this one.
            case 1:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).y()) {
                    composerImpl2.O();
                } else {
                    VideoPlayerKt.LoadingIndicator(Jf.a_2.l(composer2, 2131100479), composer2, 0, 0);
                }
                return Unit.a;
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.y()) {
                        composerImpl3.O();
                    }
                }
                return Unit.a;
            case 3:
                Composer composer4 = (Composer) obj;
                ComposerImpl composerImpl4;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl4 = (ComposerImpl) composer4).y()) {
                    composerImpl4.O();
                } else {
                    VideoPlayerKt.LoadingIndicator(Jf.a_2.l(composer4, 2131100479), composer4, 0, 0);
                }
                return Unit.a;
            // Draws the home popup close icon from a painter loaded by drawable resource id and
            // sized 32 through DpModifiers.size. IconComposables.UNSPECIFIED and 0 fill the
            // remaining settings.
            case 4:
                Composer composer5 = (Composer) obj;
                ComposerImpl composerImpl5;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl5 = (ComposerImpl) composer5).y()) {
                    composerImpl5.O();
                } else {
                    Modifier modifierL = app.compose.util.DpModifiers.size(Modifier.Companion, 32);
                    app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231125, composer5, 0), "Close Icon of Home Popup", modifierL, app.compose.util.IconComposables.UNSPECIFIED, 0, composer5, 0);
                }
                return Unit.a;
            case 5:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if ((iIntValue6 & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                    if (composerImpl6.y()) {
                        composerImpl6.O();
                    }
                }
                return Unit.a;
            case 6:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                if ((iIntValue7 & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                    if (composerImpl7.y()) {
                        composerImpl7.O();
                    }
                }
                return Unit.a;
            case 7:
                Composer composer8 = (Composer) obj;
                ComposerImpl composerImpl8;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl8 = (ComposerImpl) composer8).y()) {
                    composerImpl8.O();
                } else {
                    VideoPlayerKt.LoadingIndicator(Jf.a_2.l(composer8, 2131100479), composer8, 0, 0);
                }
                return Unit.a;
            case 8:
                Composer composer9 = (Composer) obj;
                ComposerImpl composerImpl9;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl9 = (ComposerImpl) composer9).y()) {
                    composerImpl9.O();
                } else {
                    VideoPlayerKt.LoadingIndicator(Jf.a_2.l(composer9, 2131100479), composer9, 0, 0);
                }
                return Unit.a;
            // Uses the same icon resource, the same 32 size and the same settings as variant 4.
            // Only the content description differs, here naming the tier info dialog, so
            // accessibility services announce a different label.
            default:
                Composer composer10 = (Composer) obj;
                ComposerImpl composerImpl10;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl10 = (ComposerImpl) composer10).y()) {
                    composerImpl10.O();
                } else {
                    Modifier modifierL2 = app.compose.util.DpModifiers.size(Modifier.Companion, 32);
                    app.compose.util.IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231125, composer10, 0), "Close icon of Tier info dialog", modifierL2, app.compose.util.IconComposables.UNSPECIFIED, 0, composer10, 0);
                }
                return Unit.a;
        }
    }
}
