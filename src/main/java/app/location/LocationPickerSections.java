/*
 * Provides two composables for the location picker, each wrapped in a Compose restart group.
 * AnimatedPlaceholderText animates its text colour depending on whether the text is empty, and
 * draws a clickable card whose content is a LocationCardContent. LocationPickerRow draws a
 * container shaped with sectionSpacing corners and delegates its contents to a ContentRenderer.
 * Each composable compares its inputs with the composer's changed checks and skips its body when
 * nothing changed. On exit it installs a restart block holding the same arguments, so
 * recomposition calls it again unchanged.
 */
package app.location;

import app.lambdas.HashUtils;

import app.stationmap.favorite.LocationCardContent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.material3.a1_2;
import androidx.compose.material3.u_2;

import androidx.compose.ui.Modifier;

import graphics.ColorValue;

import app.animation.CardDefaultsColors;

import androidx.compose.ui.res.ColorResources_androidKt;

import app.mytree.ui.MyTreeScreens;

import uistate.DebouncedAction;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;

import app.compose.lambdas.ComposeLambdaDispatcher;

import app.compose.screens.ContentRenderer;

import shape.DpPaddings;

import kotlin.jvm.functions.Function0;

public abstract class LocationPickerSections {

    /**
     * Used only as two of the corner values passed to cornerShape in LocationPickerRow.
     */
    public static final float sectionSpacing = 32;

    public static final void AnimatedPlaceholderText(Modifier modifier, String text, String placeholder, Function0 onClick, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int dirty = flags;
        composerImpl.startRestartGroup(-954600755);
        // Each argument adds a two-bit pair: text adds 32 if changed or 16 if unchanged,
        // placeholder adds 256 or 128, and onClick adds 2048 or 1024.
        dirty |= (composerImpl.changed(text) ? 32 : 16) | (composerImpl.changed(placeholder) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // skip when no input changed and the composer allows skipping
        if ((dirty & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Null and empty text count alike. This flag picks both the colour resource and the
            // key for the animated colour, and it is passed on to the card content.
            boolean isHighlighted = text == null || text.length() == 0;
            int highlightColorResId = isHighlighted ? 2131099718 : 2131099717;
            // The animated State drives the colour that becomes finalBackgroundColor, so changing
            // the text between empty and non-empty fades the colour rather than switching it at
            // once.
            State textColorState = CardDefaultsColors.animateColor(HashUtils.keyedColor(composerImpl, isHighlighted ? -1532321463 : 1751688191, highlightColorResId, composerImpl, false), null, "Animated text color between null vs not null", composerImpl, 384, 10);
            long finalTextColor = ColorResources_androidKt.colorResource(2131100481, composerImpl, 0);
            long finalBackgroundColor = ((ColorValue) textColorState.getValue()).value;
            u_2 colors = a1_2.t(finalTextColor, finalBackgroundColor, composerImpl, 12);
            // The raw onClick is wrapped before it reaches the card, so the card never calls it
            // directly.
            DebouncedAction safeOnClick = MyTreeScreens.wrapAsStableCallback(onClick);
            ComposableLambda content = ComposableLambdaFactory.create(-1118810556, new LocationCardContent(placeholder, text, isHighlighted), composerImpl);
            int delay = DebouncedAction.DELAY;
            a1_2.j(safeOnClick, modifier, false, null, colors, null, null, content, composerImpl, 100663304, 236);
        }
        // endRestartGroup returns null when nothing in the body read observable state; the restart
        // block is only installed when a scope exists.
        RecomposeScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Passes the original flags rather than dirty, so the restarted call redoes its own
            // change checks.
            updateScope.block = new ComposeLambdaDispatcher(modifier, text, placeholder, onClick, flags, 9);
        }
    }

    public static final void LocationPickerRow(Modifier modifier, LocationState firstLocation, LocationState secondLocation, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1291173842);
        // Six arguments add pairs from 32/16 up to 1048576/524288, and the mask keeps each pair's
        // unchanged bit plus the low bits. The sum 2+16+128+1024+8192+65536+524288 gives 599186,
        // which is the only value that allows skipping.
        int dirty = (flags | (composerImpl.changedInstance(firstLocation) ? 32 : 16) | (composerImpl.changedInstance(secondLocation) ? 256 : 128) | (composerImpl.changedInstance(firstAction) ? 2048 : 1024) | (composerImpl.changedInstance(secondAction) ? 16384 : 8192) | (composerImpl.changedInstance(thirdAction) ? 131072 : 65536) | (composerImpl.changedInstance(fourthAction) ? 1048576 : 524288)) & 599187;
        if (dirty != 599186 || !composerImpl.getSkipping()) {
            // The ContentRenderer receives all six location arguments, so any of them changing
            // recreates the row's content.
            a1_2.d(modifier, DpPaddings.cornerShape(0.0f, 0.0f, sectionSpacing, sectionSpacing, 3), a1_2.q(ColorResources_androidKt.colorResource(2131100481, composerImpl, 0), composerImpl), a1_2.r(2, 62), ComposableLambdaFactory.create(-2099715885, new ContentRenderer(fourthAction, firstAction, firstLocation, secondAction, secondLocation, thirdAction), composerImpl), composerImpl, 24576);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Type 0 makes LocationPickerContent route back to this method with the arguments in
            // the same order.
            updateScope.block = new LocationPickerContent(modifier, firstLocation, secondLocation, firstAction, secondAction, thirdAction, fourthAction, flags, 0);
        }
    }
}
