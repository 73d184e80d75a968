/*
 * Provides a Compose lambda that draws one interest row by calling
 * InterestComposables.InterestItemRow with a captured InterestItemEntity, its selected flag and a
 * toggle callback. Both switch branches make the identical call, so the variant value does not
 * change the output. Only the Composer comes from the caller.
 */
package app.account.register2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens2.InterestComposables;

import com.galrifen.android.account.domain.interest.InterestItemEntity;

public final class InterestItemContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only picks a switch branch; any value other than 0 takes the default branch.
     */
    public final int variant;
    public final InterestItemEntity $item;
    public final boolean $selected;
    public final kotlin.jvm.functions.Function1 $onToggle;

    public InterestItemContent(InterestItemEntity item, boolean selected, kotlin.jvm.functions.Function1 onToggle, int flags, int variant) {
        this.variant = variant;
        this.$item = item;
        this.$selected = selected;
        this.$onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // This cast is unchecked, so an argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) composerObject;
        switch (this.variant) {
            case 0:
                ((Integer) changed).getClass();
                // RecomposeScopeImplKt.updateChangedFlags(1) is always passed as the changed mask, never the incoming value.
                InterestComposables.InterestItemRow(this.$item, this.$selected, this.$onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                InterestComposables.InterestItemRow(this.$item, this.$selected, this.$onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
