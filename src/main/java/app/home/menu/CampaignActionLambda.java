/*
 * Zero-argument click callback for home widgets. It turns a captured entity into an action and
 * hands that action to a four-argument callback, together with the entity, its position and the
 * widget id. Variants 0 and 1 take a HomePrivilegeEntity and open a coupon, premium or privilege
 * detail page chosen by its campaign type. Variant 2 reports a nearby-store click for a
 * StationStoreInfoEntity.
 */
package app.home.menu;

import app.callbacks.NavigateAction;
import app.callbacks.OnNearByClicked;

import app.home.model.HomePrivilegeEntity;

import app.navigation2.CouponDetailDestination;
import app.navigation2.NavigationCommand;
import app.navigation2.PremiumDetailDestination;
import app.navigation2.PrivilegeDetailDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import stationmap.StationStoreInfoEntity;

public final class CampaignActionLambda implements Function0 {
    public final int switching_field;
    public final kotlin.jvm.functions.Function4 $onAction;
    /**
     * Holds a HomePrivilegeEntity in variants 0 and 1 and a StationStoreInfoEntity in variant 2.
     * Pairing an entity with the wrong variant makes the cast in invoke throw ClassCastException.
     */
    public final Object $any;
    public final int $position;
    public final String $widgetID;

    /**
     * This constructor always builds variant 2, the nearby-store click.
     */
    public CampaignActionLambda(kotlin.jvm.functions.Function4 onAction, StationStoreInfoEntity stationStoreInfoEntity, int position, String widgetID) {
        this.switching_field = 2;
        this.$onAction = onAction;
        this.$any = stationStoreInfoEntity;
        this.$position = position;
        this.$widgetID = widgetID;
    }

    @Override
    public final Object invoke() {
        String url;
        switch (this.switching_field) {
            case 0:
                HomePrivilegeEntity privilegeEntity = (HomePrivilegeEntity) this.$any;
                String id = privilegeEntity.id;
                // With no id there is no detail URL, so the callback is not called at all.
                if (id != null) {
                    // Example: campaignType PREMIUM with id "A1" builds
                    // PREMIUM_DETAIL.buildUrl("A1", null) and navigates there. Any type other than
                    // the three listed leaves url null, and nothing is sent. campaignType must not
                    // be null, because a switch on a null enum throws NullPointerException.
                    switch (privilegeEntity.campaignType) {
                        case CASH_COUPON:
                            url = CouponDetailDestination.COUPON_DETAIL.buildUrl(id);
                            break;
                        case PREMIUM:
                            url = PremiumDetailDestination.PREMIUM_DETAIL.buildUrl(id, null);
                            break;
                        case PRIVILEGE:
                            url = PrivilegeDetailDestination.PRIVILEGE_DETAIL.buildUrl(id, null);
                            break;
                        default:
                            url = null;
                            break;
                    }
                    if (url != null) {
                        this.$onAction.invoke(new NavigateAction(new NavigationCommand(url, null, false, 4)), privilegeEntity, Integer.valueOf(this.$position), this.$widgetID);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                HomePrivilegeEntity privilegeEntity2 = (HomePrivilegeEntity) this.$any;
                String id2 = privilegeEntity2.id;
                if (id2 != null) {
                    // Works the same as variant 0, but url2 starts as null, so unlisted types fall
                    // through without a default case.
                    String url2 = null;
                    switch (privilegeEntity2.campaignType) {
                        case CASH_COUPON:
                            url2 = CouponDetailDestination.COUPON_DETAIL.buildUrl(id2);
                            break;
                        case PREMIUM:
                            url2 = PremiumDetailDestination.PREMIUM_DETAIL.buildUrl(id2, null);
                            break;
                        case PRIVILEGE:
                            url2 = PrivilegeDetailDestination.PRIVILEGE_DETAIL.buildUrl(id2, null);
                            break;
                    }
                    if (url2 != null) {
                        this.$onAction.invoke(new NavigateAction(new NavigationCommand(url2, null, false, 4)), privilegeEntity2, Integer.valueOf(this.$position), this.$widgetID);
                    }
                }
                return Unit.INSTANCE;
            default:
                StationStoreInfoEntity store = (StationStoreInfoEntity) this.$any;
                kotlin.jvm.functions.Function4 onAction = this.$onAction;
                // The store's sor value is wrapped as the action, and the store itself is passed
                // on as the entity.
                OnNearByClicked onNearByClicked = new OnNearByClicked(store.sor);
                Integer position = Integer.valueOf(this.$position);
                String widgetID = this.$widgetID;
                onAction.invoke(onNearByClicked, store, position, widgetID);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 0 or 1 from a privilege entity; both variants send the same detail
     * navigation.
     */
    public CampaignActionLambda(HomePrivilegeEntity privilegeEntity, kotlin.jvm.functions.Function4 onAction, int position, String widgetID, int variant) {
        this.switching_field = variant;
        this.$any = privilegeEntity;
        this.$onAction = onAction;
        this.$position = position;
        this.$widgetID = widgetID;
    }
}
