/*
 * Holds one notification entry, keeping its type as a string that type() turns into a
 * NotificationType only when asked.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.notification.NotificationType;

public class NotificationModel {
    public NotificationModel() {}

    @SerializedName("id")
    public String mId;
    @SerializedName("type")
    public String mType;
    @SerializedName("bzb_type")
    public String mBzbType;
    @SerializedName("subject")
    public String mSubject;
    @SerializedName("image")
    public String mImage;
    @SerializedName("url")
    public String mBzbLink;
    @SerializedName("url_service")
    public String mUrlService;
    @SerializedName("transaction_id")
    public String mTransactionId;
    @SerializedName("campaign_id")
    public String mCampaignId;
    @SerializedName("content_id")
    public int mContentIdInt;
    /**
     * Bound to the same content_id key as mContentIdInt, so the id is held both as text and as an
     * int.
     */
    @SerializedName("content_id")
    public String mContentId;
    /**
     * Unlike every other field here, these two carry no SerializedName key.
     */
    public int mBzbPushId;
    public boolean mIsRead;

    public NotificationType type() {
        return NotificationType.toType(mType);
    }
}
