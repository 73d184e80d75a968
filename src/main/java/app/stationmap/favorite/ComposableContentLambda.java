/*
 * Stores up to three object arguments and two ints so that one of four composables can be called
 * later with a fresh composer. Kind 0 calls FavoriteSheet, kind 1 calls Hf.b_2.n, kind 2 calls
 * MapContent, and any other kind calls LabeledText. The stored fields are cast back to each
 * target's parameter types only when invoke runs. Two constructors fix the kind, and the third
 * takes it from the caller.
 */
package app.stationmap.favorite;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.map2.MapConfiguration;
import app.map2.MapModel;
import app.shared.SharedContent;
import uistate.AddressSource;

import androidx.compose.material3.SnackbarHostState;

public final class ComposableContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int firstInt;
    public final int secondInt;

    @Override
    public final Object invoke(Object composer0, Object o1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composer0;
                // For kind 0, secondInt holds the caller's change flags, and bit 0 is set before
                // updateChangedFlags; for example, a stored 4 becomes 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                int count = firstInt;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) thirdArg;
                FavoriteStationScreens.FavoriteSheet((AddressSource) firstArg, (SnackbarHostState) secondArg, count, action, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composer0;
                // Kinds 1 and 3 keep their change flags in firstInt and pass secondInt as a
                // separate trailing int.
                int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                kotlin.jvm.functions.Function1 effects = (kotlin.jvm.functions.Function1) thirdArg;
                int defaults = secondInt;
                Hf.b_2.n(firstArg, (androidx.lifecycle.w_2) secondArg, effects, composer, flags, defaults);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composer0;
                // Kind 2 uses the constant 1 for its flags, so both stored ints reach MapContent
                // as plain arguments.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                int second = secondInt;
                Kg.i content = (Kg.i) thirdArg;
                SharedContent.MapContent((MapModel) firstArg, (MapConfiguration) secondArg, firstInt, second, content, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composer0;
                int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                String text = (String) thirdArg;
                int defaults = secondInt;
                SharedContent.LabeledText((Modifier) firstArg, (String) secondArg, text, composer, flags, defaults);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 constructor: model and configuration fill the first two object slots, content fills
     * the third, and both ints are kept as given.
     */
    public ComposableContentLambda(MapModel model, MapConfiguration configuration, int first, int second, Kg.i content, int changed) {
        this.kind = 2;
        this.firstArg = model;
        this.secondArg = configuration;
        this.firstInt = first;
        this.secondInt = second;
        this.thirdArg = content;
    }

    /**
     * Kind 0 constructor: count goes to firstInt and changed goes to secondInt, matching how case
     * 0 reads them.
     */
    public ComposableContentLambda(AddressSource source, SnackbarHostState sheetState, int count, kotlin.jvm.functions.Function0 action, int changed) {
        this.kind = 0;
        this.firstArg = source;
        this.secondArg = sheetState;
        this.firstInt = count;
        this.thirdArg = action;
        this.secondInt = changed;
    }

    /**
     * General constructor for kind 1, kind 3 or any other value. The objects must match the casts
     * of the chosen branch, and an unrecognised kind falls through to LabeledText.
     */
    public ComposableContentLambda(Object first, Object second, Object third, int firstValue, int secondValue, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.firstInt = firstValue;
        this.secondInt = secondValue;
    }
}
