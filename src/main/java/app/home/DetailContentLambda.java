package app.home;

import A.Q0;

import Kg.a_2;
import Kg.c_2;
import Kg.e_2;

import R.b_2;
import androidx.compose.runtime.Composer;

import app.challenge.ui2.ChallengeUiKt;

import com.galrifen.android.stationmap.presentation.MapDetailSource;

import app.compose.util.MissionUiKt;

import app.stationmap.detail.StationMapDetailViewModel;

import e0.p_2;

import app.stationmap.favorite.FavoriteViewModel;

import java.util.List;

import screens.ScreenComposables;

import app.station.ui.StationScreensKt;

import kotlin.Unit;

/**
 * A single class serves four composables. The untyped fields change meaning with variant, and
 * invoke casts them back to the types that the matching constructor took.
 */
public final class DetailContentLambda implements e_2 {
    // selects which composable is rendered; set by the constructor used
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    /**
     * Variant 1 shows the challenge info texts, and second through fifth all hold Strings. The
     * trailing int is ignored, as it is in every constructor.
     */
    public DetailContentLambda(p_2 first, String second, String third, String fourth, String fifth, boolean flag, int i) {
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
        // Each case must cast the fields to exactly what its constructor stored. If a
        // constructor's parameter types change without the matching case, invoke fails with a
        // ClassCastException.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = b_2.B(1);
                c_2 second = (c_2) this.second;
                c_2 third = (c_2) this.third;
                // Variant 0 reads first, second and third as c_2, fourth as a_2 and fifth as e_2.
                ScreenComposables.showRewardDialog(this.flag, (c_2) this.first, (a_2) this.fourth, (e_2) this.fifth, second, third, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = b_2.B(7);
                String fifth = (String) this.fifth;
                boolean flag = this.flag;
                ChallengeUiKt.showChallengeInfoTexts((p_2) this.first, (String) this.second, (String) this.third, (String) this.fourth, fifth, flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = b_2.B(7);
                Object second = this.second;
                String fourth = (String) this.fourth;
                String fifth = (String) this.fifth;
                MissionUiKt.MissionListSection((p_2) this.first, (List) second, (String) this.third, this.flag, fourth, fifth, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = b_2.B(1);
                StationMapDetailViewModel third = (StationMapDetailViewModel) this.third;
                FavoriteViewModel fourth = (FavoriteViewModel) this.fourth;
                Q0 fifth = (Q0) this.fifth;
                StationScreensKt.StationDetailScreen((String) this.first, (MapDetailSource) this.second, third, fourth, this.flag, fifth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 2 carries the List in second, and flag comes before fourth in the argument order.
     */
    public DetailContentLambda(p_2 first, List second, String third, boolean flag, String fourth, String fifth, int i) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 3 stores a String in first, not a modifier, and view models in third and fourth.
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
     * In variant 0 the arguments arrive in a different order from the fields: fourth and fifth
     * come before second and third.
     */
    public DetailContentLambda(boolean flag, c_2 first, a_2 fourth, e_2 fifth, c_2 second, c_2 third, int i) {
        this.variant = 0;
        this.flag = flag;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
    }
}
