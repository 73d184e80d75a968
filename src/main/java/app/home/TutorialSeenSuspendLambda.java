package app.home;

import Xg.A_2;

import storage.PreferenceStorage;

import vg.x_2;

import coroutine.context.c_2;

public final class TutorialSeenSuspendLambda extends Bg.i implements Kg.e_2 {
    public final HomeViewModel viewModel;

    public TutorialSeenSuspendLambda(HomeViewModel viewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new TutorialSeenSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body once on a fresh copy and always returns Unit, whatever invokeSuspend
        // returns.
        TutorialSeenSuspendLambda lambda = (TutorialSeenSuspendLambda) create((A_2) obj, (c_2) obj2);
        x_2 unit = x_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Jf.e_2.B(obj);
        ((PreferenceStorage) this.viewModel.preferences).put("HAS_SEEN_TUTORIAL", "1", true);
        return x_2.a;
    }
}
