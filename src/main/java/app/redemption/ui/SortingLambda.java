/*
 * A single Function2 class that renders one of six unrelated composables, picked by type, from two
 * untyped slots and one boolean. The constructors fix type and fill first, second and flag; invoke
 * then casts first and second to whatever that branch expects and forwards them with the Composer.
 * A value of the wrong class is therefore caught only when the lambda is invoked, as a
 * ClassCastException, while null slots pass the casts and reach the composable.
 */
package app.redemption.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.compose.AccountComposables;
import app.account.main.AccountViewModel;
import app.account.screen.AccountScreenState;
import app.alert.ui.AlertTabComposables;
import app.compose2.AccountUiComponents;
import app.compose2.ScreenComposables;
import app.redemption.compose.RedemptionComposables2;
import app.terms.TermsViewModel;
import com.galrifen.android.corecompose.GalrifenTiersTabUiType;
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod;

public final class SortingLambda implements kotlin.jvm.functions.Function2 {

    // Selects which composable this lambda renders.
    public final int type;

    /**
     * Untyped slot whose real class depends on type: Double, Modifier, AccountViewModel,
     * ComposableLambda or RedemptionSortingMethod.
     */
    public final Object first;

    /**
     * Second untyped slot, depending on type: Function0, GalrifenTiersTabUiType, TermsViewModel,
     * AccountScreenState or ComposableLambda.
     */
    public final Object second;

    public final boolean flag;

    /**
     * Fixes type to 5, which invoke handles in its default branch as SortingMethodOption.
     */
    public SortingLambda(RedemptionSortingMethod sortingMethod, kotlin.jvm.functions.Function0 callback, boolean z, int i) {
        this.type = 5;
        this.first = sortingMethod;
        this.second = callback;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any type outside 0 to 4, including negatives passed to the general constructor, renders
        // SortingMethodOption and casts first to RedemptionSortingMethod.
        switch (this.type) {
            case 0:
                Double amount = (Double) this.first;
                boolean z = this.flag;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Type 0 passes 513 to updateChangedFlags, where types 1 to 3 and the default
                // branch pass 1.
                ScreenComposables.RedemptionValueContent(amount, z, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(513));
                return kotlin.Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.first;
                boolean z3 = this.flag;
                GalrifenTiersTabUiType tabType = (GalrifenTiersTabUiType) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Types 1 to 3 share one shape, first then flag then second with changed flags 1;
                // only the target composable and the cast classes differ.
                AccountUiComponents.tiersTabContent(modifier, z3, tabType, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                AccountViewModel viewModel = (AccountViewModel) this.first;
                boolean z5 = this.flag;
                TermsViewModel termsViewModel = (TermsViewModel) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountComposables.accountLogin(viewModel, z5, termsViewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 3:
                AccountViewModel viewModel2 = (AccountViewModel) this.first;
                boolean z6 = this.flag;
                AccountScreenState screenState = (AccountScreenState) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountComposables.accountScreen(viewModel2, z6, screenState, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 4:
                boolean z8 = this.flag;
                ComposableLambda firstContent = (ComposableLambda) this.first;
                ComposableLambda secondContent = (ComposableLambda) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the flag leads the call, ahead of the two contents, and the changed-flags
                // input is 433.
                AlertTabComposables.TabContent(z8, firstContent, secondContent, composer5, RecomposeScopeImplKt.updateChangedFlags(433));
                return kotlin.Unit.INSTANCE;
            default:
                RedemptionSortingMethod sortingMethod = (RedemptionSortingMethod) this.first;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.second;
                boolean z10 = this.flag;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike types 0 to 3, the boolean is passed last, after the callback.
                RedemptionComposables2.SortingMethodOption(sortingMethod, callback, z10, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * General form for types 0 to 3. Here the order is first, flag, second, unlike the other
     * constructors. Example: type 0 expects a Double as first and a kotlin.jvm.functions.Function0 as second.
     */
    public SortingLambda(Object obj, boolean z, Object obj2, int i, int type) {
        this.type = type;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    /**
     * Fixes type to 4: flag, then the two ComposableLambda contents as first and second.
     */
    public SortingLambda(boolean z, ComposableLambda firstContent, ComposableLambda secondContent, int i) {
        this.type = 4;
        this.flag = z;
        this.first = firstContent;
        this.second = secondContent;
    }
}
