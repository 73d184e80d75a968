package app.redemption.ui2;

import app.station.ui.ComposeHelpers;
import app.ui5.ListItem;
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod;

/**
 * Restartable body for ComposeHelpers.SortingFilterPanel that holds all nineteen arguments
 * captured at first call. price is a boxed Double and may be null.
 */
public final class RedemptionScreenLambda implements Kg.e_2 {

    public final Kg.c_2 onBack;
    public final boolean isLoading;
    public final String query;
    public final Double price;
    public final int limit;
    public final int offset;
    public final boolean isRefreshing;
    public final Kg.c_2 onSearch;
    public final boolean hasMore;
    public final RedemptionSortingMethod sortingMethod;
    public final boolean isVisible;
    public final ListItem state;
    public final c0.r_2 colors;
    public final Kg.a_2 onItemClick;
    public final Kg.a_2 onFavorite;
    public final Kg.e_2 content;
    public final Kg.e_2 footer;
    public final Kg.a_2 onRetry;
    public final boolean showEmpty;

    /**
     * The trailing changed parameter is not stored; invoke always builds its mask from 1.
     */
    public RedemptionScreenLambda(Kg.c_2 onBack, boolean isLoading, String query, Double price, int limit, int offset, boolean isRefreshing, Kg.c_2 onSearch, boolean hasMore, RedemptionSortingMethod sortingMethod, boolean isVisible, ListItem state, c0.r_2 colors, Kg.a_2 onItemClick, Kg.a_2 onFavorite, Kg.e_2 content, Kg.e_2 footer, Kg.a_2 onRetry, boolean showEmpty, int changed) {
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
        R.l_2 composer = (R.l_2) composerArg;
        ((Integer) changedArg).getClass();
        int $changed = R.b_2.B(1);
        Kg.c_2 onBack = this.onBack;
        boolean isLoading = this.isLoading;
        String query = this.query;
        Double price = this.price;
        int limit = this.limit;
        int offset = this.offset;
        boolean isRefreshing = this.isRefreshing;
        Kg.c_2 onSearch = this.onSearch;
        boolean hasMore = this.hasMore;
        RedemptionSortingMethod sortingMethod = this.sortingMethod;
        boolean isVisible = this.isVisible;
        ListItem state = this.state;
        c0.r_2 colors = this.colors;
        Kg.a_2 onItemClick = this.onItemClick;
        Kg.a_2 onFavorite = this.onFavorite;
        Kg.e_2 content = this.content;
        Kg.e_2 footer = this.footer;
        Kg.a_2 onRetry = this.onRetry;
        boolean showEmpty = this.showEmpty;
        // The order must match SortingFilterPanel position by position. It has five booleans, two
        // ints, three Kg.a_2, two Kg.e_2 and two Kg.c_2 in mixed places, so swapping neighbours of
        // the same type still compiles. RedemptionScreenContent2 fills these same slots with
        // differently named values.
        ComposeHelpers.SortingFilterPanel(onBack, isLoading, query, price, limit, offset, isRefreshing, onSearch, hasMore, sortingMethod, isVisible, state, colors, onItemClick, onFavorite, content, footer, onRetry, showEmpty, composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
