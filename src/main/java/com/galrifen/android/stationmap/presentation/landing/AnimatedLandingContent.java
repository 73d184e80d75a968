/*
 * Composable body that decides whether landing content is visible, then passes that flag, two
 * values built from remembered MappingFunction objects and a remembered content lambda to
 * androidx.compose.animation.b_2.b. The flag is recomputed from the captured fields and
 * isSearchingState on every pass. expandedState, items and measuredSize are not read here; they go
 * by reference to LandingContentBuilder, so any change it makes is seen by whoever created this
 * object.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import app.ui.screen.MappingFunction;
import uistate.AddressSource;
import uistate.EmptyState;

public final class AnimatedLandingContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final AddressSource source;
    public final androidx.compose.runtime.MutableState isSearchingState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final boolean compact;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableIntState items;
    public final androidx.compose.runtime.MutableFloatState measuredSize;

    public AnimatedLandingContent(boolean z, AddressSource addressSource, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, boolean z2, boolean z3, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableIntState immutableList, androidx.compose.runtime.MutableFloatState measuredSize) {
        this.enabled = z;
        this.source = addressSource;
        this.isSearchingState = mutableState;
        this.expandedState = mutableState2;
        this.compact = z2;
        this.expanded = z3;
        this.onSelect = function1;
        this.items = immutableList;
        this.measuredSize = measuredSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.animation.M_2 exitTransition;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low mask bits equal to 2 mean no input changed; if the composer is also skipping, the
        // group is skipped and its last output kept.
        if ((intValue & 3) == 2 && ((Composer) composer).getSkipping()) {
            Composer composerImpl = (Composer) composer;
            composerImpl.skipToGroupEnd();
        } else {
            // For example, enabled=true with a non-empty source but isSearching=true gives false,
            // which hides the content. Reading the state here also makes a later change to it
            // rerun this body.
            boolean z = this.enabled && !(this.source instanceof EmptyState) && !((Boolean) this.isSearchingState.getValue()).booleanValue();
            Composer composerImpl2 = (Composer) composer;
            composerImpl2.startReplaceGroup(1849434622);
            Object remembered = composerImpl2.rememberedValue();
            Object composerCompanion = Composer.Companion.getEmpty();
            // The empty marker appears only on the first pass, so one MappingFunction(0) is
            // created and then reused, and F_2.k always receives the same object.
            if (remembered == composerCompanion) {
                remembered = new MappingFunction(0);
                composerImpl2.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) remembered;
            composerImpl2.endReplaceGroup();
            app.animation.L_2 enterTransition = app.animation.F_2.k(function1);
            composerImpl2.startReplaceGroup(1849434622);
            Object remembered2 = composerImpl2.rememberedValue();
            // A separate group with the same key and its own slot gives F_2.l its own
            // MappingFunction(0), which is also created once.
            if (remembered2 == composerCompanion) {
                remembered2 = new MappingFunction(0);
                composerImpl2.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) remembered2;
            composerImpl2.endReplaceGroup();
            exitTransition = app.animation.F_2.l(function12);
            // A new LandingContentBuilder is made on each pass from the current fields;
            // rememberComposableLambda keeps one lambda for key -1265851954 and takes this latest
            // builder.
            androidx.compose.animation.b_2.b(z, null, enterTransition, exitTransition, null, ComposableLambdaKt.rememberComposableLambda(-1265851954, true, new LandingContentBuilder(this.source, this.expandedState, this.compact, this.expanded, this.onSelect, this.items, this.measuredSize), composerImpl2, 54), composerImpl2, 200064, 18);
        }
        return kotlin.Unit.INSTANCE;
    }
}
