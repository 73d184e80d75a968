/*
 * Carries one transaction's id and date, the member's card number, name and mobile number, and the
 * merchant's id and name. Each value is set through a chained setter that stores one field and
 * returns this, so a caller can build the object in one expression such as new
 * TransactionForQuestionnaireModel().transactionID(id).merchantName(name) and then read the values
 * back through the getters. Implementing Serializable lets the whole object pass through Java
 * serialization. Any field that is never set stays null.
 */
package com.garvora.galrifen.mvpvm.model;

import java.io.Serializable;

public class TransactionForQuestionnaireModel implements Serializable{

    private String mTransactionID;
    /**
     * A boxed Long, so an unset date is null rather than 0, and unboxing getTransactionDate() into
     * a long throws NullPointerException in that case.
     */
    private Long mTransactionDate;
    private String mMemberCardNumber;
    private String mMemberName;
    private String mMemberLastname;
    private String mMemberMobileNumber;
    private String mMerchantId;
    private String mMerchantName;


    /**
     * Each setter below overwrites its field and returns this; calling one twice keeps the last
     * value.
     */
    public TransactionForQuestionnaireModel transactionID(String transactionID) {
        mTransactionID = transactionID;
        return this;
    }

    public TransactionForQuestionnaireModel transactionDate(Long transactionDate) {
        mTransactionDate = transactionDate;
        return this;
    }

    public TransactionForQuestionnaireModel memberCardNumber(String memberCardNumber) {
        mMemberCardNumber = memberCardNumber;
        return this;
    }

    public TransactionForQuestionnaireModel memberName(String memberName) {
        mMemberName = memberName;
        return this;
    }

    public TransactionForQuestionnaireModel memberLastname(String memberLastname) {
        mMemberLastname = memberLastname;
        return this;
    }

    public TransactionForQuestionnaireModel memberMobileNumber(String memberMobileNumber) {
        mMemberMobileNumber = memberMobileNumber;
        return this;
    }

    public TransactionForQuestionnaireModel merchantId(String merchantId) {
        mMerchantId = merchantId;
        return this;
    }

    public TransactionForQuestionnaireModel merchantName(String merchantName) {
        mMerchantName = merchantName;
        return this;
    }


    public String getTransactionID() {
        return mTransactionID;
    }

    public Long getTransactionDate() {
        return mTransactionDate;
    }

    public String getMemberCardNumber() {
        return mMemberCardNumber;
    }

    public String getMemberName() {
        return mMemberName;
    }

    public String getMemberLastname() {
        return mMemberLastname;
    }

    public String getMemberMobileNumber() {
        return mMemberMobileNumber;
    }

    public String getMerchantId() {
        return mMerchantId;
    }

    public String getMerchantName() {
        return mMerchantName;
    }
}
