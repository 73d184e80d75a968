/*
 * Adds an id, a sequence number and a type list to BaseDetailContentModel, and exposes the
 * sequence and publish date through ISequenceModel.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

import java.util.List;

public class Special4UModel extends BaseDetailContentModel implements ISequenceModel{

    @SerializedName("id")
    public String mId;
    @SerializedName("sequence_number")
    public int mSequenceNumber = -1;

    @SerializedName("type")
    public List<String> mTypes;

    @Override
    public int sequenceNumber() {
        return mSequenceNumber;
    }

    @Override
    public long publicDate() {
        return mPublicDate;
    }
}
