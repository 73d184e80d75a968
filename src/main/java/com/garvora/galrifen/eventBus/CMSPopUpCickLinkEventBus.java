/*
 * Event object carrying a single link URL, read back through getLinkUrl.
 */
package com.garvora.galrifen.eventBus;

public class CMSPopUpCickLinkEventBus {

    private String mUrl;

    public CMSPopUpCickLinkEventBus(String url) {
        mUrl = url;
    }

    public String getLinkUrl() {
        return mUrl;
    }

}
