/*
 * Lets a single Function2 class stand in for four composable calls. The constructor that is used
 * fixes the variant and stores its arguments in the untyped slots first to fifth and in flag. When
 * Compose invokes it with a Composer, invoke casts those slots back to the types that constructor
 * stored and calls the matching composable. The changed-flags argument obj2 is ignored, and a
 * constant is run through updateChangedFlags in its place. Because each cast depends on the
 * variant, a slot only holds a valid value for the constructor that filled it.
 */
package app.home;

import androidx.compose.runtime.RecomposeScopeImplKt;

import A.Q0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.challenge.ui2.ChallengeUiKt;

import com.galrifen.android.stationmap.presentation.MapDetailSource;

import app.compose.util.MissionUiKt;

import app.stationmap.detail.StationMapDetailViewModel;

import androidx.compose.ui.Modifier;

import app.stationmap.favorite.FavoriteViewModel;

import java.util.List;

import screens.ScreenComposables;

import app.station.ui.StationScreensKt;

import kotlin.Unit;

public final class DetailContentLambda implements Function2 {
    // selects which composable is rendered; set by the constructor used
    public final int variant;
    /**
     * The type of each slot depends on the variant: first is a Function1 for 0, a Modifier for 1
     * and 2, and a String for 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Passed to the target composable in every variant, though at a different argument position in
     * each.
     */
    public final boolean flag;

    /**
     * Variant 1 takes a Modifier followed by four Strings, which are later handed to
     * showChallengeInfoTexts in the same order.
     */
    public DetailContentLambda(Modifier first, String second, String third, String fourth, String fifth, boolean flag, int i) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch handles variant 3, the only value a constructor sets outside 0 to 2.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // second and third are passed after first, fourth and fifth, because that is the
                // parameter order showRewardDialog expects.
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                // Variant 0 reads first, second and third as Function1, fourth as Function0 and fifth as Function2.
                ScreenComposables.showRewardDialog(this.flag, (Function1) this.first, (Function0) this.fourth, (Function2) this.fifth, second, third, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                String fifth = (String) this.fifth;
                boolean flag = this.flag;
                ChallengeUiKt.showChallengeInfoTexts((Modifier) this.first, (String) this.second, (String) this.third, (String) this.fourth, fifth, flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                Object second = this.second;
                String fourth = (String) this.fourth;
                String fifth = (String) this.fifth;
                // second is read as a List, and flag goes in before fourth and fifth, which
                // differs from the order the slots are stored in.
                MissionUiKt.MissionListSection((Modifier) this.first, (List) second, (String) this.third, this.flag, fourth, fifth, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StationMapDetailViewModel third = (StationMapDetailViewModel) this.third;
                FavoriteViewModel fourth = (FavoriteViewModel) this.fourth;
                Q0 fifth = (Q0) this.fifth;
                // first is a String here and second a MapDetailSource, while the two view models
                // and the Q0 come from third, fourth and fifth.
                StationScreensKt.StationDetailScreen((String) this.first, (MapDetailSource) this.second, third, fourth, this.flag, fifth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 2 stores a List in second and Strings in third, fourth and fifth.
     */
    public DetailContentLambda(Modifier first, List second, String third, boolean flag, String fourth, String fifth, int i) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 3 stores a String, a MapDetailSource, two view models and a Q0.
     */
    public DetailContentLambda(String first, MapDetailSource second, StationMapDetailViewModel third, FavoriteViewModel fourth, boolean flag, Q0 fifth, int i) {
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
    }

    /**
     * Variant 0 stores only function values: Function1 in first, second and third, Function0 in
     * fourth and Function2 in fifth.
     */
    public DetailContentLambda(boolean flag, Function1 first, Function0 fourth, Function2 fifth, Function1 second, Function1 third, int i) {
        this.variant = 0;
        this.flag = flag;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
    }
}
