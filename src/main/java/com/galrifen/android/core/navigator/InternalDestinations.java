/*
 * Holds the string keys for in-app screens as public constants, so code that builds or matches
 * destinations shares one spelling of each key. Each value is a kebab-case word or a
 * slash-separated path, and the class has no state beyond these literals.
 */
package com.galrifen.android.core.navigator;

import androidx.annotation.Keep;

@Keep
public final class InternalDestinations {
    public static final int $stable = 0;
    /**
     * INSTANCE is the only object made here; the private constructor below stops other code from
     * creating more.
     */
    public static final InternalDestinations INSTANCE = new InternalDestinations();
    public static final String SPLASH = "splash";
    public static final String ON_BOARDING = "on-boarding";
    public static final String WELCOME = "welcome";
    public static final String REGISTER_FORM = "register-form";
    public static final String OTP_REGISTER = "otp-register";
    /**
     * The text is terms-conditions, which differs from the constant's name, so callers should use
     * the constant rather than retype the string.
     */
    public static final String TERMS_AND_CONDITION = "terms-conditions";
    public static final String REGISTER_SUCCESS = "register-success";
    public static final String REGISTER_INTEREST_INFO = "register-interest-info";
    public static final String REDEMPTION_OTP = "redemption-otp";
    /**
     * Keys with a slash group screens under a shared prefix, here my-address; the constant holds
     * the whole path as one string, not as separate segments.
     */
    public static final String MY_ADDRESS_EDIT_MAIN_ADDRESS = "my-address/edit-main-address";
    public static final String MY_ADDRESS_EDIT_SUB_ADDRESS = "my-address/edit-sub-address";
    public static final String MY_ADDRESS_ADD = "my-address/add";
    public static final String DONATION_WEB = "donation-web";
    public static final String REDEMPTION_WEB = "redemption-web";
    public static final String COUPON_DETAIL = "member-reward/coupon-redemption-detail";
    public static final String PREMIUM_DETAIL = "member-reward/premium-redemption-detail";
    public static final String PRIVILEGE_DETAIL = "member-reward/privilege-redemption-detail";
    public static final String BIRTHDAY_BONUS_TRANSACTION = "member-reward/privilege-redemption/birthday-bonus/transaction-detail";
    public static final String POINT_HISTORY_TRANSACTION = "point-history/transaction-detail";
    public static final String CHALLENGE_TRANSACTION_DETAIL = "challenge-transaction-detail";
    public static final String NOTIFICATION_DETAIL = "notification-detail";
    public static final String WELCOME_MEMBER = "welcome-member";
    public static final String SELECT_MEMBER_CARD = "select-member-card";
    public static final String SELECT_INTEREST_INFO = "select-interest-info";
    public static final String STATION_PREVIEW_IMAGE = "station-preview-image";
    public static final String CHALLENGE_DETAIL = "challenge-detail";
    public static final String OTP = "otp";
    public static final String PROMOTION_DETAIL = "promotion-detail";
    public static final String MY_COUPON_DETAIL = "member-reward/my-coupon-detail";

    private InternalDestinations() {
    }
}
