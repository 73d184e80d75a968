/*
 * Holds an error result's text under the message key.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class ErrorResultModel {

    @SerializedName("message")
    public String mMessage;
}
