// Stand-in for the OneTrust consent SDK (not served by Maven): this host cannot reach OneTrust, so
// no consent data loads, no consent UI shows and every consent status reads "not collected" (-1).
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    public final String countryCode, regionCode;

    private OTSdkParams(String countryCode, String regionCode) {
        this.countryCode = countryCode;
        this.regionCode = regionCode;
    }

    public static class SdkParamsBuilder {
        private String countryCode, regionCode;

        public static SdkParamsBuilder newInstance() { return new SdkParamsBuilder(); }
        public SdkParamsBuilder setOTCountryCode(String code) { countryCode = code; return this; }
        public SdkParamsBuilder setOTRegionCode(String code) { regionCode = code; return this; }
        public OTSdkParams build() { return new OTSdkParams(countryCode, regionCode); }
    }
}
