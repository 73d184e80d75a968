/*
 * Holds the state behind a searchable, sortable redemption list and turns fetched RedeemItem
 * results into display rows. The constructor seeds snapshot state: every flag false, sorting set
 * to RECOMMENDED, an empty query, and a displayed list that starts with a single SortingOptions
 * row. It also fills allItems from the repository's recent searches. runSearch launches a
 * RunSearchCoroutine and keeps its job. updateDisplayedItems runs only while pendingUpdate is set
 * and rebuilds the rows from searchQuery, items and pageIndex.
 */
package app.redemption.ui2;

import kotlinx.coroutines.Job;

import androidx.compose.runtime.SnapshotStateKt;

import app.session.SessionViewModel;
import app.redemption3.RedeemItem;
import app.ui5.DualContent;
import app.ui5.EmptyState;
import app.ui5.ErrorState;
import app.ui5.ListItem;
import app.ui5.RetryState;
import app.ui5.SortingOptions;
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod;
import com.galrifen.android.redemption.domain.usecase.RecentSearchStore;
import com.galrifen.android.redemption.domain.usecase.RedeemListener;
import com.galrifen.android.redemption.domain.usecase.RedemptionRepository;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class RedemptionListViewModel extends SessionViewModel {
    /**
     * The constructor casts this repository to RecentSearchStore, so it must also implement that
     * interface, or construction fails with ClassCastException. reloadAllItems depends on the same
     * cast.
     */
    public final RedemptionRepository campaignUseCase;
    public final RedeemListener redemptionUseCase;
    public final kotlinx.coroutines.flow.MutableStateFlow searchQuery;
    public final androidx.compose.runtime.MutableState isSearchVisible;
    public final androidx.compose.runtime.snapshots.SnapshotStateList allItems;
    public final androidx.compose.runtime.MutableState sortingMethod;
    public final androidx.compose.runtime.MutableState isSortMenuOpen;
    /**
     * displayedItems and filteredItems refer to one and the same list object, so a change made
     * through either name shows in both.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList displayedItems;
    public final androidx.compose.runtime.snapshots.SnapshotStateList filteredItems;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState isRefreshing;
    /**
     * Latest fetched results, which updateDisplayedItems groups into DualContent pairs. A null
     * value is handled there the same way as an empty result.
     */
    public ArrayList items;
    /**
     * Only whether this is null is read here. A non-null value lets addLoadingItemIfNeeded add a
     * retry row and stops updateDisplayedItems from adding an error row.
     */
    public Integer pageIndex;
    /**
     * Job of the most recent search, kept so the next runSearch can cancel it.
     */
    public Job searchJob;
    public Function0 cancelAction;
    /**
     * While false, updateDisplayedItems does nothing; only a full rebuild resets it to false.
     */
    public boolean pendingUpdate;

    public RedemptionListViewModel(RedemptionRepository campaignUseCase, RedeemListener redemptionUseCase) {
        this.campaignUseCase = campaignUseCase;
        this.redemptionUseCase = redemptionUseCase;
        kotlinx.coroutines.flow.MutableStateFlow searchQuery = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        this.searchQuery = searchQuery;
        Boolean falseValue = false;
        Boolean defaultFalse = falseValue;
        androidx.compose.runtime.MutableState isLoadingState = SnapshotStateKt.mutableStateOf(defaultFalse, SnapshotStateKt.structuralEqualityPolicy());
        this.isLoading = isLoadingState;
        Boolean defaultFalse2 = falseValue;
        androidx.compose.runtime.MutableState isRefreshingState = SnapshotStateKt.mutableStateOf(defaultFalse2, SnapshotStateKt.structuralEqualityPolicy());
        this.isRefreshing = isRefreshingState;
        Boolean defaultFalse3 = falseValue;
        androidx.compose.runtime.MutableState isSearchVisibleState = SnapshotStateKt.mutableStateOf(defaultFalse3, SnapshotStateKt.structuralEqualityPolicy());
        this.isSearchVisible = isSearchVisibleState;
        androidx.compose.runtime.snapshots.SnapshotStateList allItemsList = new androidx.compose.runtime.snapshots.SnapshotStateList();
        this.allItems = allItemsList;
        RedemptionSortingMethod defaultSorting = RedemptionSortingMethod.RECOMMENDED;
        androidx.compose.runtime.MutableState sortingMethodState = SnapshotStateKt.mutableStateOf(defaultSorting, SnapshotStateKt.structuralEqualityPolicy());
        this.sortingMethod = sortingMethodState;
        androidx.compose.runtime.MutableState isSortMenuOpenState = SnapshotStateKt.mutableStateOf(defaultFalse, SnapshotStateKt.structuralEqualityPolicy());
        this.isSortMenuOpen = isSortMenuOpenState;
        RedemptionSortingMethod recommended = RedemptionSortingMethod.RECOMMENDED;
        RedemptionSortingMethod latest = RedemptionSortingMethod.LATEST;
        RedemptionSortingMethod pointAsc = RedemptionSortingMethod.SORT_BY_POINT_ASCENDING;
        RedemptionSortingMethod pointDesc = RedemptionSortingMethod.SORT_BY_POINT_DESCENDING;
        // The four sort choices are offered in this order: recommended, latest, points ascending,
        // points descending.
        ArrayList methodsList = kotlin.collections.CollectionsKt.arrayListOf(
                new RedemptionSortingMethod[]{recommended, latest, pointAsc, pointDesc});
        androidx.compose.runtime.snapshots.SnapshotStateList filterOptionsList = new androidx.compose.runtime.snapshots.SnapshotStateList();
        filterOptionsList.addAll(methodsList);
        ListItem sortingOptions = new SortingOptions(filterOptionsList);
        ListItem[] defaultItemsArray = {sortingOptions};
        androidx.compose.runtime.snapshots.SnapshotStateList filteredItemsList = new androidx.compose.runtime.snapshots.SnapshotStateList();
        // The list starts with exactly one row, the sorting options. The rebuild in this class
        // removes only result and status rows, so nothing here removes it.
        filteredItemsList.addAll((Collection) kotlin.collections.ArraysKt.asList(defaultItemsArray));
        this.displayedItems = filteredItemsList;
        this.filteredItems = filteredItemsList;
        allItemsList.addAll((Collection) ((RecentSearchStore) campaignUseCase).getRecentSearches());
    }

    /**
     * The row added is RetryState, and at most one is added: the scan looks for an existing
     * RetryState and skips the add if it finds one. With pageIndex null nothing happens. Example:
     * rows [SortingOptions, DualContent] with pageIndex 2 become [SortingOptions, DualContent,
     * RetryState], and a second call leaves them unchanged.
     */
    public final void addLoadingItemIfNeeded() {
        if (pageIndex != null) {
            androidx.compose.runtime.snapshots.SnapshotStateList displayedItems = this.displayedItems;
            Boolean alreadyHasRetryState = false;
            if (displayedItems != null && !displayedItems.isEmpty()) {
                Iterator<ListItem> iterator = displayedItems.iterator();
                while (true) {
                    boolean condition = iterator.hasNext();
                    if (!condition) break;
                    Object next = iterator.next();
                    if (next instanceof RetryState) {
                        alreadyHasRetryState = true;
                        break;
                    }
                }
            }
            if (!alreadyHasRetryState) {
                displayedItems.add(RetryState.INSTANCE);
            }
        }
    }

    public final void reloadAllItems() {
        // Clearing first means a repeat call replaces the contents instead of appending the recent
        // searches twice.
        this.allItems.clear();
        this.allItems.addAll((Collection) ((RecentSearchStore) this.campaignUseCase).getRecentSearches());
    }

    public final void runSearch() {
        // The previous keyword's results must not land after this search's.
        if (this.searchJob != null) {
            this.searchJob.cancel(null);
        }
        RunSearchCoroutine continuation = new RunSearchCoroutine(this, null);
        // The stored job is replaced only after the old one has been asked to cancel. Job.cancel
        // does not wait for the old coroutine to finish.
        this.searchJob = SessionViewModel.launchDefault(this, continuation);
    }

    public final void setRefreshing(boolean isRefreshing) {
        this.isRefreshing.setValue(isRefreshing);
    }

    /**
     * Rebuilds the result rows in place. It first removes all result and status rows. Then it
     * shows EmptyState for an empty query, or appends the fetched items as pairs. If there is
     * nothing to append, pageIndex is null and no pair row remains, it adds ErrorState instead.
     */
    public final void updateDisplayedItems() {
        if (this.pendingUpdate) {
            // Clears every result and status row; the sorting options row stays.
            kotlin.jvm.functions.Function1<ListItem, Boolean> iterator = item -> item instanceof EmptyState || item instanceof DualContent || item instanceof ErrorState
                    || item instanceof app.ui5.SuccessState || item instanceof RetryState || item instanceof app.ui5.LoadingState;
            androidx.compose.runtime.snapshots.SnapshotStateList displayedItems = this.displayedItems;
            kotlin.collections.CollectionsKt.removeAll((List<ListItem>) displayedItems, iterator);
            // With an empty query only EmptyState is added, whatever items holds. This return
            // happens before pendingUpdate is reset, so the flag stays true and the next call
            // rebuilds again.
            if (((CharSequence) this.searchQuery.getValue()).length() == 0) {
                displayedItems.add(EmptyState.INSTANCE);
                return;
            }
            ArrayList items = this.items;
            ArrayList itemsToAppend = null;
            if (items != null) {
                // Keep only the items that are not shown in a pair yet
                ArrayList filteredItems = new ArrayList();
                Iterator<RedeemItem> itemsIterator = items.iterator();
                while (itemsIterator.hasNext()) {
                    RedeemItem item = itemsIterator.next();
                    ListIterator<ListItem> existingIterator = displayedItems.listIterator();
                    boolean foundExisting = false;
                    while (existingIterator.hasNext()) {
                        ListItem listItem = existingIterator.next();
                        if (listItem instanceof DualContent) {
                            DualContent dualContent = (DualContent) listItem;
                            RedeemItem first = dualContent.getFirstContent();
                            RedeemItem second = dualContent.getSecondContent();
                            // Matching is by reference, so an equal but separate RedeemItem object
                            // still counts as not shown. Each item is checked against every row,
                            // about items × rows comparisons.
                            boolean isDuplicate = (first == item || second == item);
                            if (isDuplicate) {
                                foundExisting = true;
                                break;
                            }
                        }
                    }
                    if (!foundExisting) {
                        filteredItems.add(item);
                    }
                }
                itemsToAppend = filteredItems;
            }
            boolean shouldAppend = false;
            // A null items list and a list whose entries are all already shown both lead to the
            // else branch below.
            if (itemsToAppend != null) {
                if (!itemsToAppend.isEmpty()) {
                    shouldAppend = true;
                }
            }
            if (shouldAppend) {
                Object lastItem = kotlin.collections.CollectionsKt.lastOrNull((List) displayedItems);
                DualContent lastDualContent = lastItem instanceof DualContent ? (DualContent) lastItem : null;
                // Fill the free slot of the last pair before adding new pairs
                if (lastDualContent != null && lastDualContent.getSecondContent() == null) {
                    RedeemItem firstMissingItem = (RedeemItem) kotlin.collections.CollectionsKt.first((List) itemsToAppend);
                    DualContent mergedContent = new DualContent(lastDualContent.getFirstContent(), firstMissingItem);
                    // The half-filled pair was the last row, so removing it and adding the merged
                    // pair keeps a pair in the last position.
                    displayedItems.remove(lastDualContent);
                    displayedItems.add(mergedContent);
                    if (itemsToAppend.size() > 1) {
                        List subsequentItems = itemsToAppend.subList(1, itemsToAppend.size());
                        // chunked(2) splits the rest into pairs, with a possible single leftover.
                        // getOrNull(pair, 1) gives null for that leftover, so an odd count ends in
                        // a half-filled pair such as DualContent(c, null).
                        List pairedSubsequentItems = kotlin.collections.CollectionsKt.chunked((Iterable) subsequentItems, 2);
                        ArrayList newDualContents = new ArrayList(pairedSubsequentItems.size());
                        Iterator<List<RedeemItem>> pairsIterator = pairedSubsequentItems.iterator();
                        while (pairsIterator.hasNext()) {
                            List pair = pairsIterator.next();
                            RedeemItem firstContent = (RedeemItem) kotlin.collections.CollectionsKt.first(pair);
                            RedeemItem secondContentPair = (RedeemItem) kotlin.collections.CollectionsKt.getOrNull(pair, 1);
                            DualContent newDualContent = new DualContent(firstContent, secondContentPair);
                            newDualContents.add(newDualContent);
                        }
                        displayedItems.addAll(newDualContents);
                    }
                } else {
                    // Example: itemsToAppend [a, b, c] becomes chunks [a, b] and [c], appended as
                    // DualContent(a, b) and DualContent(c, null).
                    List pairedItems = kotlin.collections.CollectionsKt.chunked((Iterable) itemsToAppend, 2);
                    ArrayList newDualContents = new ArrayList(pairedItems.size());
                    Iterator<List<RedeemItem>> pairsIterator = pairedItems.iterator();
                    while (pairsIterator.hasNext()) {
                        List pair = pairsIterator.next();
                        RedeemItem firstContent = (RedeemItem) kotlin.collections.CollectionsKt.first(pair);
                        RedeemItem secondContentPair = (RedeemItem) kotlin.collections.CollectionsKt.getOrNull(pair, 1);
                        DualContent newDualContent = new DualContent(firstContent, secondContentPair);
                        newDualContents.add(newDualContent);
                    }
                    displayedItems.addAll(newDualContents);
                }
            } else {
                // With a non-null pageIndex no error row is added here, so an empty result leaves
                // only the rows that survived the removal above.
                if (this.pageIndex == null) {
                    Boolean hasDualContent = false;
                    Iterator<ListItem> displayedIterator = displayedItems.iterator();
                    while (displayedIterator.hasNext()) {
                        ListItem displayedItem = displayedIterator.next();
                        if (displayedItem instanceof DualContent) {
                            hasDualContent = true;
                            break;
                        }
                    }
                    if (!hasDualContent) {
                        displayedItems.add(ErrorState.INSTANCE);
                    }
                }
            }
            // Reached by every path except the empty-query return.
            pendingUpdate = false;
        }
    }
}
