/*
 * Models the contact-us response read by Gson: banner and text fields, plus three contact sections
 * that share one shape and each list their channel entries. All fields are nullable and default to
 * null, so any key missing from the JSON leaves its field null.
 */
package com.galrifen.android.contactus.data.model.response

import com.google.gson.annotations.SerializedName

data class ContactUsResponseModel(

	@SerializedName("bannerUrl")
	val bannerUrl: String? = null,

	@SerializedName("header")
	val header: String? = null,

	@SerializedName("detail")
	val detail: String? = null,

	@SerializedName("callCenter")
	val callCenter: ContactInfoResponseModel? = null,

	@SerializedName("email")
	val email: ContactInfoResponseModel? = null,

	@SerializedName("socials")
	val socials: ContactInfoResponseModel? = null
) {

	data class ContactInfoChannelsResponseModel(

		@SerializedName("name")
		val name: String? = null,

		@SerializedName("iconUrl")
		val iconUrl: String? = null,

		@SerializedName("url")
		val url: String? = null
	)

	/**
	 * Shared by callCenter, email and socials; channels stays null, not empty, when its key is
	 * absent.
	 */
	data class ContactInfoResponseModel(

		@SerializedName("title")
		val title: String? = null,

		@SerializedName("description")
		val description: String? = null,

		@SerializedName("note")
		val note: String? = null,

		@SerializedName("iconUrl")
		val iconUrl: String? = null,

		@SerializedName("channels")
		val channels: List<ContactInfoChannelsResponseModel>? = null
	)
}
