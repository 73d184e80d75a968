/*
 * Zero-argument action that starts a map update by launching a MapUpdateCoroutine in the scope
 * Z_2.f returns for the lifecycle owner. It hands over the view model, source type, map host,
 * points, zoom flag, amount, animate flag, count and both captured states, and returns the Job
 * from launch.
 */
package app.map2;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Z_2;
import com.galrifen.android.map.presentation.PositionUpdateSourceType;
import java.util.List;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCoroutineAction implements kotlin.jvm.functions.Function0 {
    public final androidx.lifecycle.w_2 $lifecycleOwner;
    public final PositionUpdateSourceType $sourceType;
    public final MapHost $state;
    public final List $points;
    public final MutableState $followUser$delegate;
    public final MutableState $resetRequested$delegate;
    public final MapViewModel this$0;
    public final boolean $zoomOnly;
    public final float $amount;
    public final boolean $animate;
    public final int $count;

    public LaunchCoroutineAction(androidx.lifecycle.w_2 lifecycleOwner, MapViewModel viewModel, PositionUpdateSourceType sourceType, MapHost mapHost, List list, boolean zoomOnly, float amount, boolean animate, int count, MutableState followUser, MutableState resetRequested) {
        this.$lifecycleOwner = lifecycleOwner;
        this.this$0 = viewModel;
        this.$sourceType = sourceType;
        this.$state = mapHost;
        this.$points = list;
        this.$zoomOnly = zoomOnly;
        this.$amount = amount;
        this.$animate = animate;
        this.$count = count;
        this.$followUser$delegate = followUser;
        this.$resetRequested$delegate = resetRequested;
    }

    @Override 
    public final Object invoke() {
        androidx.lifecycle.r_2 lifecycleScope = Z_2.f(this.$lifecycleOwner);
        // LAZY means the body does not run when launch returns; it begins only once the returned
        // Job is started or joined, so a caller that drops the Job never runs the update.
        CoroutineStart coroutineStart = CoroutineStart.LAZY;
        MapHost mapHost = this.$state;
        List list = this.$points;
        MapViewModel viewModel = this.this$0;
        PositionUpdateSourceType sourceType = this.$sourceType;
        // EmptyCoroutineContext adds nothing to the scope's own context, so the job runs on that
        // scope's dispatcher as a child of its job.
        return kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, coroutineStart, new MapUpdateCoroutine(viewModel, sourceType, mapHost, list, this.$zoomOnly, this.$amount, this.$animate, this.$count, this.$followUser$delegate, this.$resetRequested$delegate, null));
    }
}
