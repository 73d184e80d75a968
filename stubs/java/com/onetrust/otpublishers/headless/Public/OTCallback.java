// Stand-in for the OneTrust consent SDK (not served by Maven): this host cannot reach OneTrust, so
// no consent data loads, no consent UI shows and every consent status reads "not collected" (-1).
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
