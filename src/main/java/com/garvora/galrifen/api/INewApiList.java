package com.garvora.galrifen.api;

/**
 * Pages of the member web flows (register, forgotten password, profile edit) at which the app
 * ends or changes the flow: success and failure pages, and pages that have their own back
 * button, so the app hides its own.
 */
public interface INewApiList {

    String WEB_MEMBER_HOST = "https://member.petrolco.example/endpoint";

    String[] WEB_REGISTER_SUCCESS = {WEB_MEMBER_HOST + "/register/success"};
    String[] WEB_REGISTER_FAIL = {WEB_MEMBER_HOST + "/register/fail"};
    String[] WEB_REGISTER_HIDE_BACK_BTN = {WEB_MEMBER_HOST + "/register/otp"};

    String[] WEB_FORGET_PASSWORD_SUCCESS = {WEB_MEMBER_HOST + "/reset_password/success"};
    String[] WEB_FORGET_PASSWORD_HIDE_BACK_BTN = {WEB_MEMBER_HOST + "/reset_password/otp"};

    String[] WEB_EDIT_PROFILE_SUCCESS = {WEB_MEMBER_HOST + "/edit_profile/success"};
    String[] WEB_EDIT_PROFILE_HIDE_BACK_BTN = {WEB_MEMBER_HOST + "/edit_profile/otp"};
}
