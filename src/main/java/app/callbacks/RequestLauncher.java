/*
 * On invoke, turns a home banner's id into a promotion-detail URL, wraps it in a DeepLinkNavigate
 * inside a NavigateAction, and hands that event together with the banner to the action callback. A
 * banner with a null id produces no call at all.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.home.model.HomeCdsBannerEntity;
import app.navigation2.DeepLinkNavigate;
import app.navigation2.PromotionDetailDestination;
import kotlin.Unit;

public final class RequestLauncher implements Function0 {
    public final int mode;
    public final HomeCdsBannerEntity state;
    public final Function2 action;

    public RequestLauncher(HomeCdsBannerEntity homeCdsBannerEntity, Function2 function2, int n) {
        this.mode = n;
        this.state = homeCdsBannerEntity;
        this.action = function2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                HomeCdsBannerEntity homeCdsBannerEntity = this.state;
                String string2 = homeCdsBannerEntity.id;
                // Mode 0 also skips a zero-length id. The default branch checks only for null, so
                // it builds a URL even from an empty id.
                if (string2 != null && string2.length() != 0) {
                    NavigateAction navigateAction = new NavigateAction(new DeepLinkNavigate(PromotionDetailDestination.ROUTE.buildUrl(homeCdsBannerEntity.id), null, false, 6));
                    // The banner is passed along with the event, so the callback receives its
                    // source as well.
                    this.action.invoke(navigateAction, homeCdsBannerEntity);
                }
                return Unit.INSTANCE;
            }
            default: {
                HomeCdsBannerEntity homeCdsBannerEntity = this.state;
                String string2 = homeCdsBannerEntity.id;
                if (string2 != null) {
                    NavigateAction navigateAction = new NavigateAction(new DeepLinkNavigate(PromotionDetailDestination.ROUTE.buildUrl(string2), null, false, 6));
                    this.action.invoke(navigateAction, homeCdsBannerEntity);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
