/*
 * Stores the arguments of one of three composable calls so they can be made later through invoke,
 * which takes a Composer and an Integer. Arity 0 draws a map polyline overlay, arity 1 renders a
 * placeholder image, and any other value shows area state tabs. The five object fields are untyped
 * slots whose meaning depends on arity, so the constructor and arguments used must match the
 * branch invoke takes.
 */
package lifecycle.observers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import coil3.request.CachePolicy;

import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState;
import com.google.android.gms.measurement.internal.C_2;
import com.huawei.hms.maps.model.Polyline;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.ui.util3.AppUiUtils;
import app.station.ui.StationScreensKt;
import app.ui3.KekDecryptor;

import kotlin.Unit;

public final class DispatchLambda implements Function2 {
    public final int flags;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    // Selects which composable invoke() calls.
    public final int arity;

    /**
     * The caller picks arity; for 0, target must be a Polyline, the first two args Bitmaps and the
     * third a LifecycleOwner, and for values other than 0 and 1, target must be an
     * AreaInfoBottomSheetState with three String args, or the casts in invoke throw
     * ClassCastException.
     */
    public DispatchLambda(Object target, Object firstArg, Object secondArg, Object thirdArg, Function1 fourthArg, int flags, int arity) {
        this.arity = arity;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flags = flags;
    }

    /**
     * Fixes arity at 1 so invoke routes to renderPlaceholderImage; here flags is an ordinary call
     * argument passed through as that call's second parameter, not changed bits.
     */
    public DispatchLambda(Modifier modifier, int flags, String str, C_2 callback, CachePolicy cachePolicy, Integer num, int extra) {
        this.arity = 1;
        this.target = modifier;
        this.flags = flags;
        this.firstArg = str;
        this.secondArg = callback;
        this.thirdArg = cachePolicy;
        this.fourthArg = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 of the stored flags marks the call as forced, the pattern Compose
                // uses when restarting a group.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                StationScreensKt.MapPolylineOverlay((Polyline) this.target, (Bitmap) this.firstArg, (Bitmap) this.secondArg, (LifecycleOwner) this.thirdArg, (Function1) this.fourthArg, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses a fixed constant instead of this.flags, because in this branch flags holds
                // a call argument.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(199687);
                KekDecryptor.renderPlaceholderImage((Modifier) this.target, this.flags, (String) this.firstArg, (C_2) this.secondArg, (CachePolicy) this.thirdArg, (Integer) this.fourthArg, composer2, $changed);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same forced-bit handling as the polyline branch.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppUiUtils.AreaStateTabs((AreaInfoBottomSheetState) this.target, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (Function1) this.fourthArg, composer3, changed);
                return Unit.INSTANCE;
        }
    }
}
