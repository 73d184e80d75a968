/*
 * Provides a Compose lambda that forwards its captured arguments to
 * InterestComposables.InterestSelectionSheet, together with the Composer it receives. The fields
 * hold values captured at construction. On each invocation they are passed in declaration order,
 * followed by the composer and a changed mask, with selectedIndex last.
 */
package app.account.register2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens2.InterestComposables;

import java.util.List;

public final class InterestContent implements kotlin.jvm.functions.Function2 {

    public final List $interests;
    public final boolean $enabled;
    public final boolean $loading;
    public final kotlin.jvm.functions.Function0 $onBack;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final kotlin.jvm.functions.Function0 $onRetry;
    public final kotlin.jvm.functions.Function2 $content;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final int $selectedIndex;

    /**
     * Lists and callbacks are stored by reference and are not copied, so later changes to them are
     * seen on the next invocation.
     */
    public InterestContent(List interests, boolean enabled, boolean loading, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onSelect, int flags, int selectedIndex) {
        this.$interests = interests;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$onBack = onBack;
        this.$onConfirm = onConfirm;
        this.$onRetry = onRetry;
        this.$content = content;
        this.$onSelect = onSelect;
        this.$selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // A value of 1 sets the low bit of the changed mask, which Compose treats as forcing
        // recomposition, so the sheet is not skipped just because its arguments look unchanged.
        // The incoming changed value is only null-checked through getClass.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        InterestComposables.InterestSelectionSheet(this.$interests, this.$enabled, this.$loading, this.$onBack, this.$onConfirm, this.$onRetry, this.$content, this.$onSelect, composer, changedFlags, this.$selectedIndex);
        return kotlin.Unit.INSTANCE;
    }
}
