// Stand-in for the OneTrust consent SDK (not served by Maven): this host cannot reach OneTrust, so
// no consent data loads, no consent UI shows and every consent status reads "not collected" (-1).
package com.onetrust.otpublishers.headless.Public;

/** Consent UI events; with this stand-in only the preference centre's closing occurs. */
public abstract class OTEventListener {
    public void onShowBanner() {}
    public void onHideBanner() {}
    public void onBannerClickedAcceptAll() {}
    public void onBannerClickedRejectAll() {}
    public void onShowPreferenceCenter() {}
    public void onHidePreferenceCenter() {}
    public void onPreferenceCenterAcceptAll() {}
    public void onPreferenceCenterRejectAll() {}
    public void onPreferenceCenterConfirmChoices() {}
    public void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentValue) {}
    public void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int value) {}
    public void onShowVendorList() {}
    public void onHideVendorList() {}
    public void onVendorConfirmChoices() {}
    public void onVendorListVendorConsentChanged(String vendorId, int consentValue) {}
    public void onVendorListVendorLegitimateInterestChanged(String vendorId, int value) {}
    public void allSDKViewsDismissed(String interactionType) {}
}
