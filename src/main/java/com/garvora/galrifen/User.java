package com.garvora.galrifen;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.garvora.galrifen.mvpvm.model.MemberCardsModel;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in member: the member info from the backend and the member card chosen at login.
 * The current user is kept in GalrifenDataStorage by save().
 */
public class User {

    private static User sCurrentUser;

    private MemberInfoModel mMember;
    private MemberCardsModel mMemberCardModel;

    public User(MemberInfoModel member) {
        mMember = member;
    }

    public static User getCurrentUser() {
        return sCurrentUser;
    }

    public static void setCurrentUser(User user) {
        sCurrentUser = user;
    }

    public static boolean isLogin() {
        return sCurrentUser != null;
    }

    public static boolean isFBLogin() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    /**
     * Stores the current user, or removes the stored one when nobody is signed in.
     */
    public static void save() {
        if (sCurrentUser != null)
            GalrifenDataStorage.getInstance().saveUser(sCurrentUser);
        else
            GalrifenDataStorage.getInstance().deleteUser();
    }

    public MemberInfoModel getMember() {
        return mMember;
    }

    public MemberCardsModel getMemberCardModel() {
        return mMemberCardModel;
    }

    public void setMemberCardModel(MemberCardsModel memberCardModel) {
        mMemberCardModel = memberCardModel;
    }

    /**
     * The card chosen at login, else the member's own card number.
     */
    public String memberCardNumber() {
        if (mMemberCardModel != null && !TextUtils.isEmpty(mMemberCardModel.MemberCard))
            return mMemberCardModel.MemberCard;
        return mMember.MembershipCardNumber;
    }

    public String memberId() {
        return mMember.MemberNumber;
    }

    public String memberName() {
        return mMember.getName();
    }

    public String firstNameEng() {
        return mMember.getFirstNameEng();
    }

    public String lastNameEng() {
        return mMember.getLastNameEng();
    }

    public String mobileNumber() {
        return mMember.getMobileNumber();
    }

    /**
     * Path of the profile picture saved on this device, or null when there is none.
     */
    public String memberPicture(Context context) {
        File file = new File(GalrifenApplication.TEMP_FOLDER, "profile.jpg");
        return file.exists() ? file.getAbsolutePath() : null;
    }

    /**
     * Whether today falls in the member's birthday month.
     */
    public boolean isBirthDayPeriod() {
        if (TextUtils.isEmpty(mMember.DateofBirth))
            return false;
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy"}) {
            try {
                Date birth = new SimpleDateFormat(pattern, Locale.US).parse(mMember.DateofBirth);
                Calendar born = Calendar.getInstance();
                born.setTime(birth);
                return born.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
            } catch (ParseException ignored) {
            }
        }
        return false;
    }

    public boolean isGPF() {
        return isFlagSet(mMember.GPF);
    }

    public boolean isSamePriceFlag() {
        return isFlagSet(mMember.SamePriceFlag);
    }

    private static boolean isFlagSet(String flag) {
        return flag != null && (flag.equalsIgnoreCase("Y") || flag.equalsIgnoreCase("true") || flag.equals("1"));
    }
}
