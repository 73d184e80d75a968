/*
 * Zero-argument callback bound to a WebViewViewModel, whose mode picks one of two actions. It
 * either restarts the access-link fetch through the view model's default launcher, or pops the
 * navigation stack through the repository cast to NavigationHandler. It always returns Unit.
 */
package app.accesslink;

import app.navigation2.NavigationHandler;
import app.session.SessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewBackAction implements Function0 {

    public final int mode;

    public final WebViewViewModel viewModel;

    public WebViewBackAction(WebViewViewModel webViewViewModel, int i) {
        this.mode = i;
        this.viewModel = webViewViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        WebViewViewModel webViewViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        // Modes 1 and 2 navigate up; mode 0 and any other value relaunch AccessLinkFetcher.
        switch (i) {
            case 0:
                SessionViewModel.launchDefault(webViewViewModel, new AccessLinkFetcher(webViewViewModel, null));
                return unit;
            case 1:
                ((NavigationHandler) webViewViewModel.getRepository()).navigateUp();
                return unit;
            case 2:
                ((NavigationHandler) webViewViewModel.getRepository()).navigateUp();
                return unit;
            default:
                SessionViewModel.launchDefault(webViewViewModel, new AccessLinkFetcher(webViewViewModel, null));
                return unit;
        }
    }

}
