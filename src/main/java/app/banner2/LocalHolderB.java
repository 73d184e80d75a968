/*
 * Composition local whose fallback, when nothing provides one, comes from
 * DefaultValueProvider(10).
 */
package app.banner2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.navigation2.DefaultValueProvider;

public abstract class LocalHolderB {
    public static final ProvidableCompositionLocal value = new ProvidableCompositionLocal(new DefaultValueProvider(10));
}
