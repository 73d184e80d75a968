/*
 * Renders the list entry at a given index: it looks up the NotificationItem in $sessionId and
 * passes a visibility flag, a fade-in, a fade-out with a tween of 300, and a remembered
 * CategoryItemContent for that item to a composable call. The click, long-press and order-change
 * callbacks and the list-view flag are handed unchanged to CategoryItemContent.
 */
package app.alert.category2;

import animation.AnimationSpecs;

import composable.ComposableLambdaFactory;

import content.CategoryItemContent;

import functions.ComposableFunction3;
import kotlin.jvm.functions.Function1;

import notification.NotificationItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import transition.EnterTransition;
import transition.ExitTransition;
import transition.Transitions;

import java.util.List;

public final class ContentSection implements ComposableFunction3 {
    /**
     * Declared as Object but only ever assigned the List from the constructor; invoke casts it
     * back to read the item.
     */
    public final Object $sessionId;
    public final List $selectedCategories;
    public final Function1 $onCategoryClick;
    public final Function1 $onCategoryLongPress;
    public final Function1 $onCategoryOrderChanged;
    public final boolean $showListView;

    public ContentSection(List sessionId, List selectedCategories, Function1 onCategoryClick, Function1 onCategoryLongPress, Function1 onCategoryOrderChanged, boolean showListView) {
        this.$sessionId = sessionId;
        this.$selectedCategories = selectedCategories;
        this.$onCategoryClick = onCategoryClick;
        this.$onCategoryLongPress = onCategoryLongPress;
        this.$onCategoryOrderChanged = onCategoryOrderChanged;
        this.$showListView = showListView;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        int index = ((Number) obj).intValue();
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // When the caller passed no change bits for the index (both low bits 0), the composer is
        // asked whether the index changed, and 4 is recorded if it did, 2 if not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(index) ? 4 : 2;
        }
        // Work is skipped only when the masked flags show an unchanged index and the composer is
        // skipping. Example: flags 18 give 18 & 19 = 18 and allow the skip, while flags 20 (16
        // plus the changed bit 4) give 16 and force a redraw.
        if ((changedFlags & 19) != 18 || !((ComposerImpl) composer).isSkipping()) {
            // get throws if the index is outside the list.
            NotificationItem notificationItem = (NotificationItem) ((List) this.$sessionId).get(index);
            // The item stays visible while its slug is not in the list.
            boolean visible = !this.$selectedCategories.contains(notificationItem.slug);
            EnterTransition enterTransition = Transitions.fadeIn(null, 15);
            ExitTransition exitTransition = Transitions.fadeOut(AnimationSpecs.tween(300, 6, null), 14);
            // The captured fields are copied into final locals, and a new CategoryItemContent is
            // built from them on each run.
            final Function1 function1 = this.$onCategoryClick;
            final Function1 function12 = this.$onCategoryLongPress;
            final Function1 function13 = this.$onCategoryOrderChanged;
            final boolean showListView = this.$showListView;
            androidx.compose.animation.b_2.d(visible, null, enterTransition, exitTransition, null,
                    ComposableLambdaFactory.rememberLambda(-2064727552, new CategoryItemContent(notificationItem, function1, function12, function13, showListView), composer),
                    composer, 1600512, 18);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
