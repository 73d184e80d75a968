/*
 * A single Function2 class serves as five Compose lambdas, chosen by the variant held in each
 * shared static instance. Variants 0 to 3 emit UI and apply a skip check on the changed mask.
 * Variants 1 and 2 make identical calls. Variant 4 ignores the changed mask and returns a new
 * J0_2, built from j.b's result and 32 inside a replace group, rather than Unit.
 */
package app.account.register2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import A.J0_2;

public final class ScreenComposable implements kotlin.jvm.functions.Function2 {

    /**
     * Each static instance fixes one variant; ComposableSingletons and ErrorImageSingletons wrap
     * variants 0 to 3.
     */
    public static final ScreenComposable progressLambda = new ScreenComposable(0);
    public static final ScreenComposable loadingLambda = new ScreenComposable(1);
    public static final ScreenComposable spacerLambda = new ScreenComposable(2);
    public static final ScreenComposable errorImageLambda = new ScreenComposable(3);
    public static final ScreenComposable buttonLambda = new ScreenComposable(4);

    public final int variant;

    public ScreenComposable(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The low two bits must equal 2 for a skip. For example, changed = 6 gives 6 & 3 =
                // 2, so the group is skipped when getSkipping() is true, while changed = 1 gives 1
                // and always draws.
                int changed = ((Number) changedObject).intValue();
                // Skips the content when nothing changed and the composer may skip.
                if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    androidx.compose.material3.j.a.a(null, 32, 4, null, Jf.a_2.l(composer, 2131100513), composer, 197040, 9);
                    return unit;
                }
                ((Composer) composer).skipToGroupEnd();
                return unit;
            case 1:
                int changed2 = ((Number) changedObject).intValue();
                if ((changed2 & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Case 2 repeats this pair of calls exactly.
                    Hf.c_2.x(0.0f, composer, 6);
                    Jf.h_2.m(0.0f, 0.0f, 0.0f, composer, 0, 7);
                    return unit;
                }
                ((Composer) composer).skipToGroupEnd();
                return unit;
            case 2:
                int changed3 = ((Number) changedObject).intValue();
                if ((changed3 & 3) != 2 || !((Composer) composer).getSkipping()) {
                    Hf.c_2.x(0.0f, composer, 6);
                    Jf.h_2.m(0.0f, 0.0f, 0.0f, composer, 0, 7);
                    return unit;
                }
                ((Composer) composer).skipToGroupEnd();
                return unit;
            case 3:
                int changed4 = ((Number) changedObject).intValue();
                if ((changed4 & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // painterResource loads the drawable by its resource id, and the content
                    // description string is what accessibility services announce for the image.
                    Modifier imageModifier = app.compose.util.DpModifiers.size(Modifier.Companion, 140);
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231296, composer, 0), "confirm register error image", imageModifier, null, null, 0.0f, null, composer, 432, 120);
                    return unit;
                }
                ((Composer) composer).skipToGroupEnd();
                return unit;
            default:
                ((Number) changedObject).intValue();
                Composer composerImpl = (Composer) composer;
                // startReplaceGroup and endReplaceGroup must pair around the read so that the
                // composer's group stack stays balanced.
                composerImpl.startReplaceGroup(1704846349);
                androidx.compose.material3.j defaults = androidx.compose.material3.j.a;
                J0_2 insets = androidx.compose.material3.j.b(composerImpl);
                J0_2 result = new J0_2(insets, 32);
                composerImpl.endReplaceGroup();
                // Returns the J0_2 instead of Unit, so this variant only fits where a composable
                // lambda is expected to return a value.
                return result;
        }
    }
}
