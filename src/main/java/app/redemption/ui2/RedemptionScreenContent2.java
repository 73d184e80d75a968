/*
 * Composable callback that reads the redemption view model's current values and renders the
 * sorting and filter panel with them. On each pass that is not skipped, it pulls the header flag,
 * dialog, error, sorting, sheet and view state, and keeps three remembered no-argument callbacks
 * bound to the view model. It then passes all of these, together with the captured title, price,
 * limit, offset, content and footer, to SortingFilterPanel.
 */
package app.redemption.ui2;

import androidx.compose.runtime.Composer;

import app.station.ui.ComposeHelpers;
import app.deferred.ActionDispatcher;
import app.ui5.ListItem;
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod;

public final class RedemptionScreenContent2 implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function1 onBack;
    public final RedemptionViewModel viewModel;
    public final String title;
    public final androidx.compose.runtime.MutableState price;
    public final int limit;
    public final int offset;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function2 footer;

    public RedemptionScreenContent2(kotlin.jvm.functions.Function1 onBack, RedemptionViewModel viewModel, String title, androidx.compose.runtime.MutableState price, int limit, int offset, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function2 footer) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.title = title;
        this.price = price;
        this.limit = limit;
        this.offset = offset;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Composer skippingComposer;
        // Skips when the low two bits of changed equal 2 and the composer is skipping. For
        // example, 2 & 3 = 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            RedemptionViewModel viewModel = this.viewModel;
            // This value fills the panel slot that RedemptionScreenLambda fills with isLoading.
            boolean showHeader = viewModel.shouldShowHeader();
            androidx.compose.runtime.State priceState = this.price;
            // A null price state sends a null price to the panel. A non-null state whose value is
            // not a Double throws on the cast.
            Double currentPrice = priceState != null ? (Double) priceState.getValue() : null;
            // These Boolean casts unbox, so a state holding null throws NullPointerException.
            boolean showDialog = (Boolean) viewModel.showDialog.getValue();
            boolean showError = (Boolean) viewModel.showError.getValue();
            RedemptionSortingMethod sortingMethod = (RedemptionSortingMethod) viewModel.sortingMethod.getValue();
            boolean showSortSheet = (Boolean) viewModel.showSortSheet.getValue();
            ListItem viewState = (ListItem) viewModel.viewState.getValue();
            Composer composerImpl = (Composer) composer;
            // The three groups below share one key and run in a fixed order, each holding one
            // remembered slot. Adding, removing or reordering them would change which slot each
            // rememberedValue call reads.
            composerImpl.startReplaceGroup(5004770);
            // Each reference is rebuilt only when j(viewModel) reports a change or the slot holds
            // Composer.Companion.getEmpty(). Otherwise the stored one is reused, so the panel receives the same callback
            // object across passes.
            boolean changed = composerImpl.changedInstance(viewModel);
            Object myCouponRef = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || myCouponRef == empty) {
                // Binds this view model instance to the method named onMyCouponClicked with the
                // signature ()V. A new view model instance replaces the binding.
                ActionDispatcher s = new ActionDispatcher(0, viewModel, RedemptionViewModel.class, "onMyCouponClicked", "onMyCouponClicked()V", 0, 29);
                composerImpl.updateRememberedValue(s);
                myCouponRef = s;
            }
            composerImpl.endReplaceGroup();
            // The slot value is cast through Rg.e_2 before it is used as Function0, so anything
            // stored there must be of that type.
            kotlin.jvm.functions.Function0 onMyCouponClick = (kotlin.jvm.functions.Function0) ((Rg.e_2) myCouponRef);
            composerImpl.startReplaceGroup(5004770);
            boolean changedFavorite = composerImpl.changedInstance(viewModel);
            Object favoriteRef = composerImpl.rememberedValue();
            if (changedFavorite || favoriteRef == empty) {
                // The same pattern as above, for onFavoriteClicked, using MethodReference instead
                // of ActionDispatcher.
                MethodReference s = new MethodReference(0, viewModel, RedemptionViewModel.class, "onFavoriteClicked", "onFavoriteClicked()V", 0, 0);
                composerImpl.updateRememberedValue(s);
                favoriteRef = s;
            }
            composerImpl.endReplaceGroup();
            kotlin.jvm.functions.Function0 onFavoriteClick = (kotlin.jvm.functions.Function0) ((Rg.e_2) favoriteRef);
            composerImpl.startReplaceGroup(5004770);
            boolean changedSearch = composerImpl.changedInstance(viewModel);
            Object searchRef = composerImpl.rememberedValue();
            if (changedSearch || searchRef == empty) {
                // The same pattern again, for onSearchBarClick. It fills the panel slot where
                // RedemptionScreenLambda passes onRetry.
                MethodReference s = new MethodReference(0, viewModel, RedemptionViewModel.class, "onSearchBarClick", "onSearchBarClick()V", 0, 1);
                composerImpl.updateRememberedValue(s);
                searchRef = s;
            }

            composerImpl.endReplaceGroup();
            kotlin.jvm.functions.Function0 onSearchBarClick = (kotlin.jvm.functions.Function0) ((Rg.e_2) searchRef);
            // This value fills the last panel slot, where RedemptionScreenLambda passes showEmpty.
            boolean showFilterSheet = (Boolean) viewModel.showFilterSheet.getValue();
            kotlin.jvm.functions.Function2 footer = this.footer;
            // The null goes in the slot where RedemptionScreenLambda passes its Function1
            // onSearch, and the mask passed is the constant 0.
            ComposeHelpers.SortingFilterPanel(onBack, showHeader, title, currentPrice, limit, offset, showDialog, null, showError, sortingMethod, showSortSheet, viewState, viewModel.displayedItems, onMyCouponClick, onFavoriteClick, content, footer, onSearchBarClick, showFilterSheet, composerImpl, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
