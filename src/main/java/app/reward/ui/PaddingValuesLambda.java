package app.reward.ui;

import A.J0_2;

import androidx.compose.runtime.Composer;
import R.p_2;

public final class PaddingValuesLambda implements Kg.e_2 {
    public static final PaddingValuesLambda INSTANCE = new PaddingValuesLambda();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(573397335);
        androidx.compose.material3.j defaults = androidx.compose.material3.j.a;
        J0_2 paddingValues = androidx.compose.material3.j.b(composerImpl);
        Object scope = new J0_2(paddingValues, 32);
        composerImpl.q(false);
        return scope;
    }
}
