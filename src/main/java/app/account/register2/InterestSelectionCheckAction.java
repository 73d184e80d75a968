/*
 * Provides a click handler with two variants that differ only in the coroutine launched to move
 * forward and in how the fallback is triggered. Variant 0 launches ScrollForwardContinuation; any
 * other variant launches AdvancePageLoader. In both, the confirmed flag decides between calling
 * onConfirm and moving forward, but only once the entry at j() has at least one selected item.
 * With an empty interests list, the handler always takes the fallback path after reporting j().
 */
package app.account.register2;

import kotlinx.coroutines.CoroutineScope;

import com.galrifen.android.account.domain.interest.InterestEntity;
import com.galrifen.android.account.domain.interest.InterestItemEntity;

import java.util.Iterator;
import java.util.List;

/**
 * Checks whether the page at j() has a selected item, reports j(), then confirms, advances or
 * falls back. Variant 0 invokes fallback as a kotlin.jvm.functions.Function0, while other variants set it as an androidx.compose.runtime.MutableState to
 * TRUE. A fallback of the wrong type throws ClassCastException.
 */
public final class InterestSelectionCheckAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final List $interests;
    /**
     * Read through j() to get the index into interests; the same object is passed on to the scroll
     * coroutines.
     */
    public final F.d_2 $selection;
    public final kotlin.jvm.functions.Function1 $onSelectChanged;
    /**
     * Captured at construction, so a later change is seen only by a newly built instance.
     */
    public final boolean $confirmed;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final CoroutineScope $scope;
    public final Object $fallback;

    public InterestSelectionCheckAction(List interests, F.d_2 selection, kotlin.jvm.functions.Function1 onSelectChanged, boolean confirmed, kotlin.jvm.functions.Function0 onConfirm, CoroutineScope scope, Object fallback, int variant) {
        this.variant = variant;
        this.$interests = interests;
        this.$selection = selection;
        this.$onSelectChanged = onSelectChanged;
        this.$confirmed = confirmed;
        this.$onConfirm = onConfirm;
        this.$scope = scope;
        this.$fallback = fallback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                List list = this.$interests;
                boolean hasSelection = false;
                // Looks for a selected item on the current page.
                if (!list.isEmpty()) {
                    // j() must be a valid index into the list, or get throws
                    // IndexOutOfBoundsException. For example, with three interests and j()
                    // returning 1, only the second entry's items are scanned, and a selected item
                    // on any other entry does not count.
                    Iterator iterator = ((Iterable) ((InterestEntity) list.get(this.$selection.j())).getItems()).iterator();
                    while (iterator.hasNext()) {
                        // The loop stops at the first selected item, so a single selection is
                        // enough to pass.
                        if (((InterestItemEntity) iterator.next()).isSelected()) {
                            hasSelection = true;
                            break;
                        }
                    }
                }
                // onSelectChanged is called before any branch, so it runs whether the handler
                // confirms, moves forward or falls back.
                this.$onSelectChanged.invoke(Integer.valueOf(this.$selection.j()));
                if (hasSelection) {
                    if (this.$confirmed) {
                        this.$onConfirm.invoke();
                    } else {
                        // The coroutine runs on the captured scope; launch does not wait, so
                        // invoke returns before the coroutine finishes.
                        kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollForwardContinuation(this.$selection, null));
                    }
                } else {
                    ((kotlin.jvm.functions.Function0) this.$fallback).invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                List list2 = this.$interests;
                boolean hasSelection2 = false;
                if (!list2.isEmpty()) {
                    Iterator iterator = ((Iterable) ((InterestEntity) list2.get(this.$selection.j())).getItems()).iterator();
                    while (iterator.hasNext()) {
                        if (((InterestItemEntity) iterator.next()).isSelected()) {
                            hasSelection2 = true;
                            break;
                        }
                    }
                }
                this.$onSelectChanged.invoke(Integer.valueOf(this.$selection.j()));
                if (hasSelection2) {
                    if (this.$confirmed) {
                        this.$onConfirm.invoke();
                    } else {
                        // Same flow as variant 0, except that the launched coroutine is
                        // AdvancePageLoader.
                        kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdvancePageLoader(this.$selection, null));
                    }
                } else {
                    ((androidx.compose.runtime.MutableState) this.$fallback).setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
