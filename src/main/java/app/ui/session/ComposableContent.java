/*
 * Draws one of three Compose bodies, picked by kind, and feeds each the strings, flags and
 * callbacks its screen composable takes. Every branch first tests the low two bits of changed
 * together with y(), and may end after O() without building anything. Otherwise viewModelHolder
 * and payload are cast to the types that branch expects. Each callback object is created only when
 * its keys change or I() returns Composer.Companion.getEmpty(), so one instance reaches the screen
 * across passes until a key changes. The kind 0 body takes its two button actions from
 * NavigationAction; the others hand off to ScreenComposables.
 */
package app.ui.session;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.account.terms.TermsViewModel;
import app.language.LocalizedStringProvider;
import app.language.AppConfig;
import app.compose.lambdas.FavoriteIconContent;
import app.consent.ConsentViewModel;
import app.home.DelayedLaunch;
import app.home.HomeViewModel;
import app.home.NavigationCallback;
import app.home.ViewModelCallback;
import app.redemption.ui2.SearchViewModelAction;
import app.session.LocaleActivity;
import app.support.AppHelpers;
import app.ui.screens2.ScreenComposables;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Composable content lambda; {@code kind} selects the body: 0 draws the content panel with its two
 * navigation actions, 1 the message screen, any other value the reward dialog.
 */
public final class ComposableContent implements Function2 {
    /**
     * Cast to HomeDataContinuation when kind is 0, to HomeViewModel when 1 and to ConsentViewModel
     * otherwise; a mismatched type throws ClassCastException on the first non-skipped invoke.
     */
    public final Kh.a_2 viewModelHolder;
    /**
     * In kind 0 it picks the headline and body string ids and is given to FavoriteIconContent;
     * kind 1 passes it to showMessageScreen and the default branch to showRewardDialog.
     */
    public final boolean showBanner;
    /**
     * Must be a LocaleActivity for kind 0, a TermsViewModel for kind 1 and a HomeViewModel
     * otherwise; it is cast afresh on each invoke.
     */
    public final Object payload;
    public final int kind;

    public ComposableContent(Kh.a_2 viewModelHolder, boolean showBanner, Object payload, int kind) {
        this.kind = kind;
        this.viewModelHolder = viewModelHolder;
        this.showBanner = showBanner;
        this.payload = payload;
    }

    /**
     * Fixes kind at 1, the branch that reads the holder as HomeViewModel and the payload as
     * TermsViewModel; note the payload comes before the flag here.
     */
    public ComposableContent(HomeViewModel viewModelHolder, TermsViewModel payload, boolean showBanner) {
        this.kind = 1;
        this.viewModelHolder = viewModelHolder;
        this.payload = payload;
        this.showBanner = showBanner;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer composerArg = (Composer) composer;
                ComposerImpl skipComposer;
                // Only when changed & 3 equals 2 (for example changed = 6) and y() returns true
                // does O() run and the panel get skipped; bits such as 0, 1 or 3 always take the
                // else branch.
                if ((((Number) changed).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composerArg).y()) {
                    skipComposer.O();
                } else {
                    HomeDataContinuation h = (HomeDataContinuation) viewModelHolder;
                    // Each string lookup reads the lazy stateHolder again; showBanner true selects
                    // the first id of each headline and body pair, false the second, and the
                    // call-to-action id is the same either way.
                    String headline = ((LocalizedStringProvider) ((AppConfig) ((Lazy) h.stateHolder).getValue()))
                            .getLocalizedString(showBanner
                                    ? 2131886433
                                    : 2131886439);
                    String bodyText = ((LocalizedStringProvider) ((AppConfig) ((Lazy) h.stateHolder).getValue()))
                            .getLocalizedString(showBanner
                                    ? 2131886432
                                    : 2131886435);
                    String ctaText = ((LocalizedStringProvider) ((AppConfig) ((Lazy) h.stateHolder).getValue()))
                            .getLocalizedString(2131886434);
                    // The icon lambda is remembered under a fixed key and receives showBanner, so
                    // the icon follows the same flag as the text.
                    ComposableLambda icon2 = ComposableLambdaKt.rememberComposableLambda(-1953976822, true, new FavoriteIconContent(showBanner, 2), composerArg, 54);
                    ComposerImpl composerImpl = (ComposerImpl) composerArg;
                    composerImpl.U(-1633490746);
                    LocaleActivity navigator2 = (LocaleActivity) payload;
                    // The non-short-circuit | makes j run on both navigator2 and h every pass, so
                    // a change in either one rebuilds the action.
                    boolean keyChanged = composerImpl.j(navigator2) | composerImpl.j(h);
                    Object occupant = composerImpl.I();
                    // The value from I() is replaced through f0 only on a key change or when it
                    // equals Composer.Companion.getEmpty(); otherwise the earlier action is reused.
                    if (keyChanged || occupant == Composer.Companion.getEmpty()) {
                        occupant = new NavigationAction(navigator2, h, 0);
                        composerImpl.f0(occupant);
                    }

                    // Built with NavigationAction kind 0, which navigates home and then to login.
                    Function0 primaryCta = (Function0) occupant;
                    composerImpl.q(false);
                    // A second slot cached the same way, but holding NavigationAction kind 1,
                    // which only navigates home.
                    composerImpl.U(-1633490746);
                    boolean keyChanged2 = composerImpl.j(navigator2) | composerImpl.j(h);
                    Object occupant2 = composerImpl.I();
                    if (keyChanged2 || occupant2 == Composer.Companion.getEmpty()) {
                        occupant2 = new NavigationAction(navigator2, h, 1);
                        composerImpl.f0(occupant2);
                    }

                    Function0 secondaryCta = (Function0) occupant2;
                    composerImpl.q(false);
                    // Only the three strings, the icon and the two actions are supplied; every
                    // other position gets null or false.
                    AppHelpers.drawContentPanel(headline, bodyText, null,
                            ctaText, null, false, null,
                            null, icon2, null, null,
                            primaryCta, null, secondaryCta, composerImpl, 100663296, 0, 5876);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composerArg = (Composer) composer;
                // Same skip rule as kind 0, written as an early return of Unit after O().
                int changedBits = ((Number) changed).intValue() & 3;
                Unit unit = Unit.INSTANCE;
                if (changedBits == 2) {
                    ComposerImpl skipComposer = (ComposerImpl) composerArg;
                    if (skipComposer.y()) {
                        skipComposer.O();
                        return unit;
                    }
                }

                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                composerImpl.U(-1633490746);
                HomeViewModel viewModel2 = (HomeViewModel) viewModelHolder;
                // The effect is rebuilt whenever either the HomeViewModel or the TermsViewModel
                // instance differs from the earlier pass.
                boolean keyChanged = composerImpl.j(viewModel2) | composerImpl.j((TermsViewModel) payload);
                Object occupant = composerImpl.I();
                if (keyChanged || occupant == Composer.Companion.getEmpty()) {
                    occupant = new DelayedLaunch(viewModel2, (TermsViewModel) payload, null);
                    composerImpl.f0(occupant);
                }

                Function2 effect = (Function2) occupant;
                composerImpl.q(false);
                // The effect is passed to R.b_2.f with Unit before the needsReaccept check, so
                // that call happens whether or not the message screen follows.
                R.b_2.f(effect, composerImpl, unit);
                // The screen is shown only while needsReaccept holds false; a true value leaves
                // just the effect call for this pass.
                if (!((Boolean) ((TermsViewModel) payload).needsReaccept.getValue()).booleanValue()) {
                    ScreenComposables.showMessageScreen(viewModel2, showBanner, null, composerImpl, 0);
                }

                return unit;
            }
            default: {
                Composer composerArg = (Composer) composer;
                ComposerImpl skipComposer;
                if ((((Number) changed).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composerArg).y()) {
                    skipComposer.O();
                } else if (!((Boolean) ((ConsentViewModel) viewModelHolder).accepted.getValue()).booleanValue()) {
                    ComposerImpl composerImpl = (ComposerImpl) composerArg;
                    composerImpl.U(5004770);
                    // All five callbacks below are keyed on this HomeViewModel alone, so a new
                    // instance rebuilds every one of them.
                    HomeViewModel viewModel = (HomeViewModel) payload;
                    boolean refChanged = composerImpl.j(viewModel);
                    Object occupant = composerImpl.I();
                    if (refChanged || occupant == Composer.Companion.getEmpty()) {
                        // ViewModelCallback kinds 0, 1 and 2 feed the first, fourth and fifth
                        // callback parameters of showRewardDialog.
                        occupant = new ViewModelCallback(viewModel, 0);
                        composerImpl.f0(occupant);
                    }

                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) occupant;
                    composerImpl.q(false);
                    composerImpl.U(5004770);
                    boolean refChanged2 = composerImpl.j(viewModel);
                    Object occupant2 = composerImpl.I();
                    if (refChanged2 || occupant2 == Composer.Companion.getEmpty()) {
                        // A function reference to HomeViewModel.onNavPayment; it is read back as a
                        // KFunction and then used as a Function0, so the object must implement
                        // both.
                        occupant2 = new SearchViewModelAction(0, viewModel,
                                HomeViewModel.class, "onNavPayment", "onNavPayment()V", 0, 25);
                        composerImpl.f0(occupant2);
                    }

                    KFunction navPaymentRef = (KFunction) occupant2;
                    composerImpl.q(false);
                    Function0 onNavPayment = (Function0) navPaymentRef;
                    composerImpl.U(5004770);
                    boolean refChanged3 = composerImpl.j(viewModel);
                    Object occupant3 = composerImpl.I();
                    if (refChanged3 || occupant3 == Composer.Companion.getEmpty()) {
                        occupant3 = new NavigationCallback(viewModel, 1, (byte) 0);
                        composerImpl.f0(occupant3);
                    }

                    Function2 navigationCallback = (Function2) occupant3;
                    composerImpl.q(false);
                    composerImpl.U(5004770);
                    boolean refChanged4 = composerImpl.j(viewModel);
                    Object occupant4 = composerImpl.I();
                    if (refChanged4 || occupant4 == Composer.Companion.getEmpty()) {
                        occupant4 = new ViewModelCallback(viewModel, 1);
                        composerImpl.f0(occupant4);
                    }

                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) occupant4;
                    composerImpl.q(false);
                    composerImpl.U(5004770);
                    boolean refChanged5 = composerImpl.j(viewModel);
                    Object occupant5 = composerImpl.I();
                    if (refChanged5 || occupant5 == Composer.Companion.getEmpty()) {
                        occupant5 = new ViewModelCallback(viewModel, 2);
                        composerImpl.f0(occupant5);
                    }

                    kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) occupant5;
                    composerImpl.q(false);
                    ScreenComposables.showRewardDialog(showBanner, firstCallback, onNavPayment, navigationCallback, secondCallback, thirdCallback, composerImpl, 0);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
