/*
 * Singleton Compose lambda that draws the empty interest state unless the composer can skip it.
 */
package app.manage.area;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui.screens2.InterestComposables;
import kotlin.Unit;

public final class ContentFunction implements Function2 {
    /**
     * The lambda keeps no state, so one shared instance is enough.
     */
    public static final ContentFunction INSTANCE = new ContentFunction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip the group when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            InterestComposables.EmptyInterestState(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
