/*
 * Holds one link URL under the dynamic_link_url key.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class DynamicLinkModel {

    @SerializedName("dynamic_link_url")
    public String mDynamicLinkUrl;
}
