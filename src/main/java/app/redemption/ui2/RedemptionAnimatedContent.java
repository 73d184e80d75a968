/*
 * Composable callback that fills the available size with an animated switch keyed by isVisible.
 * The content is drawn by a RedemptionListContent lambda built from the captured list inputs. The
 * transition spec is an AnimatedContentTransform kept in the composition, so later passes reuse
 * one instance. When the caller signals unchanged inputs and the composer is skipping, nothing is
 * drawn again.
 */
package app.redemption.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.FillElement;
import app.ui5.AnimatedContentTransform;
import app.ui5.ListItem;
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod;

public final class RedemptionAnimatedContent implements kotlin.jvm.functions.Function2 {

    public final boolean isVisible;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function2 header;
    public final boolean showHeader;
    public final ListItem state;
    public final c0.r_2 items;
    public final String keyword;
    public final Double price;
    public final RedemptionSortingMethod sortingMethod;
    /**
     * Held apart from count; both are handed to RedemptionListContent below, in the reverse order.
     */
    public final int startIndex;
    public final int count;

    public RedemptionAnimatedContent(boolean isVisible, kotlin.jvm.functions.Function1 onClick, boolean isLoading, kotlin.jvm.functions.Function2 header, boolean showHeader, ListItem state, c0.r_2 items, String keyword, Double price, RedemptionSortingMethod sortingMethod, int startIndex, int count) {
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.isLoading = isLoading;
        this.header = header;
        this.showHeader = showHeader;
        this.state = state;
        this.items = items;
        this.keyword = keyword;
        this.price = price;
        this.sortingMethod = sortingMethod;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Composer skippingComposer;
        // Takes the skip path only when the low two bits equal 2 and getSkipping is true. For
        // example, changed 10 gives 10 & 3 = 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // fillMaxSize with fraction 1.0 makes the animated area take the full width and height
            // offered.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            Boolean isVisible = this.isVisible;
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(1849434622);
            // When I() returns Composer.Companion.getEmpty(), a new AnimatedContentTransform(1) is made and stored with
            // f0. Later passes get that same instance back.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new AnimatedContentTransform(1);
                composerImpl.updateRememberedValue(remembered);
            }
            // The cast holds only because the remembered slot inside this group is only ever given
            // an AnimatedContentTransform.
            kotlin.jvm.functions.Function1 transform = (kotlin.jvm.functions.Function1) remembered;
            composerImpl.endReplaceGroup();
            // startIndex and count are read into locals here, but the constructor call below takes
            // count first and startIndex second.
            int startIndex = this.startIndex;
            int count = this.count;
            kotlin.jvm.functions.Function1 onClick = this.onClick;
            boolean isLoading = this.isLoading;
            kotlin.jvm.functions.Function2 header = this.header;
            boolean showHeader = this.showHeader;
            ListItem state = this.state;
            c0.r_2 items = this.items;
            String keyword = this.keyword;
            Double price = this.price;
            RedemptionSortingMethod sortingMethod = this.sortingMethod;
            // rememberComposableLambda keeps one lambda per composition under its key and replaces
            // its block with the new RedemptionListContent on each pass. Because of this, the
            // captured inputs reach the content without the lambda identity changing.
            androidx.compose.animation.a_2.a(isVisible, modifier, transform, null, "Animate between full page error and content", null, ComposableLambdaKt.rememberComposableLambda(64743153, true, new RedemptionListContent(onClick, isLoading, header, showHeader, state, items, keyword, price, sortingMethod, count, startIndex), composerImpl, 54), composerImpl, 1597872, 40);
        }
        return kotlin.Unit.INSTANCE;
    }
}
