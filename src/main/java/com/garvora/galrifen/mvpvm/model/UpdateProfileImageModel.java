/*
 * Maps the Message key; isSuccess is true only for the exact text "1", so null or "01" count as
 * failure.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class UpdateProfileImageModel {

    @SerializedName("Message")
    public String message;

    public boolean isSuccess(){
        return "1".equals(message);
    }
}
