/*
 * Plays click feedback for a view from a coroutine body, but only while the feedback setting held
 * by the RewardRepository is enabled. invoke builds a fresh instance through create and runs its
 * body once without suspending. The check and both effects therefore happen before invoke returns.
 */
package app.ui.components2;

import android.view.View;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import haptics.FeedbackPerformer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.reward.repository.RewardRepository;
import kotlinx.coroutines.CoroutineScope;

public final class ClickFeedbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RewardRepository settings;
    public final FeedbackPerformer feedback;
    public final View view;

    public ClickFeedbackSuspend(RewardRepository rewardRepository, FeedbackPerformer feedbackPerformer, View view, Continuation continuation) {
        super(2, continuation);
        this.settings = rewardRepository;
        this.feedback = feedbackPerformer;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope is unused. The copy keeps the same repository, performer and view.
        FeedbackPerformer feedbackPerformer = this.feedback;
        View view = this.view;
        return new ClickFeedbackSuspend(this.settings, feedbackPerformer, view, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClickFeedbackSuspend clickFeedbackSuspend = (ClickFeedbackSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clickFeedbackSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // The setting is read each time the body runs, so a change to it takes effect on the next
        // run without rebuilding this lambda.
        if (!this.settings.feedbackSetting.isEnabled()) {
            return Unit.INSTANCE;
        }
        // Feedback runs before the sound. Both are skipped together when the setting is off.
        this.feedback.perform(0);
        // 0 is SoundEffectConstants.CLICK. Android plays it only if sound effects are enabled for
        // this view.
        this.view.playSoundEffect(0);
        return Unit.INSTANCE;
    }
}
