/*
 * Facebook permission names as string constants, passed to the login flow. FBLoginTask defaults to
 * PUBLIC_PROFILE and EMAIL.
 */
package com.garvora.galrifen.facebook;

public interface IFacebookPermissions {

    String PUBLIC_PROFILE = "public_profile";
    String EMAIL = "email";
    String USER_FRIENDS = "user_friends";
    String USER_BIRTHDAY = "user_birthday";
    String PUBLISH_ACTIONS = "publish_actions";
    String PUBLISH_STREAM = "publish_stream";
    String USER_PHOTOS = "user_photos";
    String VIDEO_UPLOAD = "video_upload";

}
