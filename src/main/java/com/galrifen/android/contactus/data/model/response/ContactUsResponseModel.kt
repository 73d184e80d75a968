package com.galrifen.android.contactus.data.model.response

import id.b_2

/**
 * callCenter, email and socials share one type, so each section holds its own title, description,
 * note, icon and channels.
 */
data class ContactUsResponseModel(

	@b_2("bannerUrl")
	val bannerUrl: String? = null,

	@b_2("header")
	val header: String? = null,

	@b_2("detail")
	val detail: String? = null,

	@b_2("callCenter")
	val callCenter: ContactInfoResponseModel? = null,

	@b_2("email")
	val email: ContactInfoResponseModel? = null,

	@b_2("socials")
	val socials: ContactInfoResponseModel? = null
) {

	/**
	 * One entry in a section's channels list; any field may be null.
	 */
	data class ContactInfoChannelsResponseModel(

		@b_2("name")
		val name: String? = null,

		@b_2("iconUrl")
		val iconUrl: String? = null,

		@b_2("url")
		val url: String? = null
	)

	data class ContactInfoResponseModel(

		@b_2("title")
		val title: String? = null,

		@b_2("description")
		val description: String? = null,

		@b_2("note")
		val note: String? = null,

		@b_2("iconUrl")
		val iconUrl: String? = null,

		@b_2("channels")
		val channels: List<ContactInfoChannelsResponseModel>? = null
	)
}
