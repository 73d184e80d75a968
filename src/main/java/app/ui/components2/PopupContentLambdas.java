/*
 * Nine named singletons, each holding one index, act as composable slot bodies. invoke switches on
 * that index to draw a close icon, a dot, a login image, slot content with or without a leading
 * spacer, or one of two divider variants; indices 0 and 8 draw nothing. Each branch first checks
 * the low two bits of the flag argument. When those bits equal 2 and the composer is skipping, the
 * branch skips to the group end instead of emitting. The Popup and Sheet holder classes in this
 * package wrap these singletons with fixed keys.
 */
package app.ui.components2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.alert.category2.ComposeLambdaCache;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.util.SlotContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.util.ScaffoldHelper;

/**
 * Slot content lambdas used in popup screens; the index selects which content is drawn.
 */
public final class PopupContentLambdas implements Function2 {

    /**
     * Indices 0 and 8 draw nothing whether or not they skip; they only honour the skip request.
     */
    public static final PopupContentLambdas emptyContent = new PopupContentLambdas(0);
    public static final PopupContentLambdas closeIcon = new PopupContentLambdas(1);
    public static final PopupContentLambdas dot = new PopupContentLambdas(2);
    public static final PopupContentLambdas loginImage = new PopupContentLambdas(3);
    public static final PopupContentLambdas spacedSlotContent = new PopupContentLambdas(4);
    public static final PopupContentLambdas slotContent = new PopupContentLambdas(5);
    public static final PopupContentLambdas divider = new PopupContentLambdas(6);
    public static final PopupContentLambdas paddedDivider = new PopupContentLambdas(7);
    /**
     * Behaves like emptyContent, but it is a separate instance, so the two differ by identity.
     */
    public static final PopupContentLambdas secondEmptyContent = new PopupContentLambdas(8);
    /**
     * Values 0 to 8 select a case. Any other value falls through to the block after the switch.
     */
    public final int index;

    public PopupContentLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // For example, flags 2 gives 2 & 3 = 2, so a skipping composer skips. Flags 1
                // gives 1, and the branch simply returns.
                if ((flags & 3) == 2) {
                    Composer p = (Composer) composer;
                    if (p.getSkipping()) {
                        p.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The size modifier is rebuilt from Modifier.Companion each time this branch runs;
                // nothing is remembered between compositions.
                Modifier size = app.compose.util.DpModifiers.size(Modifier.Companion, 24);
                // The content description is the text accessibility services read for the icon.
                // The painter is loaded through painterResource with the current composer.
                app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(2131231126, composer, 0), "Icon of close button", size, 0L, 8, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer p = (Composer) composer;
                    if (p.getSkipping()) {
                        p.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The color is resolved by colorResource with the current composer each time this
                // branch runs.
                A.v_2.a(androidx.compose.foundation.a_2.b(app.compose.util.DpModifiers.size(Modifier.Companion, 18),
                        ColorResources_androidKt.colorResource(2131100481, composer, 0), I.e_2.a(50)), composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The 140 size is chained onto the result of the layout call, so it applies after
                // whatever that call returns.
                Modifier size = app.compose.util.DpModifiers.size(androidx.compose.foundation.layout.a_2.p(Modifier.Companion, 0.0F, 24, 0.0F, 0.0F, 13), 140);
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231311, composer, 0), "Login image for required login popup", size, null, null, 0.0F, null, composer, 432, 120);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer p = (Composer) composer;
                    if (p.getSkipping()) {
                        p.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Emits a spacer of size 0.0F before the slot content; that leading spacer is the
                // only difference from index 5.
                ScaffoldHelper.Spacer(0.0F, composer, 6);
                SlotContentKt.SlotContent(0, 1, composer, null);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if ((flags & 3) == 2) {
                    Composer p = (Composer) composer;
                    if (p.getSkipping()) {
                        p.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SlotContentKt.SlotContent(0, 1, composer, null);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer p = (Composer) composer;
                    if (p.getSkipping()) {
                        p.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Indices 6 and 7 pass the same 1.5 value, the same resource color and the same
                // flags. Index 7 only wraps the modifier in one more call taking 16.
                androidx.compose.material3.a1_2.f(
                        androidx.compose.foundation.layout.a_2.p(Modifier.Companion, 0.0F, 0.0F, 0.0F, (float) 0.5, 7),
                        (float) 1.5, ColorResources_androidKt.colorResource(2131100470, composer, 0), composer, 54, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.material3.a1_2.f(androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.p(Modifier.Companion, 0.0F, 0.0F, 0.0F, (float) 0.5, 7), 16, 0.0F,
                        2), (float) 1.5, ColorResources_androidKt.colorResource(2131100470, composer, 0), composer, 54, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if ((flags & 3) == 2) {
                    Composer p = (Composer) composer;
                    if (p.getSkipping()) {
                        p.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any index outside 0 to 8. After the same skip check, it delegates to
        // ComposeLambdaCache.fifthLambda.
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        if ((flags & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Passes 0 as the flag argument, whatever flags were received.
        Integer integer = 0;
        ComposeLambdaCache.fifthLambda.invoke(composer, integer);
        return Unit.INSTANCE;
    }
}
