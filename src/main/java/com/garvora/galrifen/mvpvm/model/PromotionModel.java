/*
 * Adds to BaseDetailContentModel a sequence number, member type, site and per-language URLs.
 * Sequence number and publish date are exposed through ISequenceModel.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

public class PromotionModel extends BaseDetailContentModel implements ISequenceModel {

    @SerializedName("sequence_number")
    public int mSequenceNumber = -1;

    @SerializedName("member_type")
    public String mMemberType;

    @SerializedName("site")
    public String mSite;

    @SerializedName("url_en")
    public String mUrlEn;

    @SerializedName("url_th")
    public String mUrlTh;

    public String getUrl() {
        if (LanguageManager.isTh()) return mUrlTh;
        else return mUrlEn;
    }

    /**
     * Calling equalsIgnoreCase on the literal makes a null mMemberType return false, while
     * "member" or "MEMBER" return true.
     */
    public boolean isMemberOnly() {
        return "member".equalsIgnoreCase(mMemberType);
    }

    @Override
    public int sequenceNumber() {
        return mSequenceNumber;
    }

    @Override
    public long publicDate() {
        return mPublicDate;
    }
}
