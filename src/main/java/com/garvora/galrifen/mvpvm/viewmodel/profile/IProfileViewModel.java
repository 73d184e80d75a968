/*
 * Contract for profile data; image is the only setter declared here.
 */
package com.garvora.galrifen.mvpvm.viewmodel.profile;

public interface IProfileViewModel {


    String image();
    String name();
    String memberNo();
    String memberExpireDate();
    int remainingScore();
    int nearlyExpireScore();
    long nearlyExpireScoreDate();
    int pointExpireThisYear();
    String memberClass();

    IProfileViewModel image(String profileImage);
}
