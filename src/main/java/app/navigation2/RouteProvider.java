/*
 * Produces the serializer for one of 29 navigation route types, chosen by the index fixed at
 * construction. invoke tests index against the constants 0 to 28 in a non-numeric order and
 * returns the first match. Each value appears exactly once, so the order changes only how many
 * tests run, never the result. Every call goes back to the route class's createSerializer instead
 * of keeping a result here.
 */
package app.navigation2;

import com.galrifen.android.core.navigator.ChallengeRewardHistoryRoute;
import com.galrifen.android.core.navigator.ContactUsRoute;
import com.galrifen.android.core.navigator.DonationRoute;
import com.galrifen.android.core.navigator.EmergencyCallRoute;
import com.galrifen.android.core.navigator.FaqRoute;
import com.galrifen.android.core.navigator.HomeRoute;
import com.galrifen.android.core.navigator.HowToAndFaqRoute;
import com.galrifen.android.core.navigator.InthaninWebViewRoute;
import com.galrifen.android.core.navigator.MainRoute;
import com.galrifen.android.core.navigator.MyAddressRoute;
import com.galrifen.android.core.navigator.MyTreeHowToRoute;
import com.galrifen.android.core.navigator.MyTreeLandingRoute;
import com.galrifen.android.core.navigator.NearByStoreListRoute;
import com.galrifen.android.core.navigator.NotificationRoute;
import com.galrifen.android.core.navigator.OilPriceRoute;
import com.galrifen.android.core.navigator.OnboardingRoute;
import com.galrifen.android.core.navigator.PointCollectRoute;
import com.galrifen.android.core.navigator.PointExchangeRoute;
import com.galrifen.android.core.navigator.PointHistoryRoute;
import com.galrifen.android.core.navigator.PrivacyPolicyDetailRoute;
import com.galrifen.android.core.navigator.PrivacyPolicyMenuRoute;
import com.galrifen.android.core.navigator.PrivacyPolicySettingRoute;
import com.galrifen.android.core.navigator.PrivilegeMemberRoute;
import com.galrifen.android.core.navigator.ProfileRoute;
import com.galrifen.android.core.navigator.RedemptionFavoriteRoute;
import com.galrifen.android.core.navigator.RedemptionOtpRoute;
import com.galrifen.android.core.navigator.RedemptionSearchRoute;
import com.galrifen.android.core.navigator.SettingNotificationRoute;
import com.galrifen.android.core.navigator.SettingRoute;
import com.galrifen.android.core.navigator.SplashRoute;

import kotlin.jvm.functions.Function0;

public final class RouteProvider implements Function0 {
    /**
     * The expected range is 0 to 28; nothing rejects other values, which get the splash
     * serializer.
     */
    public final int index;
    public RouteProvider(int index) {
        this.index = index;
    }
    @Override
    public Object invoke() {
        // The privacy policy menu and setting serializers come first, so indices 20 and 21 resolve
        // after one or two comparisons.
        if(index==20) return PrivacyPolicyMenuRoute.createSerializer();
        if(index==21) return PrivacyPolicySettingRoute.createSerializer();
        if(index==1) return ContactUsRoute.createSerializer();
        if(index==19) return PrivacyPolicyDetailRoute.createSerializer();
        if(index==7) return InthaninWebViewRoute.createSerializer();
        if(index==4) return FaqRoute.createSerializer();
        if(index==14) return OilPriceRoute.createSerializer();
        if(index==25) return RedemptionOtpRoute.createSerializer();
        if(index==17) return PointExchangeRoute.createSerializer();
        // Example: index 11 fails the nine tests above and matches here on the tenth, giving the
        // MyTreeLandingRoute serializer.
        if(index==11) return MyTreeLandingRoute.createSerializer();
        if(index==27) return SettingNotificationRoute.createSerializer();
        if(index==16) return PointCollectRoute.createSerializer();
        if(index==13) return NotificationRoute.createSerializer();
        if(index==26) return RedemptionSearchRoute.createSerializer();
        if(index==23) return ProfileRoute.createSerializer();
        if(index==6) return HowToAndFaqRoute.createSerializer();
        if(index==9) return MyAddressRoute.createSerializer();
        if(index==24) return RedemptionFavoriteRoute.createSerializer();
        if(index==10) return MyTreeHowToRoute.createSerializer();
        if(index==28) return SettingRoute.createSerializer();
        if(index==18) return PointHistoryRoute.createSerializer();
        if(index==2) return DonationRoute.createSerializer();
        if(index==15) return OnboardingRoute.createSerializer();
        // Index 0 is tested near the end, so it runs 23 failed comparisons before matching.
        if(index==0) return ChallengeRewardHistoryRoute.createSerializer();
        if(index==5) return HomeRoute.createSerializer();
        if(index==22) return PrivilegeMemberRoute.createSerializer();
        if(index==8) return MainRoute.createSerializer();
        if(index==12) return NearByStoreListRoute.createSerializer();
        if(index==3) return EmergencyCallRoute.createSerializer();
        // Splash has no index of its own: this line is reached only when none of 0 to 28 matched,
        // such as for index 29 or -1.
        return SplashRoute.createSerializer();
    }
}
