package com.galrifen.android.chat.data.model.response

import id.b_2

/**
 * Every field may be null, so callers must handle absent values.
 */
data class ChatMethodResponseItem(
  @b_2("name")
  val name: String? = null,
  @b_2("title")
  val title: String? = null,
  @b_2("url")
  val url: String? = null,
  @b_2("iconUrl")
  val iconUrl: String? = null
)
