/*
 * Renders SheetComposables.ShowToggleSheet with a captured visibility flag and CampaignViewModel
 * whenever invoked with a Composer and a non-null Integer, returning Unit.
 */
package app.ui.navigation2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.mytree.ui.SheetComposables;
import kotlin.Unit;

public final class ScreenRenderer
implements Function2 {
    public final boolean $visible;
    public final CampaignViewModel $viewModel;
    public final int $$changed;
    public final int $$changed$1;

    public ScreenRenderer(boolean bl, CampaignViewModel campaignViewModel, int n, int n2) {
        this.$visible = bl;
        this.$viewModel = campaignViewModel;
        this.$$changed = n;
        this.$$changed$1 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // $$changed is ORed with 1 before updateChangedFlags (for example, 2 becomes 3), while
        // $$changed$1 is passed unchanged as the final argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CampaignViewModel campaignViewModel = this.$viewModel;
        int n = this.$$changed$1;
        SheetComposables.ShowToggleSheet(this.$visible, campaignViewModel, composer, flags, n);
        return Unit.INSTANCE;
    }
}
