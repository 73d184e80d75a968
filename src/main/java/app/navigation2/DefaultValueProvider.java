/*
 * Supplies one of many unrelated initial or default values through a single Function0, picked by
 * the index given at construction. invoke compares index with each constant in turn and returns on
 * the first match. Nothing is cached, so branches that construct state, maps or timestamps produce
 * a new object on every call, and a caller that wants one shared value must keep the result.
 */
package app.navigation2;

import androidx.compose.runtime.SnapshotStateKt;

import com.galrifen.android.core.navigator.StationMapSearchRoute;
import com.galrifen.android.core.navigator.TermAndConditionDetailAppRoute;
import com.galrifen.android.core.navigator.TermAndConditionDetailBcpRoute;
import com.galrifen.android.core.navigator.TermsAndConditionsRoute;
import com.galrifen.android.core.navigator.TripPlannerRoute;
import com.galrifen.android.core.navigator.WebViewMainBenefitRoute;
import com.galrifen.android.core.navigator.WelcomeRoute;
import com.galrifen.android.corecompose.bottomsheet.BottomSheetScaffold;
import com.galrifen.android.stationmap.presentation.landing.LandingComposablesKt;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import okio.FileSystem;

// Creates lazily initialized values; index selects which one.
public final class DefaultValueProvider implements Function0 {
    /**
     * Fixed at construction, and selects the branch that invoke takes on every call.
     */
    public final int index;
    public DefaultValueProvider(int index) {
        this.index = index;
    }
    @Override
    public Object invoke() {
        // Indices 0 to 6 return the serial descriptor of a route type, not a serializer.
        if(index==0) return StationMapSearchRoute.getDescriptor();
        if(index==1) return TermAndConditionDetailAppRoute.getDescriptor();
        if(index==2) return TermAndConditionDetailBcpRoute.getDescriptor();
        if(index==3) return TermsAndConditionsRoute.getDescriptor();
        if(index==4) return TripPlannerRoute.getDescriptor();
        if(index==5) return WebViewMainBenefitRoute.getDescriptor();
        if(index==6) return WelcomeRoute.getDescriptor();
        if(index==7) return CharDirectionality.a();
        // Index 8 never returns: invoking it throws with this message, so any caller evaluating
        // this default fails loudly.
        if(index==8) throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        if(index==9) {
            androidx.compose.runtime.ProvidableCompositionLocal lifecycleOwnerLocal = W3.v_2.a;
            return W3.b_2.a;
        }
        if(index==10) return W3.n_2.a;
        // This state starts at false under structural equality, so setting an equal value is not
        // treated as a change; indices 15, 23, 26 and 28 build the same kind of state.
        if(index==11) return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // A new empty map on each call, which keeps insertion order.
        if(index==12) return new LinkedHashMap();
        if(index==13) return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        if(index==14) return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        if(index==15) return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        if(index==16) {
            R.A_2 compositionLocal = X1.a_2.a;
            return null;
        }
        // Read at invoke time and boxed to Long, so each call yields the current clock in
        // milliseconds.
        if(index==17) return System.currentTimeMillis();
        if(index==18) return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        if(index==19) {
            Z3.a_2 builder = new Z3.a_2();
            // okio resolves the cache folder under the system temporary directory before the
            // builder runs.
            builder.a = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
            return builder.a();
        }
        if(index==20) return b2.c_2.x(Boolean.TRUE);
        if(index==21) return b2.c_2.x(Boolean.TRUE);
        if(index==22) return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        if(index==23) return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        if(index==24) return 4;
        if(index==25) {
            float sheetSize = BottomSheetScaffold.sheetSize;
            return 0.0F;
        }
        if(index==26) return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        if(index==27) {
            float landingSize = LandingComposablesKt.landingSize;
            return kotlin.Unit.INSTANCE;
        }
        if(index==28) return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Reached by index 29 or any other value not matched above, including negatives, and gives
        // a fresh int state at 0, like index 18.
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
