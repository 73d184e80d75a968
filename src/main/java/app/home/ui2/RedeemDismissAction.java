/*
 * A Function0 that clears a loading flag and passes a ResumeNavigation wrapping the stored request
 * to AddressUiKt.resumeSafely with the context. It then marks the presenter idle and returns Unit.
 */
package app.home.ui2;

import androidx.compose.runtime.MutableState;

import app.navigation2.NavigateAction;

import app.session.LocaleActivity;

import app.session2.ResumeNavigation;

import app.address.AddressUiKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import coroutine.context.j;

public final class RedeemDismissAction implements Function0 {

    public final j context;

    public final NavigateAction request;
    public final LocaleActivity presenter;
    public final MutableState loading;

    public RedeemDismissAction(j context, NavigateAction request, LocaleActivity presenter, MutableState loading) {
        this.context = context;

        this.request = request;
        this.presenter = presenter;
        this.loading = loading;
    }

    @Override
    public Object invoke() {

        // The flag is cleared before resuming and the presenter is marked idle last, the same
        // order as kind 1 in RedeemActionLambda.
        this.loading.setValue(false);

        var resume = new ResumeNavigation(this.request);
        AddressUiKt.resumeSafely(resume, this.context);

        presenter.markIdle();

        return Unit.INSTANCE;
    }
}
