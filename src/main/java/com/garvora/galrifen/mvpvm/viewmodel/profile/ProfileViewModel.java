/*
 * Mutable holder for the member profile, filled through fluent setters and read through the
 * interface getters. Each setter stores its argument unchanged and returns this as the concrete
 * type, so the whole profile can be built in one chain. No value is checked or derived; the score
 * fields and the date field are kept exactly as passed.
 */
package com.garvora.galrifen.mvpvm.viewmodel.profile;

public class ProfileViewModel implements IProfileViewModel {

    /**
     * String fields are null and number fields are 0 until set, so an unset score reads as 0, not
     * as missing.
     */
    private String mImage;
    private String mName;
    private String mMemberNo;
    private String mMemberExpireDate;
    private int mRemainingScore;
    private int mNearlyExpireScore;
    /**
     * Kept as a long, unlike mMemberExpireDate, which is a String; the getters return each type
     * unchanged.
     */
    private long mNearlyExpireScoreDate;
    private int mPointExpireThisYear;
    private String mMemberClass;

    @Override
    public ProfileViewModel image(String profileImage) {
        mImage = profileImage;
        return this;
    }

    public ProfileViewModel name(String name) {
        mName = name;
        return this;
    }

    public ProfileViewModel memberNo(String memberNo) {
        mMemberNo = memberNo;
        return this;
    }

    public ProfileViewModel memberExpireDate(String memberExpireDate) {
        mMemberExpireDate = memberExpireDate;
        return this;
    }

    public ProfileViewModel memberClass(String memberClass) {
        mMemberClass = memberClass;
        return this;
    }

    /**
     * Nothing here ties this value to nearlyExpireScore or pointExpireThisYear; each is set on its
     * own.
     */
    public ProfileViewModel remainingScore(int remainingScore) {
        mRemainingScore = remainingScore;
        return this;
    }

    public ProfileViewModel nearlyExpireScore(int nearlyExpireScore) {
        mNearlyExpireScore = nearlyExpireScore;
        return this;
    }

    public ProfileViewModel pointExpireThisYear(int pointExpireThisYear) {
        mPointExpireThisYear = pointExpireThisYear;
        return this;
    }

    /**
     * Stored unchanged; nothing ties it to the date in mMemberExpireDate.
     */
    public ProfileViewModel nearlyExpireScoreDate(long nearlyExpireScoreDate) {
        mNearlyExpireScoreDate = nearlyExpireScoreDate;
        return this;
    }

    @Override
    public String image() {
        return mImage;
    }

    @Override
    public String name() {
        return mName;
    }

    @Override
    public String memberNo() {
        return mMemberNo;
    }

    @Override
    public String memberExpireDate() {
        return mMemberExpireDate;
    }

    @Override
    public int remainingScore() {
        return mRemainingScore;
    }

    @Override
    public int nearlyExpireScore() {
        return mNearlyExpireScore;
    }

    @Override
    public long nearlyExpireScoreDate() {
        return mNearlyExpireScoreDate;
    }

    @Override
    public int pointExpireThisYear() {
        return mPointExpireThisYear;
    }

    @Override
    public String memberClass() {
        return mMemberClass;
    }
}
