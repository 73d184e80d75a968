/*
 * Runs as a no-argument callback that checks whether one group of partner interest items has a
 * selected item, and then picks one of three outcomes. The group is taken from items at the index
 * that listState.j() returns. If a selected item is found, singleStep decides between calling
 * onFound and launching a NextItemScrollJob on scope with listState. If the list is empty or no
 * item in the group is selected, onMissing runs instead.
 */
package app.interest.partner;

import kotlinx.coroutines.CoroutineScope;
import account.interest.InterestGroup;
import account.interest.PartnerInterestItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class StatusCheckAction implements kotlin.jvm.functions.Function0 {

    public final List items;
    public final F.d_2 listState;
    public final boolean singleStep;
    public final kotlin.jvm.functions.Function0 onFound;
    public final CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onMissing;

    public StatusCheckAction(List items, F.d_2 listState, boolean singleStep, kotlin.jvm.functions.Function0 onFound, CoroutineScope scope, kotlin.jvm.functions.Function0 onMissing) {
        this.items = items;
        this.listState = listState;
        this.singleStep = singleStep;
        this.onFound = onFound;
        this.scope = scope;
        this.onMissing = onMissing;
    }

    @Override
    public final Object invoke() {
        List list = this.items;
        Collection collection = list;
        // An empty list skips the lookup entirely and goes straight to onMissing, so j() is never
        // read in that case.
        if (!collection.isEmpty()) {
            F.d_2 pagerState = this.listState;
            // The index from j() must lie inside items; an out-of-range value makes List.get throw
            // before any callback runs.
            InterestGroup group = (InterestGroup) list.get(pagerState.j());
            Object item = null;
            Iterator iterator = ((Iterable) group.items).iterator();
            // Look for the first selected item on the current page
            while (iterator.hasNext()) {
                Object element = iterator.next();
                PartnerInterestItem it = (PartnerInterestItem) element;
                if (it.selected) {
                    item = element;
                    break;
                }
            }
            // item stays null when the group has no items or none has selected set, so control
            // falls through to onMissing.
            if (item != null) {
                if (this.singleStep) {
                    this.onFound.invoke();
                    return Unit.INSTANCE;
                }
                // The job is launched with EmptyCoroutineContext and default start, so it runs in
                // scope's own context; invoke returns Unit without waiting for the job.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NextItemScrollJob(pagerState, null));
                return Unit.INSTANCE;
            }
        }
        this.onMissing.invoke();
        return Unit.INSTANCE;
    }
}
