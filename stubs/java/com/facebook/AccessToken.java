// Stand-in for the Facebook Android SDK's AccessToken (no Facebook account on this host): sign-in
// never completes here, so there is never a current token.
package com.facebook;

public class AccessToken {
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
