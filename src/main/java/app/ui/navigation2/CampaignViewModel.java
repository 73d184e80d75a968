/*
 * Extends TransactionOtpViewModel to handle three fixed actions: restarting the countdown, or
 * popping the navigator back through a deep link to the promotion or premium-detail route. Any
 * other MyTreeScreens value throws.
 */
package app.ui.navigation2;

import app.exceptions.ExceptionFactory;
import app.mytree.ui.MyTreeScreens;
import app.navigation2.DeepLinkNavigate;
import app.navigation2.NavigationHandler;
import app.navigation2.Navigator;
import app.navigation2.PremiumDetailDestination;
import app.navigation2.PromotionDestination;
import app.transaction.survey.TransactionOtpViewModel;
import survey.SurveyApiService;
import survey.SurveyRepository;

public final class CampaignViewModel
extends TransactionOtpViewModel {
    public final void handleAction(MyTreeScreens myTreeScreens) {
        DeepLinkNavigate deepLinkNavigate;
        Navigator navigator;
        // Actions are compared with equals against singleton instances, so each branch matches
        // exactly one object.
        if (myTreeScreens.equals(RestartCountdownAction.INSTANCE)) {
            this.restartCountdown();
        } else if (myTreeScreens.equals(PromotionAction.INSTANCE)) {
            navigator = this.getNavigator();
            // The promotion branch calls popUpToDeeplink with false, and the premium branch calls
            // it with true.
            deepLinkNavigate = new DeepLinkNavigate(PromotionDestination.INSTANCE.getRoute(), null, false, 6);
            ((NavigationHandler) navigator).popUpToDeeplink(deepLinkNavigate, false);
        } else {
            if (!myTreeScreens.equals(PremiumDetailAction.INSTANCE)) {
                // Unmatched actions throw ExceptionFactory(14) instead of being ignored.
                throw new ExceptionFactory(14);
            }
            // The navigator is cast to NavigationHandler, so a navigator of another type would
            // throw ClassCastException.
            navigator = this.getNavigator();
            deepLinkNavigate = new DeepLinkNavigate(PremiumDetailDestination.PREMIUM_DETAIL.getRoute(), null, false, 6);
            ((NavigationHandler) navigator).popUpToDeeplink(deepLinkNavigate, true);
        }
    }

    /**
     * Passes all three dependencies unchanged to TransactionOtpViewModel.
     */
    public CampaignViewModel(String string2, SurveyApiService surveyApiService, SurveyRepository surveyRepository) {
        super(string2, surveyApiService, surveyRepository);
    }
}
