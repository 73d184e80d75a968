/*
 * One lifecycle observer class reused for eight unrelated targets. The mode decides how the
 * untyped target is cast and which lifecycle events matter. The targets are an event callback, a
 * map view driven by the host's lifecycle, a coupon view model's pending job, a media player, a
 * callback held in Compose state, a landing view model's location check, a navigation back queue
 * and a started flag. The cast happens when an event arrives, so a target of the wrong type fails
 * only then, with ClassCastException.
 */
package app.bottomsheet;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import app.coupon.ui.MyCouponViewModel;
import app.navigation5.NavBackQueue;
import app.navigation5.NavEntryHolder;
import app.popup.deleteaccount.ActionDispatcher;
import app.savedstate.StateRestarter;
import app.ui.util3.CollectionsKt;
import com.galrifen.android.stationmap.presentation.landing.CheckLocationCoroutine;
import com.galrifen.android.stationmap.presentation.landing.LandingViewModel;
import com.huawei.hms.maps.MapView;
import coroutine.job.CancellableJob;
import coroutine.job.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineStart;
import media.VideoPlayerHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.MutableState;

public final class LifecycleObserverAction implements LifecycleEventObserver {

    public final int mode;

    public final Object target;

    public LifecycleObserverAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle$Event event) {
        switch (this.mode) {
            case 0:
                switch (event) {
                    case ON_START:
                        ((Function1) this.target).invoke(NavigatorContract.INSTANCE);
                        break;
                    default:
                        break;
                }
                return;
            case 1:
                // Forwards the lifecycle to the map view by event ordinal.
                switch (event.ordinal()) {
                    // In the standard Lifecycle.Event order, ordinals 0 to 5 are ON_CREATE,
                    // ON_START, ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY, matching the map-view
                    // calls below.
                    case 0:
                        ((MapView) this.target).onCreate(new Bundle());
                        return;
                    case 1:
                        ((MapView) this.target).onStart();
                        return;
                    case 2:
                        ((MapView) this.target).onResume();
                        return;
                    case 3:
                        ((MapView) this.target).onPause();
                        return;
                    case 4:
                        ((MapView) this.target).onStop();
                        return;
                    case 5:
                        ((MapView) this.target).onDestroy();
                        return;
                    case 6:
                        return;
                    case 7:
                        return;
                    default:
                        return;
                }
            case 2:
                switch (event) {
                    case ON_RESUME: {
                        MyCouponViewModel myCouponViewModel = (MyCouponViewModel) this.target;
                        myCouponViewModel.trackLandingViewed();
                        // The previous pending job is cancelled before it is replaced, so the job
                        // from an earlier resume does not keep running beside the new one.
                        Job job = myCouponViewModel.pendingJob;
                        Job nextJob = null;
                        if (job != null) {
                            job.cancel(null);
                        }
                        ActionDispatcher actionDispatcher = myCouponViewModel.subscription;
                        if (actionDispatcher != null) {
                            // A new job comes from the dispatcher on each resume; without a
                            // dispatcher, pendingJob ends up null.
                            nextJob = (Job) actionDispatcher.invoke();
                        }
                        myCouponViewModel.pendingJob = nextJob;
                        if (nextJob != null) {
                            // The job is started only after it has been stored in pendingJob, so
                            // the next resume can cancel it.
                            nextJob.start();
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            case 3:
                switch (event) {
                    case ON_PAUSE: {
                        ExoPlayer exoPlayer = (ExoPlayer) this.target;
                        VideoPlayerHolder videoPlayerHolder = (VideoPlayerHolder) exoPlayer;
                        videoPlayerHolder.verifyApplicationThread();
                        // Only ON_PAUSE is handled: playWhenReady is set to false, and nothing in
                        // this observer sets it back on resume.
                        videoPlayerHolder.updatePlayWhenReady(1, false);
                        break;
                    }
                    default:
                        break;
                }
                return;
            case 4:
                if (event == Lifecycle$Event.ON_RESUME) {
                    ((Function0) ((MutableState) this.target).getValue()).invoke();
                    return;
                }
                return;
            case 5:
                switch (event) {
                    case ON_RESUME: {
                        LandingViewModel landingViewModel = (LandingViewModel) this.target;
                        // Any earlier location check is cancelled first, so repeated resumes do
                        // not stack checks; the new job is stored so the next resume can cancel
                        // it.
                        CancellableJob job2 = landingViewModel.cameraState;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        landingViewModel.cameraState = landingViewModel.launch(CoroutineStart.DEFAULT, new CheckLocationCoroutine(landingViewModel, null));
                        break;
                    }
                    default:
                        break;
                }
                return;
            case 6:
                NavBackQueue navBackQueue = (NavBackQueue) this.target;
                // Recorded before the graph check, so the value is kept even while no graph is
                // set.
                navBackQueue.hostLifecycleState = event.getTargetState();
                if (navBackQueue.graph == null) {
                    return;
                }
                // Iterates over a copy, so changes to the back queue made during updateState do
                // not affect this loop.
                ArrayList arrayList = CollectionsKt.toArrayList(navBackQueue.backQueue);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                    // The getClass calls serve as null checks and throw NullPointerException for a
                    // null entry or holder.
                    navBackStackEntry.getClass();
                    NavEntryHolder navEntryHolder = navBackStackEntry.holder;
                    navEntryHolder.getClass();
                    // Each entry gets the host's target state as maxLifecycle before updateState
                    // runs; for example, ON_STOP yields CREATED for every entry.
                    navEntryHolder.maxLifecycle = event.getTargetState();
                    navEntryHolder.updateState();
                }
                return;
            default:
                Lifecycle$Event startEvent = Lifecycle$Event.ON_START;
                StateRestarter stateRestarter = (StateRestarter) this.target;
                // started is true from ON_START until ON_STOP; all other events leave it
                // unchanged.
                if (event == startEvent) {
                    stateRestarter.started = true;
                    return;
                } else if (event == Lifecycle$Event.ON_STOP) {
                    stateRestarter.started = false;
                    return;
                } else {
                    return;
                }
        }
    }

}
