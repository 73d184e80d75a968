/*
 * Models one chat method entry from a JSON response; every field is nullable and defaults to null,
 * so absent keys stay null.
 */
package com.galrifen.android.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatMethodResponseItem(
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("url")
  val url: String? = null,
  @SerializedName("iconUrl")
  val iconUrl: String? = null
)
