/*
 * Immutable value grouping a video URL, a playback position and an autoplay flag.
 */
package com.galrifen.android.corecompose.videoplayer

data class FullScreenData(
    val url: String,
    val currentPosition: Long,
    val isAutoPlay: Boolean,
)
