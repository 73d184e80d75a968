/*
 * Member profile as returned by the server, covering identity, contact, preference, membership,
 * address and audit fields, nearly all kept as raw strings. The name getters pick Thai or English
 * fields by asking LanguageManager.isTh() on each call, and getName joins the chosen first and
 * last names. The other getters return one field unchanged. Every field is public, so callers can
 * also read them directly.
 */
package com.garvora.galrifen.mvpvm.model;

import android.text.TextUtils;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

public class MemberInfoModel {

    /**
     * MembershipCardNumber, MemberNumber and MemberCardNum are separate keys, and each field is
     * filled only from its own key.
     */
    @SerializedName("MembershipCardNumber")
    public String MembershipCardNumber;

    /**
     * IdentificationNumber and IdentificationNum are two distinct server keys mapped to two
     * separate fields.
     */
    @SerializedName("IdentificationNumber")
    public String IdentificationNumber;

    @SerializedName("PersonUID")
    public String PersonUID;

    @SerializedName("ThaiFirstName")
    public String ThaiFirstName;

    @SerializedName("ThaiLastName")
    public String ThaiLastName;

    @SerializedName("EnglishFirstName")
    public String EnglishFirstName;

    @SerializedName("EnglishLastName")
    public String EnglishLastName;

    @SerializedName("PrefixName")
    public String PrefixName;

    /**
     * IdentificationType is a string, while IDCardTypeModel.mId is an int, so comparing the two
     * needs a conversion.
     */
    @SerializedName("IdentificationType")
    public String IdentificationType;

    @SerializedName("IdentificationNum")
    public String IdentificationNum;

    @SerializedName("MobileNumber")
    public String MobileNumber;

    @SerializedName("WorkPhoneNum")
    public String WorkPhoneNum;

    @SerializedName("WorkPhoneExt")
    public String WorkPhoneExt;

    /**
     * Call, Sms and Mail hold contact-channel values as raw strings, and no parsing happens in
     * this class.
     */
    @SerializedName("Call")
    public String Call;

    @SerializedName("Sms")
    public String Sms;

    @SerializedName("Mail")
    public String Mail;

    @SerializedName("MaritalStatus")
    public String MaritalStatus;

    /**
     * NumberofChildren is an int, so an unset key reads 0, the same as an explicit zero.
     */
    @SerializedName("NumberofChildren")
    public int NumberofChildren;

    @SerializedName("Gender")
    public String Gender;

    @SerializedName("EmailAddress")
    public String EmailAddress;

    /**
     * DateofBirth has no DateFormat annotation, so it stays text in whatever form the server
     * sends.
     */
    @SerializedName("DateofBirth")
    public String DateofBirth;

    @SerializedName("EducationLevel")
    public String EducationLevel;

    @SerializedName("HouseHoldIncome")
    public String HouseHoldIncome;

    @SerializedName("CareerInfo")
    public String CareerInfo;

    /**
     * The interest fields, Fashion through Restaurant and later Movie through Pets, are plain
     * strings, one key each.
     */
    @SerializedName("Fashion")
    public String Fashion;

    @SerializedName("Beauty")
    public String Beauty;

    @SerializedName("Other")
    public String Other;

    @SerializedName("Sports")
    public String Sports;

    @SerializedName("Restaurant")
    public String Restaurant;

    @SerializedName("MemberNumber")
    public String MemberNumber;

    @SerializedName("PinNumber")
    public String PinNumber;

    @SerializedName("MemberName")
    public String MemberName;

    /**
     * RefferredByName keeps the key's spelling; the annotation string, not the field name, has to
     * match the server.
     */
    @SerializedName("RefferredByName")
    public String RefferredByName;

    @SerializedName("ProgramName")
    public String ProgramName;

    @SerializedName("ParentFlag")
    public String ParentFlag;

    @SerializedName("Status")
    public String Status;

    @SerializedName("StatusName")
    public String StatusName;

    @SerializedName("JoinedDate")
    public String JoinedDate;

    @SerializedName("TierApprovalStatus")
    public String TierApprovalStatus;

    @SerializedName("TierName")
    public String TierName;

    /**
     * TotalPoints is a string here, while point totals in MemberCardsModel are ints.
     */
    @SerializedName("TotalPoints")
    public String TotalPoints;

    @SerializedName("TypeofMembershipCards")
    public String TypeofMembershipCards;

    @SerializedName("MemberCardNum")
    public String MemberCardNum;

    @SerializedName("LastTransactionDate")
    public String LastTransactionDate;

    @SerializedName("LastTransactionProcessed")
    public String LastTransactionProcessed;

    @SerializedName("LastAccrualTransactionDate")
    public String LastAccrualTransactionDate;

    @SerializedName("LastTierUpdatedDate")
    public String LastTierUpdatedDate;

    @SerializedName("Movie")
    public String Movie;

    @SerializedName("Music")
    public String Music;

    @SerializedName("Travel")
    public String Travel;

    @SerializedName("Health")
    public String Health;

    @SerializedName("Cooking")
    public String Cooking;

    @SerializedName("Book")
    public String Book;

    @SerializedName("Pets")
    public String Pets;

    @SerializedName("BenefitBcpStore")
    public String BenefitBcpStore;

    @SerializedName("BenefitOtherBrands")
    public String BenefitOtherBrands;

    /**
     * The fuel brand fields, Galrifen through GPF, are each a separate string key.
     */
    @SerializedName("Galrifen")
    public String Galrifen;

    @SerializedName("Jet")
    public String Jet;

    @SerializedName("Esso")
    public String Esso;

    @SerializedName("Shell")
    public String Shell;

    @SerializedName("Ptt")
    public String Ptt;

    @SerializedName("Caltex")
    public String Caltex;

    @SerializedName("Petronas")
    public String Petronas;

    @SerializedName("GPF")
    public String GPF;

    /**
     * The suppress, promotion, same-price and discount flags are strings, so callers compare them
     * against the server's flag text.
     */
    @SerializedName("SuppressMailFlag")
    public String SuppressMailFlag;

    @SerializedName("SuppressCallFlag")
    public String SuppressCallFlag;

    @SerializedName("SuppressSMSFlag")
    public String SuppressSMSFlag;

    @SerializedName("SuppressFaxFlag")
    public String SuppressFaxFlag;

    @SerializedName("SuppressEmailFlag")
    public String SuppressEmailFlag;

    @SerializedName("ReceivePromotionFlag")
    public String ReceivePromotionFlag;

    @SerializedName("SamePriceFlag")
    public String SamePriceFlag;

    @SerializedName("GasoholDiscount")
    public String GasoholDiscount;

    @SerializedName("ReceivePartnerPromotionFlag")
    public String ReceivePartnerPromotionFlag;

    @SerializedName("Email")
    public String Email;

    @SerializedName("Phone")
    public String Phone;

    @SerializedName("Pointsexpiredate")
    public String Pointsexpiredate;

    @SerializedName("Education")
    public String Education;

    @SerializedName("MemberClass")
    public String MemberClass;

    @SerializedName("MemberType")
    public String MemberType;

    /**
     * Uses the language-selected names. A null or empty first name returns the last name as is,
     * which may itself be null. Otherwise a space and the last name are appended only when the
     * last name is non-empty. With first "A" and last null this gives "A"; with first "" and last
     * "B" it gives "B"; with both set it gives "A B".
     */
    public String getName() {
        String firstName = getFirstName();
        String lastName = getLastName();
        if (TextUtils.isEmpty(firstName)) {
            return lastName;
        } else {
            return firstName + (TextUtils.isEmpty(lastName) ? "" : " " + lastName);
        }
    }

    /**
     * Returns the Thai first name when isTh is true and the English one otherwise, so any non-Thai
     * language gets the English name.
     */
    public String getFirstName() {
        if (LanguageManager.isTh()) {
            return ThaiFirstName;
        } else {
            return EnglishFirstName;
        }
    }

    /**
     * The fixed-language getters return one language's field whatever LanguageManager reports.
     */
    public String getFirstNameTh() {
        return ThaiFirstName;
    }

    public String getFirstNameEng() {
        return EnglishFirstName;
    }

    /**
     * Makes the same isTh choice as getFirstName; because getName calls both, the language is
     * checked twice per name.
     */
    public String getLastName() {
        if (LanguageManager.isTh()) {
            return ThaiLastName;
        } else {
            return EnglishLastName;
        }
    }

    public String getLastNameEng() {
        return EnglishLastName;
    }

    public String getLastNameTh() {
        return ThaiLastName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    /**
     * Returns HasPassword, declared further down, as the raw int from the server key with no
     * conversion to boolean.
     */
    public int getHasPassword() {
        return HasPassword;
    }

    @SerializedName("LastRedemptionTransactionDate")
    public String LastRedemptionTransactionDate;

    /**
     * This CardType belongs to the member profile and is read independently of
     * MemberCardsModel.CardType.
     */
    @SerializedName("CardType")
    public String CardType;

    /**
     * The lounge fields and their start and end dates are strings; the dates carry no DateFormat,
     * so they are not parsed.
     */
    @SerializedName("LoungeBought")
    public String LoungeBought;

    @SerializedName("LoungeBoughtEndDate")
    public String LoungeBoughtEndDate;

    @SerializedName("LoungeBoughtStartDate")
    public String LoungeBoughtStartDate;

    /**
     * MaxPointLoan is an int, while its companion MaxPointLoanStatus is a string.
     */
    @SerializedName("MaxPointLoan")
    public int MaxPointLoan;

    @SerializedName("MaxPointLoanStatus")
    public String MaxPointLoanStatus;

    /**
     * CO2Ranking and CO2Total are text rather than numbers, so sorting or summing them needs
     * parsing first.
     */
    @SerializedName("CO2Ranking")
    public String CO2Ranking;

    @SerializedName("CO2Total")
    public String CO2Total;

    @SerializedName("JobTitle")
    public String JobTitle;

    @SerializedName("CarBrand")
    public String CarBrand;

    @SerializedName("CarModel")
    public String CarModel;

    @SerializedName("CarYear")
    public String CarYear;

    /**
     * Created, CreatedBy, LastUpd and LastUpdBy hold the record's audit values as raw strings.
     */
    @SerializedName("Created")
    public String Created;

    @SerializedName("CreatedBy")
    public String CreatedBy;

    @SerializedName("FaxNum")
    public String FaxNum;

    @SerializedName("HasPassword")
    public int HasPassword;

    @SerializedName("LastUpd")
    public String LastUpd;

    @SerializedName("LastUpdBy")
    public String LastUpdBy;

    @SerializedName("LicenseNum")
    public String LicenseNum;

    /**
     * The member address is split into separate string fields from country down to sub-district,
     * each read from its own key.
     */
    @SerializedName("MemberCountry")
    public String MemberCountry;

    @SerializedName("MemberDistrict")
    public String MemberDistrict;

    @SerializedName("MemberHouseNo")
    public String MemberHouseNo;

    @SerializedName("MemberMooSoi")
    public String MemberMooSoi;

    @SerializedName("MemberPostalCode")
    public String MemberPostalCode;

    @SerializedName("MemberProvince")
    public String MemberProvince;

    @SerializedName("MemberRoadStreet")
    public String MemberRoadStreet;

    @SerializedName("MemberSubDistrict")
    public String MemberSubDistrict;

    @SerializedName("ParentMemberName")
    public String ParentMemberName;

    @SerializedName("PartnerSource")
    public String PartnerSource;

    @SerializedName("RelationshipType")
    public String RelationshipType;

    @SerializedName("StatementMethod")
    public String StatementMethod;

    @SerializedName("SubmitDate")
    public String SubmitDate;

    @SerializedName("SubmitToUserName")
    public String SubmitToUserName;

    @SerializedName("UsrLoginName")
    public String UsrLoginName;

    /**
     * ApprovealStatus keeps the key's spelling; renaming the field is possible, but the annotation
     * key must stay as the server sends it.
     */
    @SerializedName("ApprovealStatus")
    public String ApprovealStatus;

    @SerializedName("ChannelType")
    public String ChannelType;

    @SerializedName("ContactName")
    public String ContactName;

    @SerializedName("Comments")
    public String Comments;

    @SerializedName("Notes")
    public String Notes;

    /**
     * The donation fields, including DonationList, are single strings, so any list content arrives
     * unsplit.
     */
    @SerializedName("Donation")
    public String Donation;

    @SerializedName("DonationFlag")
    public String DonationFlag;

    @SerializedName("EnrollmentChannel")
    public String EnrollmentChannel;

    @SerializedName("DonationList")
    public String DonationList;

    @SerializedName("DonationName")
    public String DonationName;

}
