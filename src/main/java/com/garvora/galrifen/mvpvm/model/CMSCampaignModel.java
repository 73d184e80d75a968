/*
 * Describes one campaign and its ordered pop-ups as parsed from JSON, kept Serializable so it can
 * travel between components; its dates stay raw strings.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CMSCampaignModel implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("subject")
    public String subject;
    @SerializedName("pushnoti")
    public String pushnoti;
    @SerializedName("date_start")
    public String date_start;
    @SerializedName("date_end")
    public String date_end;
    /**
     * Ordering value for the campaign; each PopUp has its own.
     */
    @SerializedName("sequence")
    public int sequence;
    /**
     * Null if the JSON has no popup key.
     */
    @SerializedName("popup")
    public ArrayList<PopUp> popup;

    /**
     * Non-static, so each PopUp keeps a reference to its enclosing campaign, and serializing a
     * PopUp also writes that campaign.
     */
    public class PopUp implements Serializable {

        @SerializedName("subject")
        public String subject;
        @SerializedName("url")
        public String url;
        @SerializedName("detail")
        public String detail;
        @SerializedName("image")
        public String image;
        @SerializedName("vdo")
        public String vdo;
        @SerializedName("vdo_type")
        public String vdo_type;
        @SerializedName("sequence")
        public int sequence;
        @SerializedName("is_external_link")
        public boolean is_external_link;
        @SerializedName("is_vdo")
        public boolean is_vdo;

    }
}
