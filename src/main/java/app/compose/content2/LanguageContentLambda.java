/*
 * Recomposition body that redraws a language-dependent composable from the captured settings and
 * language. Kind 0 calls w0_2.a and any other kind ComposeHelpers.LanguageInfoRow. Both get the
 * same arguments and the captured flags with bit 0 set.
 */
package app.compose.content2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.w0_2;
import app.address2.UserAddress;
import app.station.ui.ComposeHelpers;
import com.galrifen.android.core.constant.SupportedLanguage;
import kotlin.Unit;

public final class LanguageContentLambda implements Function2 {
    public final int kind;
    public final SupportedLanguage language;
    public final UserAddress settings;
    /**
     * Flags captured at construction and used again on each invoke.
     */
    public final int changed;
    public LanguageContentLambda(UserAddress userAddress, SupportedLanguage supportedLanguage, int i, int i2) {
        this.kind = i2;
        this.settings = userAddress;
        this.language = supportedLanguage;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets bit 0 before updateChangedFlags: changed 6 becomes 7, while changed 7 stays
                // 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | changed);
                w0_2.a(settings, language, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Same flag rule as kind 0, so both branches pass identical flags for the same
                // captured value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | changed);
                ComposeHelpers.LanguageInfoRow(settings, language, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
