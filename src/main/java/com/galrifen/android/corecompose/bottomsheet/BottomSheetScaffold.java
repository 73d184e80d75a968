/*
 * Two composable entry points that lay out a bottom-sheet screen with explicit Compose change
 * tracking. BottomSheetScaffold resolves defaults inside a defaults group: the state holder, theme
 * colors, top bar, peek height and sheet style. It then wraps snackbarContent and bodyContent into
 * two keyed composable lambdas and passes everything by position to BottomSheetLayout.
 * BottomSheetLayout remembers an offset supplier and a BottomSheetScaffoldMeasurePolicy, rebuilds
 * the policy when a tracked input is reported changed, and hands it to SubcomposeLayout. Both
 * functions build a $dirty word of three-bit parameter slots, skip their body when every slot
 * reads unchanged and the composer is skipping, and register a SheetScaffoldLambda so the group
 * can restart with the same arguments.
 */
package com.galrifen.android.corecompose.bottomsheet;

import java.util.WeakHashMap;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.p1;
import androidx.compose.material3.SheetState;

import androidx.compose.ui.layout.SubcomposeLayoutKt;

import app.compose.CardContentBlock;

import app.lambdas.SheetRegistry;
import app.lambdas.SheetStyle;
import app.lambdas.VerticalAlignment;

import app.ui.screen.ScreenContentLambda;

import androidx.compose.ui.Modifier;

import keyboard.AddressKeyboardFactory;

import androidx.compose.runtime.Composer;
import R.ComposeState;
import R.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shared.IndexedLambda;

public abstract class BottomSheetScaffold {

    public static final float sheetPadding = 16;

    /**
     * Also used as the default peekHeight when bit 7 (value 128) of defaultFlags is set.
     */
    public static final float minTouchTarget = 48;

    /**
     * Parameters map to three-bit slots of changed in declaration order, with slot i covering bits
     * 3i+1 to 3i+3. So modifier uses mask 6, stateHolder 48, sheetContent 384, and so on up to
     * snackbarContent at 805306368; fabContent has no slot. A slot value of 2 means unchanged, 4
     * changed and 6 static, and bit 0 forces recomposition. In defaultFlags, bit i asks for
     * parameter i's default: 4 is sheetContent and 128 is peekHeight.
     */
    public static final void BottomSheetScaffold(
            Modifier modifier,
            androidx.compose.material3.l_2 stateHolder,
            ComposableLambda sheetContent,
            ComposableLambda bodyContent,
            long containerColor,
            long contentColor,
            ComposableLambda topBarContent,
            float peekHeight,
            SheetStyle colors,
            ComposableLambda snackbarContent,
            ComposableLambda fabContent,
            Composer composer,
            int changed,
            int defaultFlags) {
        int $dirty = changed;

        ComposerImpl $composer = (ComposerImpl) composer;
        // Opens a restart group, which endRestartGroup at the end closes on both the run path and
        // the skip path.
        $composer.startRestartGroup(704492892);
        int $dirty3 = $dirty;

        // Each check runs only when the caller left that slot at 0 (uncertain); otherwise the
        // caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            $dirty3 |= $composer.changed(modifier) ? 4 : 2;
        }

        // stateHolder here, and containerColor, contentColor and colors below, get 2 (unchanged)
        // in their slots without any comparison, so on their own they never stop the body from
        // being skipped.
        if ((changed & 48) == 0) {
            $dirty3 |= 16;
        }

        // A defaulted sheetContent gets 384, both slot bits, which marks it static, so it is never
        // compared.
        if ((defaultFlags & 4) != 0) {
            $dirty3 |= 384;
        } else if ((changed & 384) == 0) {
            $dirty3 |= $composer.changedInstance(sheetContent) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            $dirty3 |= $composer.changedInstance(bodyContent) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            $dirty3 |= 8192;
        }

        if ((changed & 196608) == 0) {
            $dirty3 |= 65536;
        }

        // topBarContent's slot is always static: 1572864 is binary 11 at bits 19 and 20.
        $dirty3 |= 1572864;
        // 13631488 is 0xD00000. It sets bits 22 and 23, which is peekHeight's slot, to static, and
        // also sets bit 20, which the line above already set.
        if ((defaultFlags & 128) != 0) {
            $dirty3 |= 13631488;
        } else if ((changed & 12582912) == 0) {
            $dirty3 |= $composer.changed(peekHeight) ? 8388608 : 4194304;
        }

        if ((changed & 100663296) == 0) {
            $dirty3 |= 33554432;
        }

        if ((changed & 805306368) == 0) {
            $dirty3 |= $composer.changedInstance(snackbarContent) ? 536870912 : 268435456;
        }

        // 306783379 is 0x12492493, which is bit 0 plus the low bit of all ten slots. Equality with
        // 0x12492492 means bit 0 is clear and every slot holds 2 or 6. For example, a changed
        // modifier puts 4 into bits 1-2, which clears bit 1, so the body runs. The body also runs
        // whenever the composer is not skipping.
        if ((306783379 & $dirty3) != 306783378 || !$composer.getSkipping()) {
            $composer.startDefaults();

            // Defaults are computed on first composition or when the composer marks them invalid.
            // A restart through SheetScaffoldLambda sets bit 0 and passes back the values resolved
            // here, so this branch is skipped then.
            if ((changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                SheetValue initialValue = SheetValue.PartiallyExpanded;

                // p1.a receives SheetValue.PartiallyExpanded and returns a SheetState; that
                // state's identity feeds the change check that decides whether a new holder is
                // remembered.
                SheetState sheetState =
                        p1.a(
                                false,
                                androidx.compose.material3.k_2.c,
                                initialValue,
                                $composer,
                                0,
                                0x01);

                ComposeState empty = ComposerCompanion.Empty;

                // Reads the next remembered slot. On first composition the slot holds Empty, and
                // AddressKeyboardFactory.createSheetState then supplies the SnackbarHostState.
                Object sheetStateObj = $composer.rememberedValue();
                SnackbarHostState sheetState1 = (SnackbarHostState) (sheetStateObj == empty ? AddressKeyboardFactory.createSheetState($composer) : sheetStateObj);

                // The single | makes both changed calls always run, so every composition reads the
                // same number of slots in the same order.
                boolean changes = $composer.changed(sheetState) | $composer.changed(sheetState1);

                Object stateHolderObj = $composer.rememberedValue();
                // A new l_2 wrapping the SnackbarHostState is stored when either state reports a
                // change or when nothing has been stored yet.
                if (changes || stateHolderObj == empty) {
                    stateHolderObj = new androidx.compose.material3.l_2(sheetState1);
                    $composer.updateRememberedValue(stateHolderObj);
                }

                // stateHolder, containerColor, contentColor, topBarContent and colors are replaced
                // in this branch whatever the caller passed; only sheetContent and peekHeight
                // consult defaultFlags.
                stateHolder = (androidx.compose.material3.l_2) stateHolderObj;

                if ((defaultFlags & 4) != 0) {
                    sheetContent = null;
                }

                ColorScheme theme =
                        (ColorScheme) $composer.consume(ColorSchemeKt.LocalColorScheme);

                containerColor = theme.p;
                // contentColor is derived from the chosen container color through contentColorFor,
                // so the two stay paired.
                contentColor = ColorSchemeKt.contentColorFor(containerColor, $composer);
                topBarContent = ChallengeListViewModel.defaultTopBar;

                if ((defaultFlags & 128) != 0) {
                    peekHeight = minTouchTarget;
                }

                WeakHashMap sheetRegistry = SheetRegistry.cache;

                // colors comes from the SheetStyle that VerticalAlignment.current returns for this
                // composer.
                colors = VerticalAlignment
                        .current($composer)
                        .colors;
            } else {
                // The defaults were resolved on an earlier pass; skipping the group keeps the slot
                // table aligned.
                $composer.skipToGroupEnd();
            }

            // Clears the changed bits of the parameters that take defaults
            int $dirty4 = $dirty3 & 0xF1F81F8F;

            $composer.endDefaults();

            ComposableLambda resolvedBodyContent = bodyContent;
            Modifier resolvedModifier = modifier;

            androidx.compose.material3.l_2 stateHolderCopy = stateHolder;

            ComposableLambda sheetContentCopy = sheetContent;

            long containerColorCopy = containerColor;
            long contentColorCopy = contentColor;
            ComposableLambda topBarContentCopy = topBarContent;

            float peekHeightCopy = peekHeight;

            SheetStyle colorsCopy = colors;

            ComposableLambda snackbarContentCopy = snackbarContent;

            ComposableLambda fabContentCopy = fabContent;

            // These shifts move slots from this function's layout to BottomSheetLayout's layout.
            // peekHeight moves from slot 7 (bits 22-24) to slot 5 (bits 16-18), hence the >>6 and
            // the mask 0x70000. topBarContent moves from slot 6 (bits 19-21) to slot 7 (bits
            // 22-24), hence the <<3 and the mask 0x1C00000.
            int arg6 = ($dirty4 >> 6) & 0x70000;
            int arg7 = ($dirty4 << 3) & 0x1C00000;

            // snackbarContent is wrapped with the constant 7, and bodyContent together with the
            // state holder with the constant 19. Each wrapper becomes a ComposableLambda under a
            // fixed key, so it keeps its identity across recompositions.
            CardContentBlock sheetBlock  = new CardContentBlock(snackbarContentCopy, 7);

            ScreenContentLambda contentBlock = new ScreenContentLambda(
                    19,
                    resolvedBodyContent,
                    stateHolderCopy);

            ComposableLambda sheetLambda = ComposableLambdaFactory.composableLambda(
                    -1059907941,
                    sheetBlock,
                    (Composer) $composer);

            ComposableLambda mainLambda = ComposableLambdaFactory.composableLambda(
                    -1008735743,
                    contentBlock,
                    (Composer) $composer);

            // Arguments are positional. fabContentCopy fills BottomSheetLayout's bodyContent,
            // sheetLambda its topBarContent, mainLambda its snackbarContent and topBarContentCopy
            // its fabContent. sheetOffset is passed as null, and BottomSheetLayout overwrites it
            // before use. In the flag word, modifier keeps slot 0, and sheetContent moves from
            // slot 2 to slot 1 through >>3 and 0x70. 0x180 marks slot 2 static, 0x6C00 marks slots
            // 3 and 4 static for the two new lambdas, and arg6 and arg7 fill slots 5 and 7.
            BottomSheetLayout(
                    resolvedModifier,
                    sheetContentCopy,
                    fabContentCopy,
                    sheetLambda,
                    mainLambda,
                    peekHeightCopy,
                    null,
                    topBarContentCopy,
                    colorsCopy,
                    containerColorCopy,
                    contentColorCopy,
                    (Composer) $composer,
                    ($dirty4 & 14) | 0x6C00 | (($dirty4 >> 3) & 0x70) | 0x180 | arg6 | arg7,
                    0
            );
        } else {
            // Nothing changed and the composer is skipping, so the whole body, defaults included,
            // stays as it was last composed.
            $composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when no state read inside the group can invalidate it;
        // otherwise the block stored here lets Compose re-invoke just this function.
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup != null) {
            // Captures the locals after default resolution together with the original changed and
            // defaultFlags; mode 0 of SheetScaffoldLambda calls back into this function.
            endRestartGroup.block = new SheetScaffoldLambda(
                    modifier,
                    stateHolder,
                    sheetContent,
                    bodyContent,
                    containerColor,
                    contentColor,
                    topBarContent,
                    peekHeight,
                    colors,
                    snackbarContent,
                    fabContent,
                    changed,
                    defaultFlags
            );
        }
    }

    /**
     * Slots use the same three-bit layout: modifier 6, sheetContent 48, bodyContent 384,
     * topBarContent 3072, snackbarContent 24576, peekHeight 196608, an always-static slot 6,
     * fabContent 12582912 and colors 805306368. containerColor and contentColor go into slots 0
     * and 1 of a second word, which arrives in defaultFlags.
     */
    public static final void BottomSheetLayout(
            Modifier modifier,
            ComposableLambda sheetContent,
            ComposableLambda bodyContent,
            ComposableLambda topBarContent,
            ComposableLambda snackbarContent,
            float peekHeight,
            Function0 sheetOffset,
            ComposableLambda fabContent,
            SheetStyle colors,
            long containerColor,
            long contentColor,
            Composer composer,
            int changed,
            int defaultFlags) {
        int $dirty = changed;

        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-2014083298);
        int $dirty3 = $dirty;

        if ((changed & 6) == 0) {
            $dirty3 |= $composer.changed(modifier) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            $dirty3 |= $composer.changedInstance(sheetContent) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            $dirty3 |= $composer.changedInstance(bodyContent) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            $dirty3 |= $composer.changedInstance(topBarContent) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            $dirty3 |= $composer.changedInstance(snackbarContent) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            $dirty3 |= $composer.changed(peekHeight) ? 131072 : 65536;
        }

        $dirty3 |= 1572864;

        if ((changed & 12582912) == 0) {
            $dirty3 |= $composer.changedInstance(fabContent) ? 8388608 : 4194304;
        }

        if ((changed & 100663296) == 0) {
            $dirty3 |= $composer.changed(2) ? 67108864 : 33554432;
        }

        if ((changed & 805306368) == 0) {
            $dirty3 |= $composer.changed(colors) ? 536870912 : 268435456;
        }

        // The second word starts from defaultFlags and gets containerColor under mask 6 and
        // contentColor under mask 48, with the same 4 (changed) and 2 (unchanged) encoding.
        int $dirty4 = defaultFlags;

        if ((defaultFlags & 6) == 0) {
            $dirty4 |= $composer.changed(containerColor)
                    ? 4
                    : 2;
        }

        if ((defaultFlags & 48) == 0) {
            $dirty4 |= $composer.changed(contentColor)
                    ? 32
                    : 16;
        }

        // The mask 19 keeps bit 0 and the low bits of both color slots, and 18 means no forced bit
        // and both colors unchanged. Skipping needs this test, the 0x12492492 test on the first
        // word, and a skipping composer, all three.
        if ((306783379 & $dirty3) == 306783378 && (($dirty4 & 19) == 18 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            // Replace groups with fixed keys bracket each remembered value, so its slot position
            // stays stable between compositions.
            $composer.startReplaceGroup(1849434622);

            Object rememberedOffset = $composer.rememberedValue();
            ComposeState empty = ComposerCompanion.Empty;

            // The offset supplier is created once and then reused, and it replaces the incoming
            // sheetOffset on every composition that is not skipped.
            if (rememberedOffset == empty) {
                rememberedOffset = new IndexedLambda(25);
                $composer.updateRememberedValue(rememberedOffset);
            }

            sheetOffset = (Function0) rememberedOffset;

            $composer.endReplaceGroup();

            $composer.startReplaceGroup(-1224400529);

            // Each test matches the changed code for one input of the measure policy, that is 4
            // shifted into its slot, such as 32 for sheetContent or 2048 for topBarContent. The
            // non-short-circuit | evaluates every test, and any single hit rebuilds the policy.
            boolean needsRecompose = ($dirty3 & 112) == 32
                    | ($dirty3 & 7168) == 2048
                    | ($dirty4 & 14) == 4
                    | ($dirty4 & 112) == 32
                    | ($dirty3 & 896) == 256
                    | ($dirty3 & 29360128) == 8388608
                    | ($dirty3 & 1879048192) == 536870912
                    | ($dirty3 & 234881024) == 67108864
                    | ($dirty3 & 57344) == 16384
                    | ($dirty3 & 458752) == 131072
                    | ($dirty3 & 3670016) == 1048576;

            Object cachedState = $composer.rememberedValue();

            // The policy is rebuilt when an input changed or on first composition; otherwise the
            // remembered instance is reused, so SubcomposeLayout receives the same object.
            if (needsRecompose || cachedState == empty) {
                Function0 sheetOffset2 = sheetOffset;
                BottomSheetScaffoldMeasurePolicy sheetContentLambda2 = new BottomSheetScaffoldMeasurePolicy(
                        sheetContent,
                        fabContent,
                        snackbarContent,
                        colors,
                        peekHeight,
                        topBarContent,
                        containerColor,
                        contentColor,
                        bodyContent,
                        sheetOffset2
                );

                cachedState = sheetContentLambda2;
                $composer.updateRememberedValue(cachedState);
            }

            $composer.endReplaceGroup();

            // The remembered BottomSheetScaffoldMeasurePolicy serves as SubcomposeLayout's measure
            // function, and only modifier's slot bits are forwarded.
            Function2 measurePolicy = (Function2) cachedState;
            SubcomposeLayoutKt.SubcomposeLayout(
                    modifier,
                    measurePolicy,
                    (Composer) $composer,
                    $dirty3 & 14,
                    0
            );
        }

        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Mode 1 of SheetScaffoldLambda re-enters BottomSheetLayout. On the skip path
            // sheetOffset is still the caller's argument; otherwise it is the remembered supplier.
            endRestartGroup.block = new SheetScaffoldLambda(
                    modifier,
                    sheetContent,
                    bodyContent,
                    topBarContent,
                    snackbarContent,
                    peekHeight,
                    sheetOffset,
                    fabContent,
                    colors,
                    containerColor,
                    contentColor,
                    changed,
                    defaultFlags
            );
        }
    }
}
