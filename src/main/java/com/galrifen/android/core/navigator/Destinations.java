/*
 * Collects navigation route strings as compile-time String constants, from top-level screens to
 * nested paths whose segments are joined by "/". Many share a prefix such as "account/",
 * "member-reward/" or "station-map/". Every value is distinct, so a route string picks out exactly
 * one constant.
 */
package com.galrifen.android.core.navigator;

import androidx.annotation.Keep;

@Keep
public final class Destinations {

    public static final int $stable = 0;
    /**
     * INSTANCE and the private constructor give a single object, but the constants are static and
     * need no instance.
     */
    public static final Destinations INSTANCE = new Destinations();
    /**
     * These are static final String literals, so the compiler copies them into calling classes.
     * Editing one takes effect only after its users are recompiled too.
     */
    public static final String MAIN = "main";
    public static final String SEARCH_STATION = "search-station";
    public static final String LOGIN = "login";
    public static final String REGISTER = "register";
    public static final String RECOVERY = "recovery";
    public static final String POINT_COLLECT = "point-collect";
    public static final String POINT_EXCHANGE = "point-exchange";
    public static final String POINT_PAY_AND_COLLECT = "point-pay-and-collect";
    public static final String STORE_FILTER_STATION = "store-filter-station";
    public static final String NEAR_BY_STORE_LIST = "neay-by-store/list";
    public static final String ADVANCED_FILTER_STATION = "advanced-filter-station";
    public static final String PROFILE = "profile";
    /**
     * Account entries start with ACCOUNT's "account/" prefix. The privacy policy entries nest
     * deeper: PRIVACY_POLICY_SETTING is PRIVACY_POLICY plus "/setting".
     */
    public static final String MY_ADDRESS = "account/my-address";
    public static final String TERM_AND_CONDITION_MENU = "account/term-and-condition-menu";
    public static final String TERM_AND_CONDITION_DETAIL_APP = "account/term-and-conditions/app";
    public static final String TERM_AND_CONDITION_DETAIL_BCP = "account/term-and-conditions/bcp";
    public static final String PRIVACY_POLICY = "account/privacy-policy-menu";
    public static final String PRIVACY_POLICY_DETAIL = "account/privacy-policy";
    public static final String PRIVACY_POLICY_SETTING = "account/privacy-policy/setting";
    public static final String EMERGENCY_CALL = "account/emergency-calls";
    public static final String CONTACT_US = "account/contact-us";
    public static final String CHAT = "chat";
    public static final String AREA_FILTER_STATION = "area-filter-station";
    public static final String ACCOUNT = "account";
    public static final String HOME = "home";
    public static final String CHALLENGE_ADDRESS = "challenge-address";
    public static final String FAQ = "faq";
    /**
     * HOW_TO_FAQ sits under "account/" while FAQ and HOW_TO_DETAIL are top-level, so these are
     * separate strings despite their related names.
     */
    public static final String HOW_TO_FAQ = "account/how-to-faq";
    public static final String HOW_TO_DETAIL = "how-to-detail";
    /**
     * These nest by segment: STATION is "station-map", TRIP_PLANNER adds "/trip-planner", and
     * SEARCH_ADDRESS adds "/search-address" to that.
     */
    public static final String TRIP_PLANNER = "station-map/trip-planner";
    public static final String SEARCH_ADDRESS = "station-map/trip-planner/search-address";
    public static final String STATION = "station-map";
    public static final String MY_TREE = "my-tree";
    /**
     * MY_TREE_HOW_TO is MY_TREE followed by "/how-to".
     */
    public static final String MY_TREE_HOW_TO = "my-tree/how-to";
    public static final String TRANSACTION_DETAIL = "transaction";

    public static final String PROMOTION = "promotion";

    public static final String OIL_PRICE = "oil-price";

    public static final String NEWS = "news";
    public static final String NEWS_DETAIL = "news-detail";
    public static final String INTHANIN = "inthanin";

    public static final String MAIN_BENEFIT = "main-benefit";

    public static final String FAVORITE_STATION = "favorite-station";
    public static final String SETTING_LANGUAGE = "setting-language";
    public static final String SETTING_NOTIFICATION = "setting-notification";
    public static final String NOTIFICATION = "notification";
    public static final String POINT_HISTORY = "point-history";

    public static final String CHALLENGE_LIST = "challenge-list";

    /**
     * Equals CHALLENGE_LIST plus "/reward-history". It ends with the same segment that
     * CHALLENGE_REWARD_HISTORY uses alone at the top level.
     */
    public static final String CHALLENGE_LIST_REDIRECT_TO_REWARD_HISTORY = "challenge-list/reward-history";

    public static final String CHALLENGE_REWARD_HISTORY = "reward-history";


    /**
     * Reward screens all begin with REWARD's "member-reward/" prefix. PREMIUM_ADDRESS and
     * PREMIUM_TRANSACTION go one level below PREMIUM_REDEMPTION.
     */
    public static final String REWARD = "member-reward";
    public static final String PRIVILEGE_MEMBER = "member-reward/privilege-member";
    public static final String MY_COUPON = "member-reward/my-coupon";
    public static final String  COUPON_REDEMPTION = "member-reward/coupon-redemption";
    public static final String REDEMPTION_FAVORITE = "member-reward/favorite";
    public static final String PRIVILEGE_REDEMPTION = "member-reward/privilege-redemption";
    public static final String PREMIUM_REDEMPTION = "member-reward/premium-redemption";
    public static final String PREMIUM_ADDRESS = "member-reward/premium-redemption/address";
    public static final String PREMIUM_TRANSACTION = "member-reward/premium-redemption/transaction";
    public static final String DONATION = "member-reward/donation";
    public static final String REDEMPTION_SEARCH = "member-reward/search";
    public static final String WEB_VIEW = "web-view";
    private Destinations() {
    }
}
