/*
 * Final registration request body: Thai ID, phone, Thai and English names, birth date, email,
 * three consent flags, interests and an optional notification device token.
 */
package com.galrifen.android.account.data.model.request.register

import com.galrifen.android.account.data.model.request.interest.InterestRequestModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a caller can set only the fields it has, and
 * each SerializedName fixes the JSON key, so renaming a property leaves the wire format unchanged.
 */
data class RegisterConfirmRequestModel(
	@SerializedName("registerCode")
	val registerCode: String?  = null,
    @SerializedName("thaiId")
	val thaiId: String? = null,
    @SerializedName("phoneNumber")
	val phoneNumber: String? = null,
    @SerializedName("firstNameTH")
	val firstNameTH: String? = null,
    @SerializedName("lastNameTH")
	val lastNameTH: String? = null,
    @SerializedName("firstNameEN")
	val firstNameEN: String? = null,
    @SerializedName("lastNameEN")
	val lastNameEN: String? = null,
    @SerializedName("dob")
	val dob: String? = null,
    @SerializedName("email")
	val email: String? = null,
    @SerializedName("isAcceptConsent1")
	val isAcceptConsent1: Boolean? = null,
    @SerializedName("isAcceptConsent2")
	val isAcceptConsent2: Boolean? = null,
    @SerializedName("isAcceptConsent3")
	val isAcceptConsent3: Boolean? = null,
    @SerializedName("interest")
	val interest: InterestRequestModel? = null,
    @SerializedName("notification")
    val notification: RegisterDeviceToken? = null,
)
