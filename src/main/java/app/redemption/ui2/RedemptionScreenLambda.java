/*
 * Composable callback that stores a full argument set for ComposeHelpers.SortingFilterPanel and
 * replays it with the supplied composer on each invocation. RedemptionScreenContent2 reads a view
 * model on every pass, but every value here is final and fixed at construction. Showing different
 * data therefore takes a new instance.
 */
package app.redemption.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.station.ui.ComposeHelpers;
import app.ui5.ListItem;
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod;

public final class RedemptionScreenLambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function1 onBack;
    /**
     * This value fills the slot that RedemptionScreenContent2 fills with shouldShowHeader().
     */
    public final boolean isLoading;
    public final String query;
    /**
     * May be null and is passed through as is. RedemptionScreenContent2 also sends null here when
     * it has no price state.
     */
    public final Double price;
    public final int limit;
    public final int offset;
    public final boolean isRefreshing;
    /**
     * RedemptionScreenContent2 passes null in this slot.
     */
    public final kotlin.jvm.functions.Function1 onSearch;
    public final boolean hasMore;
    public final RedemptionSortingMethod sortingMethod;
    public final boolean isVisible;
    public final ListItem state;
    public final c0.r_2 colors;
    /**
     * onItemClick and onFavorite take the slots that RedemptionScreenContent2 fills with its
     * onMyCouponClicked and onFavoriteClicked references.
     */
    public final kotlin.jvm.functions.Function0 onItemClick;
    public final kotlin.jvm.functions.Function0 onFavorite;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function2 footer;
    /**
     * Takes the slot that RedemptionScreenContent2 fills with its onSearchBarClick reference.
     */
    public final kotlin.jvm.functions.Function0 onRetry;
    public final boolean showEmpty;

    /**
     * The trailing changed argument is not stored. invoke always sends updateChangedFlags(1),
     * whatever was passed here.
     */
    public RedemptionScreenLambda(kotlin.jvm.functions.Function1 onBack, boolean isLoading, String query, Double price, int limit, int offset, boolean isRefreshing, kotlin.jvm.functions.Function1 onSearch, boolean hasMore, RedemptionSortingMethod sortingMethod, boolean isVisible, ListItem state, c0.r_2 colors, kotlin.jvm.functions.Function0 onItemClick, kotlin.jvm.functions.Function0 onFavorite, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function2 footer, kotlin.jvm.functions.Function0 onRetry, boolean showEmpty, int changed) {
        this.onBack = onBack;
        this.isLoading = isLoading;
        this.query = query;
        this.price = price;
        this.limit = limit;
        this.offset = offset;
        this.isRefreshing = isRefreshing;
        this.onSearch = onSearch;
        this.hasMore = hasMore;
        this.sortingMethod = sortingMethod;
        this.isVisible = isVisible;
        this.state = state;
        this.colors = colors;
        this.onItemClick = onItemClick;
        this.onFavorite = onFavorite;
        this.content = content;
        this.footer = footer;
        this.onRetry = onRetry;
        this.showEmpty = showEmpty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's changed value is only cast to Integer, which throws ClassCastException for
        // any other type. It does not affect the mask.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        kotlin.jvm.functions.Function1 onBack = this.onBack;
        boolean isLoading = this.isLoading;
        String query = this.query;
        Double price = this.price;
        int limit = this.limit;
        int offset = this.offset;
        boolean isRefreshing = this.isRefreshing;
        kotlin.jvm.functions.Function1 onSearch = this.onSearch;
        boolean hasMore = this.hasMore;
        RedemptionSortingMethod sortingMethod = this.sortingMethod;
        boolean isVisible = this.isVisible;
        ListItem state = this.state;
        c0.r_2 colors = this.colors;
        kotlin.jvm.functions.Function0 onItemClick = this.onItemClick;
        kotlin.jvm.functions.Function0 onFavorite = this.onFavorite;
        kotlin.jvm.functions.Function2 content = this.content;
        kotlin.jvm.functions.Function2 footer = this.footer;
        kotlin.jvm.functions.Function0 onRetry = this.onRetry;
        boolean showEmpty = this.showEmpty;
        // The order must match SortingFilterPanel position by position. It has five booleans, two
        // ints, three kotlin.jvm.functions.Function0, two kotlin.jvm.functions.Function2 and two kotlin.jvm.functions.Function1 in mixed places, so swapping neighbours of
        // the same type still compiles. RedemptionScreenContent2 fills these same slots with
        // differently named values.
        ComposeHelpers.SortingFilterPanel(onBack, isLoading, query, price, limit, offset, isRefreshing, onSearch, hasMore, sortingMethod, isVisible, state, colors, onItemClick, onFavorite, content, footer, onRetry, showEmpty, composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
