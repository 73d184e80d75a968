package com.garvora.galrifen.mvpvm.model;

import com.google.gson.annotations.SerializedName;

public class RemoteConfigAppConfigModel {

    /**
     * Has both Gson and cyneno SerializedName with the same key, so either parser maps it.
     */
    @SerializedName("config_questionnaire")
    @com.cyneno.android.tool.data.annotations.SerializedName("config_questionnaire")
    public RemoteConfigAppConfigQuestionnaireModel configQuestionnaire;

}
