/*
 * Composable lambda that, inside a replace group, builds a J0_2 from a material3 helper value and
 * the number 32. One shared INSTANCE serves every call.
 */
package app.reward.ui;

import A.J0_2;

import androidx.compose.runtime.Composer;

public final class PaddingValuesLambda implements kotlin.jvm.functions.Function2 {
    public static final PaddingValuesLambda INSTANCE = new PaddingValuesLambda();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(573397335);
        androidx.compose.material3.j defaults = androidx.compose.material3.j.a;
        J0_2 paddingValues = androidx.compose.material3.j.b(composerImpl);
        Object scope = new J0_2(paddingValues, 32);
        // The group opened above is closed before returning, so the composer's group starts and
        // ends stay balanced.
        composerImpl.endReplaceGroup();
        return scope;
    }
}
