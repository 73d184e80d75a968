/*
 * Runs the post-welcome step as a coroutine body bound to a WelcomeViewModel. It records in the
 * view model's preference store that the first login has happened, then routes navigation by the
 * screen the welcome flow was opened from. Both routes end by posting an empty result under
 * "login-success-key", so a screen waiting on that key hears of the finished login either way. The
 * body never suspends and returns Unit.
 */
package app.account.welcome;

import app.cache.CacheModule;

import kotlin.ResultKt;

import app.navigation2.LoginDestination;
import app.navigation2.MainDestination;
import app.navigation2.DeepLinkNavigate;
import app.navigation2.NavigationHandler;
import app.navigation2.NavigatorContract;

import com.galrifen.android.account.domain.login.WelcomeMemberInformation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WelcomeLoginContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelcomeViewModel viewModel;

    public WelcomeLoginContinuation(WelcomeViewModel welcomeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = welcomeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh instance tied to the same view model, and the incoming
        // argument is not captured.
        return new WelcomeLoginContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WelcomeLoginContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any side effect runs.
        ResultKt.throwOnFailure(obj);
        WelcomeViewModel welcomeViewModel = this.viewModel;
        ((CacheModule) welcomeViewModel.preferenceStore).putBoolean("FIRST_TIME_LOGIN", "1", true);
        // The prefix test ignores case: a fromScreen of "welcome_home" takes the first branch, and
        // "profile" takes the second.
        if (kotlin.text.StringsKt.startsWith(((WelcomeMemberInformation) welcomeViewModel.welcomeInfoState.getValue()).getFromScreen(), "WELCOME", true)) {
            NavigationHandler navigationHandler = (NavigationHandler) welcomeViewModel.getRepository();
            navigationHandler.popToStartDestination(true);
            navigationHandler.dispatch(new DeepLinkNavigate(MainDestination.INSTANCE.buildUrl(), null, false));
            navigationHandler.postResult("", "login-success-key");
        } else {
            NavigatorContract navigatorContract = welcomeViewModel.getRepository();
            DeepLinkNavigate loginCommand = new DeepLinkNavigate(LoginDestination.INSTANCE.buildUrl("", false, null), null, false);
            NavigationHandler navigationHandler2 = (NavigationHandler) navigatorContract;
            navigationHandler2.popUpToDeeplink(loginCommand, true);
            navigationHandler2.postResult("", "login-success-key");
        }
        return Unit.INSTANCE;
    }
}
