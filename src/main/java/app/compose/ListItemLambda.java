/*
 * Composable item body chosen by kind. It draws a contact channel's icon, forwards the index to a
 * stored composable lambda, or draws one image from a list of URL strings. The runtime type of
 * items depends on kind, and index picks one element from it. Each branch skips its work when the
 * flags allow it and the composer is skipping.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import app.contact.ContactInfoChannelsEntity;
import app.contact.ContactInfoEntity;
import app.ui3.KekDecryptor;
import modifier.FillMaxSize;
import shape.DpPaddings;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ListItemLambda implements Function2 {
    /**
     * Position read from items; List.get throws IndexOutOfBoundsException when it is outside the
     * list.
     */
    public final int index;
    public final int kind;
    /**
     * Kind 0 expects a ContactInfoEntity, kind 1 a ComposableLambda and any other kind an
     * ArrayList of strings; a mismatched pair fails with ClassCastException only on the first
     * invoke.
     */
    public final Object items;
    public ListItemLambda(Object items, int index, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Only the low two bits decide skipping: 6 & 3 is 2, so the branch may skip if the
                // composer is skipping; 0, 1 or 3 always draw.
                int intValue = ((Number) obj2).intValue();
                // Skip the group when nothing changed and the composer allows skipping.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    // Takes channels[index] of the contact and draws its iconUrl through
                    // KekDecryptor.renderUrlImage with a size-40 modifier.
                    KekDecryptor.renderUrlImage(app.compose.util.DpModifiers.size(FillMaxSize.Default, 40), ((ContactInfoChannelsEntity) ((List) ((ContactInfoEntity) this.items).channels).get(this.index)).iconUrl, null, null, null, DpPaddings.all(50), null, 2131231092, null, false, false, composer, 6, 0, 3772);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The stored lambda receives the index boxed as an Integer and zero flags from
                // this caller.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    ((ComposableLambda) this.items).invoke(Integer.valueOf(this.index), composer, (Integer) 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    // Draws the URL at index with a modifier that fills the available size.
                    KekDecryptor.renderUrlImage(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), (String) ((ArrayList) this.items).get(this.index), null, null, androidx.compose.ui.layout.j.i, DpPaddings.verticalAlignment(4), null, null, null, false, false, composer, 196614, 0, 3996);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
