/*
 * Plain holder of four public string fields describing a Facebook user, with no checks.
 */
package com.garvora.galrifen.facebook;

public class FBUserModel {

    public String id;
    public String name;
    public String email;
    public String gender;

}
