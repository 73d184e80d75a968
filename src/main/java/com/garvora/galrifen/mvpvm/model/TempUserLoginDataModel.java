package com.garvora.galrifen.mvpvm.model;

/**
 * u and p are the only fields and carry no SerializedName annotation.
 */
public class TempUserLoginDataModel {

    // user name
    public String u;
    // password
    public String p;

}
