/*
 * Maps a tab index to its localized title. The index selects a RedemptionDetailContentTabType from
 * getEntries, the type selects a string resource, and stringResource reads that resource through
 * the composer.
 */
package app.compose.lambdas;

import errors.ExceptionFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType;

/** Resolves the title string of a redemption detail tab from its index. */
public final class TabTitleResolver implements functions.ComposableFunction3 {
    public static final TabTitleResolver INSTANCE = new TabTitleResolver();

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // arg0 and arg2 must both be non-null Numbers. arg2 is read and then discarded, and an
        // index past the end of the entries list makes get throw.
        int index = ((Number) arg0).intValue();
        Composer $composer = (Composer) arg1;
        ((Number) arg2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // This U call pairs with the q(false) call just before return, so an early return added
        // between them would skip q.
        composerImpl.U(-299009265);
        RedemptionDetailContentTabType redemptionDetailContentTabType = (RedemptionDetailContentTabType) RedemptionDetailContentTabType.getEntries().get(index);
        int title;
        switch (redemptionDetailContentTabType) {
            case DESCRIPTION:
                title = 2131887100;
                break;
            case CONDITION:
                title = 2131887101;
                break;
            default:
                // Any tab type other than the two handled ends in this throw instead of a title.
                throw new ExceptionFactory(14);
        }
        String strStringResource = app.compose.util.AddressStrings.stringResource(composerImpl, title);
        composerImpl.q(false);
        return strStringResource;
    }
}
