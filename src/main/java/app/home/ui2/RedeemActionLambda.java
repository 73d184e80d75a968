/*
 * Bundles three no-argument actions in one Function0 and chooses among them by the kind fixed in
 * each constructor. Kinds 0 and 1 both clear a MutableState flag to false, pass
 * ResumeSignal.INSTANCE to AddressUiKt.resumeSafely with the stored context, and call markIdle on
 * the LocaleActivity; they differ only in order. Kind 2 reads a LoginGate from the holder's lazy
 * gateState and starts a login, wiring the navigation and login callbacks to the same context.
 */
package app.home.ui2;

import androidx.compose.runtime.MutableState;

import app.navigation2.DeepLinkNavigate;

import app.navigation2.NavigateAction;

import app.session.LocaleActivity;

import app.session2.ResumeSignal;

import app.address.AddressUiKt;

import login.LoginGate;

import login.LoginGateImpl;

import login.callback.LoginCallback;

import login.callback.LoginStateHolder;

import login.callback.NavigateCallback;

import kotlin.Lazy;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import coroutine.context.j;

public final class RedeemActionLambda implements Function0 {
    // selects which of the three actions invoke() runs
    public final int kind;
    /**
     * Holds a LocaleActivity for kinds 0 and 1 and a LoginStateHolder for kind 2; invoke casts it
     * to match the kind.
     */
    public final Object target;
    public final j context;
    /**
     * Holds a MutableState for kinds 0 and 1 and a NavigateAction for kind 2.
     */
    public final Object state;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ((LocaleActivity) this.target).markIdle();
                AddressUiKt.resumeSafely((Object) ResumeSignal.INSTANCE, this.context);
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((MutableState) this.state).setValue(Boolean.FALSE);
                AddressUiKt.resumeSafely((Object) ResumeSignal.INSTANCE, this.context);
                ((LocaleActivity) this.target).markIdle();
                return Unit.INSTANCE;
            }

            default: {
                // getValue on the Kotlin Lazy creates the gate on first use and returns the same
                // instance afterwards.
                LoginGate state = (LoginGate) ((Lazy) ((LoginStateHolder) this.target).gateState).getValue();
                NavigateAction action = (NavigateAction) this.state;
                DeepLinkNavigate nav = null;
                if (action instanceof DeepLinkNavigate) {
                    nav = (DeepLinkNavigate) action;
                }
                // Only a DeepLinkNavigate carries isSingleTop, so any other action, including
                // null, logs in with false.
                boolean isSingleTop = false;
                if (nav != null) {
                    isSingleTop = nav.isSingleTop;
                }
                j context = this.context;
                ((LoginGateImpl) state).login(
                        isSingleTop,
                        new NavigateCallback(context, action, 0),
                        new NavigateCallback(context, action, 1),
                        new LoginCallback(context, 0),
                        new LoginCallback(context, 1),
                        new LoginCallback(context, 2)
                );

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The three constructors differ only in parameter order, and that order alone selects kind 0,
     * 1 or 2.
     */
    public RedeemActionLambda(LocaleActivity target, j context, MutableState state) {
        this.kind = 0;
        this.target = target;
        this.context = context;
        this.state = state;
    }

    public RedeemActionLambda(j context, LocaleActivity target, MutableState state) {
        this.kind = 1;
        this.context = context;
        this.target = target;
        this.state = state;
    }

    public RedeemActionLambda(LoginStateHolder target, NavigateAction state, j context) {
        this.kind = 2;
        this.target = target;
        this.state = state;
        this.context = context;
    }
}
