/*
 * A Compose content lambda that holds every input of the notification screen and forwards them to
 * ComposeScreensKt.NotificationScreen each time it is invoked. The constructor captures the item
 * list, navigation state, tags, two display flags, the screen title, the action list and eleven
 * callbacks. invoke adds the composer and freshly computed changed flags, and it always returns
 * Unit.
 */
package app.alert.category2;

import app.compose2.ComposeScreensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import navigation.NavigationState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uistate.AddressSource;

import java.util.List;

public final class ScreenContentHandler implements Function2 {
    /**
     * Declared as Object but only ever assigned the List passed to the constructor; invoke casts
     * it back to List.
     */
    public final Object $notificationItems;
    public final NavigationState $navigationState;
    public final List $notificationTags;
    public final boolean $isListView;
    public final boolean $showHeader;
    public final AddressSource $screenTitle;
    public final List $actions;
    public final Function0 $onItemClick;
    public final Function1 $onDeleteClick;
    public final Function1 $onArchiveClick;
    public final Function1 $onTagClick;
    public final Function0 $onNavigateUp;
    public final Function0 $onCategoryClick;
    public final Function1 $onCategoryLongPress;
    public final Function0 $onCategoryOrderChanged;
    public final Function0 $onSearchClick;
    public final Function0 $onClearFilter;
    public final Function0 $onEmptyAction;

    /**
     * Parameters come in the same order as NotificationScreen's arguments, so adding or reordering
     * a screen input means changing this constructor, the fields and the call in invoke together.
     */
    public ScreenContentHandler(List notificationItems, NavigationState navigationState, List notificationTags, boolean isListView, boolean showHeader, AddressSource screenTitle, List actions, Function0 onItemClick, Function1 onDeleteClick, Function1 onArchiveClick, Function1 onTagClick, Function0 onNavigateUp, Function0 onCategoryClick, Function1 onCategoryLongPress, Function0 onCategoryOrderChanged, Function0 onSearchClick, Function0 onClearFilter, Function0 onEmptyAction, int flags) {
        this.$notificationItems = notificationItems;
        this.$navigationState = navigationState;
        this.$notificationTags = notificationTags;
        this.$isListView = isListView;
        this.$showHeader = showHeader;
        this.$screenTitle = screenTitle;
        this.$actions = actions;
        this.$onItemClick = onItemClick;
        this.$onDeleteClick = onDeleteClick;
        this.$onArchiveClick = onArchiveClick;
        this.$onTagClick = onTagClick;
        this.$onNavigateUp = onNavigateUp;
        this.$onCategoryClick = onCategoryClick;
        this.$onCategoryLongPress = onCategoryLongPress;
        this.$onCategoryOrderChanged = onCategoryOrderChanged;
        this.$onSearchClick = onSearchClick;
        this.$onClearFilter = onClearFilter;
        this.$onEmptyAction = onEmptyAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on are the same on every call: the value updateChangedFlags(1) gives.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Each stored value goes straight through in constructor order; nothing is filtered or
        // copied here.
        ComposeScreensKt.NotificationScreen((List) this.$notificationItems, this.$navigationState, this.$notificationTags, this.$isListView, this.$showHeader, this.$screenTitle, this.$actions, this.$onItemClick, this.$onDeleteClick, this.$onArchiveClick, this.$onTagClick, this.$onNavigateUp, this.$onCategoryClick, this.$onCategoryLongPress, this.$onCategoryOrderChanged, this.$onSearchClick, this.$onClearFilter, this.$onEmptyAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
