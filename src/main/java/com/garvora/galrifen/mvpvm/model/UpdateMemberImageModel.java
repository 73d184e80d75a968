/*
 * Maps an image update reply's message and boolean data; isSuccess is true only when data is true.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class UpdateMemberImageModel {

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public boolean data;

    public boolean isSuccess(){
        return data;
    }
}
